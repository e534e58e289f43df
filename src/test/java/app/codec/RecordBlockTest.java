/*
 * Round-trips a RecordBlock built from an ItemCollection that has a page note, label and tag and
 * two RecordEntry items, and checks its byte layout, its CRC, the checks parse makes and saving to
 * a file. The encoding starts with an 8-byte header holding the constructor's two numbers as
 * two-byte values and the CRC at bytes 4 and 5. Three 64-byte fields follow, then each entry as a
 * 6-byte head, a 64-byte field and one byte per value.
 */
package app.codec;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RecordBlockTest {

    private static ItemCollection items(RecordEntry... entries) {
        ItemCollection item = new ItemCollection();
        item.getPage().setNote("note");
        item.getPage().setLabel("label");
        item.getPage().setTag("T1");
        for (RecordEntry entry : entries) {
            item.addItem(entry);
        }
        return item;
    }

    private static RecordBlock block() {
        return new RecordBlock(items(new RecordEntry("first", 1, new int[] {1, 2, 255}),
                new RecordEntry("second", 0x0102, new int[0])), 3, 2);
    }

    @Test
    void encodesWithItsCrcAndParsesBackEqual() throws RecordException {
        RecordBlock block = block();
        byte[] bytes = block.encode();
        // Worked size: 8 for the header, 192 for the three page fields, 73 for the first entry (6
        // + 64 + 3 values) and 70 for the second (no values), 343 in all.
        assertEquals(8 + 3 * 64 + (6 + 64 + 3) + (6 + 64), bytes.length);
        // The first two header values are the constructor's last two arguments, 3 and 2.
        assertEquals(3, HexCodec.combineTwoBytes(bytes[0], bytes[1]));
        assertEquals(2, HexCodec.combineTwoBytes(bytes[2], bytes[3]));
        // The first page field starts right after the header, with the note's first letter.
        assertEquals('n', bytes[8]);
        int[] unsummed = HexCodec.bytesToInts(bytes);
        // The CRC covers the whole block with its own two bytes set to zero, so recomputing it
        // over a copy with bytes 4 and 5 cleared must give the stored value.
        unsummed[4] = 0;
        unsummed[5] = 0;
        assertEquals(HexCodec.computeCrc16(unsummed, 0, unsummed.length),
                HexCodec.combineTwoBytes(bytes[4], bytes[5]));

        // The last argument must match the header's first value, 3; parse refuses 4.
        RecordBlock parsed = RecordBlock.parse(bytes, 0, 0, 0, 3);
        assertEquals(block, parsed);
        // Equality compares content, so a block whose first entry has fewer values is not equal.
        assertNotEquals(block, new RecordBlock(items(new RecordEntry("first", 1, new int[] {1})), 3, 2));
    }

    @Test
    void rejectsWrongAndMalformedBlocks() {
        byte[] bytes = block().encode();
        assertThrows(RecordException.class, () -> RecordBlock.parse(bytes, 0, 0, 0, 4));
        byte[] changed = bytes.clone();
        // Flips a bit in the first value byte of the first entry.
        changed[8 + 3 * 64 + 6 + 64] ^= 1;
        assertThrows(RecordException.class, () -> RecordBlock.parse(changed, 0, 0, 0, 3));
        byte[] wrongSum = bytes.clone();
        wrongSum[5] ^= 1;
        assertThrows(RecordException.class, () -> RecordBlock.parse(wrongSum, 0, 0, 0, 3));
        // Seven bytes are fewer than the 8-byte header.
        assertThrows(RecordException.class, () -> RecordBlock.parse(new byte[7], 0, 0, 0, 0));
        byte[] shortEntry = bytes.clone();
        shortEntry[8 + 3 * 64 + 5] = 10;
        assertThrows(RecordException.class, () -> RecordBlock.parse(shortEntry, 0, 0, 0, 3));
        byte[] cut = java.util.Arrays.copyOf(bytes, bytes.length - 1);
        assertThrows(RecordException.class, () -> RecordBlock.parse(cut, 0, 0, 0, 3));
        // Two entries with the same number 5 are refused when the block is built, not when it is
        // parsed.
        assertThrows(IllegalStateException.class, () -> new RecordBlock(items(
                new RecordEntry("a", 5, new int[0]), new RecordEntry("b", 5, new int[0])), 1, 1));
    }

    @Test
    void savesToAFile(@TempDir File dir) throws Exception {
        RecordBlock block = block();
        File file = new File(dir, "block.bin");
        block.saveToFile(file.getPath());
        assertArrayEquals(block.encode(), Files.readAllBytes(file.toPath()));
    }
}
