/*
 * Tests LongStore and SerializedStore against a local UploadServer that each test starts fresh
 * with the stored string "meter" and stops afterwards. Each test calls a store method with the
 * server's URL, then checks the reply or asks the server what it received, either an upload or a
 * key by name. The log writer collects the transfer's messages for the checks.
 */
package app.codec;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import upload.UploadServer;

class UploadStoresTest {

    private UploadServer server;
    private final LongStore store = new LongStore();
    private final TimestampedLogWriter log = new TimestampedLogWriter(false, null);

    @BeforeEach
    void start() throws Exception {
        server = new UploadServer("meter");
    }

    @AfterEach
    void stop() {
        server.stop();
    }

    // The request property's name is a hidden text, so it is empty: the request goes out with a
    // header line that has no name, the server refuses it (HTTP 400) and the upload stops there.
    @Test
    void uploadStopsOnTheHiddenRequestProperty() {
        ResourceHeader header = new ResourceHeader(new byte[] {1}, new byte[0], new byte[] {2, 3}, new byte[] {4});
        assertThrows(BundleLookupException.class, () -> store.transferData(
                null, server.getUrl(), "reading", 1, 2, "kind", new byte[] {9, 8}, true, log, header));
        // The server's refusal code appears in the log, and no upload named reading was stored.
        assertTrue(log.getContents().contains("400"), log.getContents());
        assertNull(server.getUpload("reading"));
    }

    @Test
    void storedStringIsRead() throws Exception {
        assertEquals("meter", new SerializedStore().readString(server.getUrl()));
    }

    @Test
    void keyExchangeSendsKeyFromItsOffset() throws Exception {
        // The LinkKey's offset is 1, so the server receives only bytes 6, 7 and 8 of the four, and
        // the reply is 3, the count received.
        Object reply = store.exchangeKey(server.getUrl(), new LinkKey("link", new byte[] {5, 6, 7, 8}, 1));
        assertEquals(3, reply);
        assertArrayEquals(new byte[] {6, 7, 8}, server.getKey("link"));
    }
}
