package app.codec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import Serialio.SerialPortLocal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SerialLineReaderTest {

    @TempDir
    Path dir;

    private SerialLineReader readerOver(String data) throws Exception {
        Path file = Files.write(dir.resolve("tty"), data.getBytes(StandardCharsets.ISO_8859_1));
        return new SerialLineReader(new SerialPortLocal(file.toString()));
    }

    @Test
    void lineEndsAtCrLfOrEndOfData() throws Exception {
        SerialLineReader reader = readerOver("A\rB\r\nrest");
        assertEquals("A\rB\r\n", reader.readLine());
        assertEquals("rest", reader.readLine());
        assertEquals("", reader.readLine());
    }

    @Test
    void responseEndsAtCrLfAck() throws Exception {
        SerialLineReader reader = readerOver("1\r\n2\u0006\r\n\u0006next");
        assertEquals("1\r\n2\u0006\r\n\u0006", reader.readResponse());
        assertEquals("next", reader.readResponse());
    }

    @Test
    void byteThenEndOfData() throws Exception {
        SerialLineReader reader = readerOver("\u00ff");
        assertEquals(0xff, reader.readByte());
        assertEquals(-1, reader.readByte());
    }

    @Test
    void missingOrClosedPortFailsItsChecks() throws Exception {
        Path file = Files.createFile(dir.resolve("gone"));
        SerialLineReader closed = new SerialLineReader(new SerialPortLocal(file.toString()));
        Files.delete(file);
        assertThrows(IllegalStateException.class, closed::readLine);
        assertThrows(IllegalStateException.class, closed::readResponse);
        assertThrows(IllegalStateException.class, closed::readByte);
        assertThrows(IllegalStateException.class, () -> new SerialLineReader(null).readLine());
    }
}
