package app.codec;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HexCodecTest {

    @AfterEach
    void resetLog() {
        HexCodec.setLevel(0);
        HexCodec.setWriter(null);
        HexCodec.updateService(false);
        ComponentRegistry.getInstance().setDelegate(new DefaultLabelResolver());
    }

    private static int[] codes(String s) {
        return HexCodec.stringToInts(s);
    }

    @Test
    void unsignedAndHexConversions() {
        assertEquals(4294967294L, HexCodec.toUnsignedLong(-2));
        assertEquals(128, HexCodec.toUnsignedInt((byte) 0x80));
        assertEquals("FFFFFFFE", HexCodec.toUnsignedString(-2));
        // -1 alone is passed on sign-extended, as its comment says
        assertEquals("FFFFFFFFFFFFFFFF", HexCodec.toUnsignedString(-1));
        assertTrue(HexCodec.testBit(0x80, 7));
        assertFalse(HexCodec.testBit(0x80, 6));
        assertThrows(RuntimeException.class, () -> HexCodec.testBit(256, 0));
        assertEquals(0x1234, HexCodec.combineTwoBytes((byte) 0x12, (byte) 0x34));
        assertEquals(0xFF01, HexCodec.combineTwoBytes((byte) 0xFF, (byte) 0x01));
        assertEquals(0x12, HexCodec.secondByte(0x1234));
        assertEquals(0x34, HexCodec.toUnsignedByte(0x1234));
        assertEquals(0x8001FFFEL, HexCodec.bytesToLong((byte) 0x80, (byte) 1, (byte) 0xFF, (byte) 0xFE));
        assertEquals(0x0001, HexCodec.highWord(0x1FFFEL));
        assertEquals(0xFFFE, HexCodec.lowWord(0x1FFFEL));
    }

    @Test
    void arraysAndStrings() {
        String sep = StringDecoder.decode("\uff44", '\u00dc', '\u0003');
        assertEquals("1" + sep + "FF", HexCodec.bytesToString(new byte[] {1, (byte) 0xFF}));
        assertEquals("1", HexCodec.bytePrefixToString(new byte[] {1, 2}, 1));
        assertNull(HexCodec.bytesToString(null));
        assertArrayEquals(new byte[] {1, 2, 3}, HexCodec.concatBytes(new byte[] {1}, new byte[] {2, 3}));
        assertArrayEquals(new int[] {1, 2, 3}, HexCodec.concatInts(new int[] {1, 2}, new int[] {3}));
        assertArrayEquals(new int[] {255, 0}, HexCodec.bytesToInts(new byte[] {-1, 0}));
        assertArrayEquals(new byte[] {-1, 7}, HexCodec.intsToBytes(new int[] {255, 7}));
        assertThrows(RuntimeException.class, () -> HexCodec.intsToBytes(new int[] {256}));
        // zero codes are dropped
        assertEquals("AB", HexCodec.intsToString(new int[] {'A', 0, 'B'}));
        assertEquals("AB", HexCodec.bytesToTrimmedString(new byte[] {' ', 'A', 'B', 0, 0}));
        assertArrayEquals(new byte[] {'h', 'i'}, HexCodec.stringToBytes("hi"));
        assertNull(HexCodec.stringToInts(null));
        assertEquals(6L, HexCodec.sumArray(new int[] {1, 2, 3}));
    }

    @Test
    void crc16IsCcittOverTheFilledTable() {
        int[] data = codes("123456789");
        assertEquals(0x29B1, HexCodec.computeCrc16(data, 0, data.length));
        assertEquals(0xFFFF, HexCodec.computeCrc16(data, 3, 0));
        int[] shifted = codes("xx123456789");
        assertEquals(0x29B1, HexCodec.computeCrc16(shifted, 2, 9));
        assertThrows(RuntimeException.class, () -> HexCodec.computeCrc16(data, 5, 5));
    }

    @Test
    void checksumsAndFrames() {
        assertEquals((1 + 2 + 255) & 0xFF, HexCodec.checksum(new int[] {9, 1, 2, 255}, 1, 3));
        assertThrows(RuntimeException.class, () -> HexCodec.checksum(new int[] {1}, 0, 2));

        String body = "\u0002DATA\u0003";
        int sum = HexCodec.checksum(codes(body), 0, body.length());
        String digits = String.format("%02X", sum);
        assertTrue(HexCodec.hasValidChecksum(body + digits + "\r\n"));
        assertTrue(HexCodec.hasValidChecksum("\u0002DATA\u0017" + String.format("%02X",
                HexCodec.checksum(codes("\u0002DATA\u0017"), 0, 6))));
        assertFalse(HexCodec.hasValidChecksum(body + (sum == 0 ? "01" : "00")));
        assertFalse(HexCodec.hasValidChecksum("\u0002DATA" + digits));
        assertFalse(HexCodec.hasValidChecksum(body + digits.charAt(0)));
    }

    @Test
    void escapeKeepsPrintablesAndLabelsOthers() {
        String tab = TextTransformer.applyCharCipher("", '\u007f', '\0');
        String cr = TextTransformer.applyCharCipher("", '[', '\u0007');
        assertEquals("a b~\t" + tab + cr + "<7><80>", HexCodec.escape("a b~\t\r\u0007\u0080"));
        assertThrows(NullPointerException.class, () -> HexCodec.escape(null));
    }

    @Test
    void durationsAndTimes() {
        assertEquals(3_600_000L, HexCodec.halfHoursToMillis(2));
        assertEquals(Long.valueOf(120_000L), HexCodec.minutesToMillis(2));
        assertEquals(Long.valueOf(1L), HexCodec.millisToMinutes(119_999L));
        assertEquals(Long.valueOf(7_200_000L), HexCodec.hoursToMillis(2));
        assertEquals(10_000_800_000L, HexCodec.halfHoursToMillis(5556));

        long start = HexCodec.now() - 125_000L;
        String colon = StringDecoder.decode("?", '\b', '\u0003', '\u0002');
        String pad = StringDecoder.decode("\uff79", '\u008c', '+', '\0');
        assertEquals("2" + colon + pad + "5", HexCodec.formatDuration(start));
        assertEquals(125L, HexCodec.elapsedSeconds(start));
        assertTrue(HexCodec.elapsedMillis(HexCodec.now() + 60_000L) < 0);
    }

    @Test
    void readsWholeFile(@TempDir File dir) throws IOException {
        File file = new File(dir, "block.bin");
        byte[] data = new byte[70_000];
        data[69_999] = 42;
        Files.write(file.toPath(), data);
        assertArrayEquals(data, HexCodec.readFileBytes(file));
        assertThrows(IOException.class, () -> HexCodec.readFileBytes(new File(dir, "none")));
    }

    @Test
    void logWritesByLevelToTheWriter() {
        StringWriter out = new StringWriter();
        HexCodec.setWriter(new PrintWriter(out, true));
        HexCodec.logObject(this, "nothing at level 0");
        assertEquals("", out.toString());

        HexCodec.setLevel(1);
        HexCodec.logObject(this, "first\u0007");
        HexCodec.dispatch(this, "second");
        HexCodec.log(this, "third");
        assertEquals(1, out.toString().split("\n").length);
        assertTrue(out.toString().contains(HexCodecTest.class.getName()));
        assertTrue(out.toString().trim().endsWith("first<7>"));

        HexCodec.setLevel(2);
        HexCodec.log(this, "fourth");
        HexCodec.trace(this, "fifth");
        assertTrue(out.toString().contains("fourth"));
        assertFalse(out.toString().contains("fifth"));

        HexCodec.setLevel(3);
        HexCodec.trace(this, "sixth");
        assertTrue(out.toString().contains("sixth"));
    }

    @Test
    void logGoesToTheRegisteredLoggerByLevel() {
        List<LogRecord> records = new ArrayList<>();
        java.util.logging.Logger jul = java.util.logging.Logger.getLogger(HexCodec.class.getName());
        Handler handler = new Handler() {
            public void publish(LogRecord record) {
                records.add(record);
            }

            public void flush() {
            }

            public void close() {
            }
        };
        jul.addHandler(handler);
        jul.setLevel(Level.ALL);
        jul.setUseParentHandlers(false);
        try {
            StringWriter out = new StringWriter();
            HexCodec.setWriter(new PrintWriter(out, true));
            HexCodec.updateService(true);
            HexCodec.setLevel(1);
            HexCodec.logObject(this, "to the writer");
            assertTrue(out.toString().contains("to the writer"));

            ComponentRegistry.getInstance().setDelegate(new JulLabelResolver());
            HexCodec.updateService(true);
            HexCodec.logObject(this, "an error");
            HexCodec.setLevel(3);
            HexCodec.log(this, "a detail");
            assertEquals(2, records.size());
            assertEquals(Level.SEVERE, records.get(0).getLevel());
            assertTrue(records.get(0).getMessage().endsWith("an error"));
            assertEquals(Level.FINE, records.get(1).getLevel());
            assertFalse(out.toString().contains("an error"));

            ComponentRegistry.getInstance().setDelegate(null);
            assertNull(ComponentRegistry.getInstance().lookupByClass(HexCodec.class));
        } finally {
            jul.removeHandler(handler);
            jul.setLevel(null);
            jul.setUseParentHandlers(true);
        }
    }
}
