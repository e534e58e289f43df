package app.codec;

import com.medtronic.diabetes.device.common.arkray.ArkrayModel;

import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

public class RecordBlock {

  private static final int TWO_BYTE_WIDTH = 2;
  private static final int FOUR_BYTE_WIDTH = 4;
  private static final int BLOCK_SIZE = 64;
  private static final char PAD_CHAR = 0;

  private final ItemCollection record;
  private byte[] payload;
  private int checksum;
  private int count;
  private final int limit;
  private int version;

  public RecordBlock(ItemCollection item, int version, int count) {
    checkUniqueFlags(item);
    this.record = item;
    this.version = version;
    this.count = count;
    this.limit = 0;
    this.checksum = 0;
    buildPayload();
  }

  @Override
  public boolean equals(Object obj) {
    boolean match = false;
    if (obj != null && obj instanceof RecordBlock) {
      final RecordBlock otherBlock = (RecordBlock) obj;
      match =
          this.version == otherBlock.version
              && this.count == otherBlock.count
              && this.record.equals(otherBlock.record);
    }
    return match;
  }

  @Override
  public int hashCode() {
    return this.toString().hashCode();
  }

  @Override
  public String toString() {
    final StringBuffer buffer = new StringBuffer();
    buffer.append(
        new StringBuilder()
            .append(TextCipher.applyCharCipher("", '\220', '\003'))
            .append(this.version)
            .append(TextCipher.applyCharCipher("", 'q', '\006'))
            .toString());
    buffer.append(
        (new StringBuilder())
            .append(TextCipher.applyTransform("", '\314', 'L', '\003'))
            .append(this.count)
            .append(TextCipher.applyCharCipher("", 'T', '\005'))
            .toString());
    buffer.append(
        TextCipher.applyCharCipher("", '\372', '\007')
            + HexCodec.formatIntLabel(this.checksum)
            + TextCipher.applyCharCipher("", ')', '\001'));
    buffer.append(
        (new StringBuilder())
            .append(TextCipher.applyTransform("", '\262', '\243', '\u0000'))
            .append(HexCodec.formatIntLabel(this.limit))
            .append(TextCipher.applyCharCipher("", '\345', '\u0000'))
            .toString());
    buffer.append(getRecord());
    return buffer.toString();
  }

  public byte[] encode() {
    this.buildPayload();
    return this.payload;
  }

  public static RecordBlock parse(byte data[], int modifiedValue, int vitalSigns, int primaryVersion, int secondaryVersion) throws RecordException {
    final RecordBlock recBlock =
        parseBlock(
            data,
            modifiedValue,
            vitalSigns,
            primaryVersion,
            secondaryVersion);
    return recBlock;
  }

  public void saveToFile(String filename) throws IOException {
    Preconditions.checkNotNull(this.payload);
    try (final FileOutputStream writer = new FileOutputStream(filename)) {
      writer.write(payload);
    }
  }

  public ItemCollection getRecord() {
    return this.record;
  }

  public int getVersion() {
    return this.version;
  }

  public int getCount() {
    return this.count;
  }

  public void setVersion(int version) {
    this.version = version;
  }

  public void setCount(int i) {
    this.count = i;
  }

  // Rejects collections in which two entries share the same flag.
  private void checkUniqueFlags(ItemCollection collection) {
    Preconditions.checkNotNull(collection);
    final ArrayList entries = collection.getItems();
    final ArrayList<Integer> seen = new ArrayList<Integer>();
    for (final Iterator iter = entries.iterator(); iter.hasNext(); ) {
      final RecordEntry entry = (RecordEntry) iter.next();
      final int flag = entry.getFlags();
      Preconditions.checkTrue(!seen.contains(flag));
      seen.add(Integer.valueOf(flag));
    }
  }

  private void buildPayload() {
    final ItemCollection item = getRecord();
    Preconditions.checkNotNull(item.getPage().getModified());
    final byte versionBytes[] = intToBytes(this.version);
    final byte countBytes[] = intToBytes(this.count);
    final byte checksumBytes[] = intToBytes(this.checksum);
    final byte limitBytes[] = intToBytes(this.limit);
    final byte noteBytes[] =
        HexCodec.stringToBytes(padString(item.getPage().getNote()));
    final byte labelBytes[] =
        HexCodec.stringToBytes(padString(item.getPage().getLabel()));
    final byte tagBytes[] = HexCodec.intsToBytes(padBlock(item.getPage().getTag()));
    payload = new byte[0];
    payload = HexCodec.concatBytes(payload, versionBytes);
    payload = HexCodec.concatBytes(payload, countBytes);
    payload = HexCodec.concatBytes(payload, checksumBytes);
    payload = HexCodec.concatBytes(payload, limitBytes);
    payload = HexCodec.concatBytes(payload, noteBytes);
    payload = HexCodec.concatBytes(payload, labelBytes);
    payload = HexCodec.concatBytes(payload, tagBytes);
    payload = HexCodec.concatBytes(payload, concatEntries(item.getItems()));
    // The checksum occupies bytes 4 and 5 of the payload.
    final int checksumValue = computeChecksum(HexCodec.bytesToInts(payload));
    this.payload[4] = (byte) HexCodec.secondByte(checksumValue);
    this.payload[5] = (byte) HexCodec.toUnsignedByte(checksumValue);
    checksum = HexCodec.combineTwoBytes(payload[4], payload[5]);
  }

  // Computes the CRC with the checksum bytes zeroed, then stores it in them.
  private static int computeChecksum(int content[]) {
    content[4] = 0;
    content[5] = 0;
    final int computedChecksum = HexCodec.computeCrc16(content, 0, content.length);
    content[4] = HexCodec.secondByte(computedChecksum);
    content[5] = HexCodec.toUnsignedByte(computedChecksum);
    return computedChecksum;
  }

  private byte[] intToBytes(int value) {
    byte ret[] = {0, 0};
    ret[0] = (byte) HexCodec.secondByte(value);
    ret[1] = (byte) HexCodec.toUnsignedByte(value);
    return ret;
  }

  private static RecordBlock parseBlock(
      byte content[], int modifiedValue, int vitalSigns, int primaryVersion, int secondaryVersion) throws RecordException {
    final byte recordVersionBytes[] = new byte[TWO_BYTE_WIDTH],
        recordCountBytes[] = new byte[TWO_BYTE_WIDTH],
        recordCheckSumBytes[] = new byte[TWO_BYTE_WIDTH],
        tempBytes[] = new byte[TWO_BYTE_WIDTH];
    Preconditions.checkNotNull(content);
    if (content.length < TWO_BYTE_WIDTH * 4) {
      throw new RecordException("Truncated record block of " + content.length + " bytes");
    }
    int cursor = 0;
    System.arraycopy(content, cursor, recordVersionBytes, 0, recordVersionBytes.length);
    cursor += recordVersionBytes.length;
    System.arraycopy(content, cursor, recordCountBytes, 0, recordCountBytes.length);
    cursor += recordCountBytes.length;
    System.arraycopy(content, cursor, recordCheckSumBytes, 0, recordCheckSumBytes.length);
    cursor += recordCheckSumBytes.length;
    System.arraycopy(content, cursor, tempBytes, 0, tempBytes.length);
    cursor += tempBytes.length;
    // Skips the fixed-size blocks that follow the header fields.
    cursor += BLOCK_SIZE * 3;
    final int recordVersion =
        HexCodec.combineTwoBytes(recordVersionBytes[0], recordVersionBytes[1]);
    if (recordVersion != secondaryVersion) {
      throw new RecordException(
          TextCipher.applyCharCipher("", 'S', '\002')
              + recordVersion);
    }
    final int recordCount = HexCodec.combineTwoBytes(recordCountBytes[0], recordCountBytes[1]);
    final ItemCollection item = new ItemCollection();
    item.setPage((new Snapshot()));
    while (cursor < content.length) {
      cursor = readRecord(content, cursor, item);
    }
    final int calculatedCheckSum = computeChecksum(HexCodec.bytesToInts(content));
    final int recordCheckSum =
        HexCodec.combineTwoBytes(recordCheckSumBytes[0], recordCheckSumBytes[1]);
    if (calculatedCheckSum != recordCheckSum) {
      throw new RecordException(
          TextCipher.applyCharCipher("", '\313', '\001')
              + HexCodec.formatIntLabel(calculatedCheckSum)
              + TextCipher.applyCharCipher("", '\273', '\006')
              + HexCodec.formatIntLabel(recordCheckSum));
    } else {
      return new RecordBlock(item, recordVersion, recordCount);
    }
  }

  // Reads one flag/length/data record and returns the offset after it.
  private static int readRecord(byte content[], int length, ItemCollection record) throws RecordException {
    if (length < 0 || content.length - length < TWO_BYTE_WIDTH + FOUR_BYTE_WIDTH) {
      throw new RecordException("Truncated record header at offset " + length);
    }
    final int flag = HexCodec.combineTwoBytes(content[length], content[length + 1]);
    length += TWO_BYTE_WIDTH;
    final long declaredLength = HexCodec.bytesToLong(content[length], content[length + 1], content[length + 2], content[length + 3]);
    length += FOUR_BYTE_WIDTH;
    if (declaredLength < BLOCK_SIZE || declaredLength > content.length - length) {
      throw new RecordException("Invalid record length " + declaredLength + " at offset " + length);
    }
    final int modifiedValue = (int) declaredLength;
    final byte modifiedBytes[] = new byte[modifiedValue];
    System.arraycopy(content, length, modifiedBytes, 0, modifiedBytes.length);
    final int result = length + modifiedValue;
    readEntry(flag, modifiedValue, modifiedBytes, record);
    return result;
  }

  private static void readEntry(int flag, int length, byte[] content, ItemCollection item)
      throws RecordException {
    int i = 0;
    if (length < BLOCK_SIZE || length > content.length) {
      throw new RecordException("Invalid record length " + length);
    }
    final byte labelBytes[] = new byte[BLOCK_SIZE];
    System.arraycopy(content, i, labelBytes, 0, labelBytes.length);
    int result = i + labelBytes.length;
    final String label = HexCodec.bytesToTrimmedString(labelBytes);
    final byte tempBytes[] = new byte[length - labelBytes.length];
    System.arraycopy(content, result, tempBytes, 0, tempBytes.length);
    result += tempBytes.length;
    final boolean date = label.equalsIgnoreCase(TextCipher.applyCharCipher("", '<', '\005'));
    if (date) {
      final String dateValue = new String(tempBytes);
      parseFields(dateValue, item);
    }
    final RecordEntry entry = new RecordEntry(label, flag, HexCodec.bytesToInts(tempBytes));
    item.addItem(entry);
  }

  private byte[] concatEntries(ArrayList entries) {
    byte[] result = new byte[0];
    for (final Iterator iter = entries.iterator(); iter.hasNext(); ) {
      final RecordEntry entry = (RecordEntry) iter.next();
      result = HexCodec.concatBytes(result, encodeEntry(entry));
    }
    return result;
  }

  // Encodes an entry as flag (2 bytes), length (4 bytes), padded label and values.
  private byte[] encodeEntry(RecordEntry entry) {
    byte result[] = new byte[0];
    byte labelBytes[] = HexCodec.stringToBytes(padString(entry.getLabel()));
    final int flag = entry.getFlags();
    final int length = labelBytes.length + entry.toIntArray().length;
    final byte flagBytes[] = new byte[TWO_BYTE_WIDTH];
    flagBytes[0] = (byte) HexCodec.secondByte(flag);
    flagBytes[1] = (byte) HexCodec.toUnsignedByte(flag);
    final byte modifiedBytes[] = new byte[FOUR_BYTE_WIDTH];
    int i = HexCodec.highWord(length);
    final int j = HexCodec.lowWord(length);
    modifiedBytes[0] = (byte) HexCodec.secondByte(i);
    modifiedBytes[1] = (byte) HexCodec.toUnsignedByte(i);
    i = HexCodec.secondByte(j);
    modifiedBytes[2] = (byte) i;
    modifiedBytes[3] = (byte) HexCodec.toUnsignedByte(j);
    final byte body[] =
        HexCodec.concatBytes(
            HexCodec.concatBytes(new byte[0], labelBytes),
            HexCodec.intsToBytes(entry.toIntArray()));
    final byte header[] = HexCodec.concatBytes(HexCodec.concatBytes(result, flagBytes), modifiedBytes);
    return HexCodec.concatBytes(header, body);
  }

  // Pads the string with NUL characters up to the block size.
  private String padString(String s) {
    StringBuffer buffer = new StringBuffer(s);
    for (int length = s.length(); length < BLOCK_SIZE; length++) {
      buffer.append(PAD_CHAR);
    }
    return buffer.toString();
  }

  private int[] padBlock(int[] content) {
    Preconditions.checkTrue(content.length <= BLOCK_SIZE);
    final int[] result = new int[BLOCK_SIZE];
    System.arraycopy(content, 0, result, 0, content.length);
    for (int length = content.length; length < BLOCK_SIZE; length++) {
      result[length] = 0;
    }
    return result;
  }

  private static Date parseDate(String dateString) throws RecordException {
    final String dateFormat = new String(TextCipher.applyCharCipher("", '\274', '\007'));
    Preconditions.checkTrue(dateString != null);
    Preconditions.checkTrue(dateString.length() == dateFormat.length());
    final SimpleDateFormat format = new SimpleDateFormat(dateFormat);
    final Date date = format.parse(dateString, new ParsePosition(0));
    if (date != null) {
      return date;
    } else {
      throw new RecordException(
          TextCipher.applyCharCipher("", '\t', '\005')
              + dateString
              + TextCipher.applyCharCipher("", 'O', '\006'));
    }
  }

  private static void parseFields(String content, ItemCollection item) throws RecordException {
    String temp = null;
    final String rawFieldsLabel = TextCipher.applyCharCipher("", '\027', '\004');
    Preconditions.checkTrue(content != null);
    try {
      HexCodec.log(
          RecordBlock.class,
          new StringBuilder()
              .append(TextCipher.applyTransform("", 'Z', '\032', '\002'))
              .append(content)
              .append('\\')
              .toString());
      final StringTokenizer tokenizer =
          new StringTokenizer(content, TextCipher.applyCharCipher("", '\t', '\004'));
      temp = tokenizer.nextToken();
      final boolean expected =
          temp.startsWith(
              (new StringBuilder())
                  .append('\002')
                  .append(rawFieldsLabel)
                  .append(TextCipher.applyCharCipher("", '\351', '\006'))
                  .toString());
      if (!expected) {
        final RecordException exception =
            new RecordException(
                TextCipher.applyCharCipher("", '\316', '\006')
                    + temp
                    + TextCipher.applyTransform("", '\234', '!', '\002'));
        throw exception;
      }
      temp = tokenizer.nextToken();
      final String tags = tokenizer.nextToken();
      if (!ArkrayModel.hasCode(tags)) {
        throw new RecordException(
            TextCipher.applyTransform("", '@', '\u00af', '\0')
                + tags
                + TextCipher.applyTransform("", '\307', 'l', '\003')
                + ArkrayModel.describeKeys());
      }
      item.getPage().setTag(tags);
      item.getPage().setNote(tokenizer.nextToken());
      temp = tokenizer.nextToken();
      item.getPage().setLabel(tokenizer.nextToken());
      HexCodec.log(
          RecordBlock.class,
          TextCipher.applyCharCipher("", 'X', '\003') + item.getPage().getNote());
      HexCodec.log(
          RecordBlock.class,
          new StringBuilder()
              .append(TextCipher.applyCharCipher("", '\246', '\004'))
              .append(item.getPage().getLabel())
              .toString());
      temp = tokenizer.nextToken();
      temp = tokenizer.nextToken();
      temp = tokenizer.nextToken();
      item.getPage().setNumber(HexCodec.parseNumber(temp));
      temp = tokenizer.nextToken();
      item.getPage().setModified(parseDate(temp));
    } catch (NoSuchElementException e) {
      throw new RecordException(
          TextCipher.applyCharCipher("", '\252', '\001')
              + content
              + TextCipher.applyTransform("", ';', '\313', '\001')
              + temp
              + TextCipher.applyTransform("", 's', 'W', '\000'));
    } catch (NumberFormatException e) {
      throw new RecordException(
          TextCipher.applyCharCipher("", '\f', '\001')
              + content
              + TextCipher.applyCharCipher("", 'V', '\003')
              + temp
              + TextCipher.applyCharCipher("", 'o', '\001'));
    }
  }
}
