/*
 * Checks PortLineBuffer over a SerialPortLocal opened on a temporary regular file, whose writes
 * are appended to the file and whose reads come from it. Writes are verified by reading the file
 * back, and drain by the port's pending count and next byte. The closed-port checks delete the
 * file after the buffer is made, so the port's existence check no longer holds.
 */
package app.codec;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import Serialio.SerialPortLocal;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PortLineBufferTest {

    @TempDir
    Path dir;

    @Test
    void bytesWrittenReachThePort() throws Exception {
        Path file = Files.createFile(dir.resolve("tty"));
        PortLineBuffer buffer = new PortLineBuffer(new SerialPortLocal(file.toString()));
        buffer.writeByte((byte) 0x06);
        buffer.writeBytes(new byte[] {'A', 'B', '\r'});
        // The single byte and the array appear in call order, 0x06 then A, B and CR, because the
        // port opens the file for appending.
        assertArrayEquals(new byte[] {0x06, 'A', 'B', '\r'}, Files.readAllBytes(file));
    }

    @Test
    void drainEmptiesWhatIsPending() throws Exception {
        Path file = Files.write(dir.resolve("tty"), new byte[] {1, 2, 3, 4, 5});
        SerialPortLocal port = new SerialPortLocal(file.toString());
        new PortLineBuffer(port).drain();
        // Five bytes were pending before drain, so zero available afterwards shows that all of
        // them were consumed; on a regular file getByte returns -1 at end of file without waiting.
        assertEquals(0, port.rxReadyCount());
        assertEquals(-1, port.getByte());
    }

    @Test
    void missingOrClosedPortFailsItsChecks() throws Exception {
        Path file = Files.createFile(dir.resolve("tty"));
        PortLineBuffer closed = new PortLineBuffer(new SerialPortLocal(file.toString()));
        Files.delete(file);
        assertThrows(IllegalStateException.class, () -> closed.writeByte((byte) 1));
        assertThrows(IllegalStateException.class, () -> closed.writeBytes(new byte[] {1}));
        // A null port is refused the same way, when drain is called rather than when the buffer is
        // built.
        assertThrows(IllegalStateException.class, () -> new PortLineBuffer(null).drain());
    }
}
