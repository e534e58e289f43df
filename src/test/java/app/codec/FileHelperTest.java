package app.codec;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileHelperTest {

    @TempDir
    Path tmp;

    private final PrintWriter log = new PrintWriter(new StringWriter());

    @Test
    void writesChecksReadsAndNamesAFile() throws Exception {
        byte[] data = "block data".getBytes(StandardCharsets.US_ASCII);
        String dir = tmp.resolve("out").toString();
        FileHelper sink = new FileHelper();
        File written = sink.writeFile(dir, "read.dat", data, log);

        assertTrue(sink.fileExists(dir, "read.dat"));
        assertFalse(sink.fileExists(tmp.toString(), "out"));
        assertArrayEquals(data, sink.readFile(dir, "read.dat", log));

        // The digest is written as its signed byte values with the (hidden) separator between.
        StringBuilder digest = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) {
            if (digest.length() > 0) {
                digest.append(StringCipher.applyCharCipher("", '\u0063', '\u0006'));
            }
            digest.append(b);
        }
        assertTrue(sink.verifyDigest(dir, "read.dat", digest.toString(), "SHA-1", log));
        assertFalse(sink.verifyDigest(dir, "read.dat", digest + "1", "SHA-1", log));
        assertFalse(sink.verifyDigest(dir, "missing.dat", digest.toString(), "SHA-1", log));

        assertEquals(written.getCanonicalPath(),
                new FileHelper().toCanonicalPath(dir + File.separator + ".." + File.separator + "out"
                        + File.separator + "read.dat"));
    }

    @Test
    void failuresAreReported() throws Exception {
        FileHelper helper = new FileHelper();
        String dir = tmp.toString();
        assertThrows(FileReadException.class, () -> helper.readFile(dir, "missing.dat", log));
        Files.write(tmp.resolve("plain"), new byte[] {1});
        // A file where the folder should be: the file cannot be created.
        assertThrows(FileWriteException.class,
                () -> helper.writeFile(tmp.resolve("plain").toString(), "x.dat", new byte[] {1}, log));
        assertThrows(IllegalStateException.class, () -> helper.verifyDigest(dir, "plain", "", "NO-SUCH", log));
    }

    @Test
    void copyMovesEveryByteAndClosesBothStreams() throws Exception {
        byte[] data = new byte[1000];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) i;
        }
        boolean[] closed = new boolean[2];
        ByteArrayInputStream in = new ByteArrayInputStream(data) {
            @Override
            public void close() {
                closed[0] = true;
            }
        };
        ByteArrayOutputStream out = new ByteArrayOutputStream() {
            @Override
            public void close() {
                closed[1] = true;
            }
        };
        new StreamCopier().copy(in, out);
        assertArrayEquals(data, out.toByteArray());
        assertTrue(closed[0] && closed[1]);
    }
}
