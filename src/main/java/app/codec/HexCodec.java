package app.codec;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class HexCodec {
	public final static double waterMolarMass = 18.016;
	public final static int notFound = -1;

	public final static char nullChar = (char) 0;
	public final static char controlSoh = (char) 01;
	public final static char controlStx = (char) 02;
	public final static char controlEtx = (char) 03;
	public final static char controlEot = (char) 04;
	public final static char controlEnq = (char) 05;
	public final static char controlAck = (char) 06;

	public final static char tabChar = (char) 9;
	public final static char newlineChar = (char) 10;
	public final static char carriageReturnChar = (char) 13;

	public final static char controlDle = (char) 16;
	public final static char controlDc1 = (char) 17;
	public final static char controlNak = (char) 21;
	public final static char controlEtb = (char) 23;
	public final static char controlCan = (char) 24;

	// Printable characters
	public final static char spaceChar = ' ';
	public final static char spaceCharAlt = ' ';

	public final static char deleteChar = (char) 127;

	public static final String cedillaString = "Ç";
	public static final String secondStringConstant = "\uffcb";

	// int values
	public final static int zero = 0;
	public final static int one = 1;
	public final static int two = 2;
	public final static int three = 3;
	public final static byte octetBits = 8;
	public final static byte hexBase = 16;
	/**
	 * Masking with this reads a signed byte as 0 to 255 instead of a negative value.
	 */
	public final static int maxByteValue = 0xFF;
	public final static int maxUnsignedShort = 0xFFFF;
	/**
	 * The L suffix keeps this a long; without it 0xFFFFFFFF is the int -1.
	 */
	public final static long maxUnsignedInt = 0xFFFFFFFFL;
	/**
	 * Shifting a long gives 2147483648; the same shift on an int would wrap to Integer.MIN_VALUE.
	 */
	public final static long twoPow31 = 1L << 31;
	// Character constants
	public final static char digitZero = (char) (0x30);
	public final static byte nibbleBits = 4;
	public final static int lowNibbleMask = 0x0F;
	/**
	 * Same value as lowNibbleMask, but typed as a byte.
	 */
	public final static byte hexDigitMask = 0x0F;
	public static final int[] codeTable;
	static {
		// CRC-16/CCITT, polynomial 0x1021, most significant bit first: computeCrc16 indexes the
		// table with the high byte of the register and shifts it left.
		codeTable = new int[256];
		for (int i = 0; i < 256; i++) {
			int crc = i << 8;
			for (int bit = 0; bit < 8; bit++) {
				crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
			}
			codeTable[i] = crc & 0xFFFF;
		}
	}
	public final static int hoursPerDay = 24;
	public final static int minutesPerHour = 60;
	public final static int secondsPerMinute = 60;
	public final static int millisPerSecond = 1000;
	public final static int monthsPerYear = 12;
	public final static int maxDaysInMonth = 31;
	public final static int millisPerMinute = secondsPerMinute * millisPerSecond;
	public final static int millisPerHour = minutesPerHour * millisPerMinute;
	/**
	 * Each product builds on the line above: 60,000, 3,600,000 and 86,400,000 ms, which still fits
	 * in an int.
	 */
	public final static int millisPerDay = hoursPerDay * millisPerHour;
	private static PrintWriter writer;
	private static Logger cachedService;
	private static final String sentinelString = "\uff9c\uff98\uff86";
	private static int level;
	private static boolean enabled;
	private static SimpleDateFormat dateFormat = new SimpleDateFormat();
	// End constants

    /*
     * Conversions between signed numeric values, their unsigned forms and their hexadecimal text.
     */

    /**
     * Converts the int to its unsigned long value.
     *
     * @param value the value to convert
     * @return the unsigned long value
     *
     * <p>
     * Examples:
     * </p>
     * <pre>{@code
     * toUnsignedLong(0x80000000)   ->  2147483648L
     * toUnsignedLong(0xFFFFFFFF)   ->  4294967295L
     * toUnsignedLong(0x00000001)   ->  1L
     * toUnsignedLong(0x7FFFFFFF)   ->  2147483647L
     * toUnsignedLong(-1)           ->  4294967295L
     * toUnsignedLong(-2)           ->  4294967294L
     * }</pre>
     */
    public static long toUnsignedLong(final int value) {
        // The mask must be a long literal: with the int mask 0xFFFFFFFF the AND would stay int and
        // then sign-extend on widening, so -1 would come back as -1L instead of 4294967295L.
        return value & 0xFFFFFFFFL;
    }

    /**
     * Converts a signed byte value to an unsigned int. This method performs
     * a bitwise AND with 0xFF to clear all but the lowest 8 bits,
     * effectively treating the byte as an unsigned value.
     *
     * <p>
     * Examples:
     * </p>
     * <pre>{@code
     * toUnsignedInt((byte) 0xFF) -> 255
     * toUnsignedInt((byte) 0x80) -> 128
     * toUnsignedInt((byte) 0x00) -> 0
     * toUnsignedInt((byte) 0x7F) -> 127
     * }</pre>
     *
     * @param value the signed byte value to convert
     * @return the unsigned byte value as an int (0-255)
     */
    public static int toUnsignedInt(final byte value) {
        // The byte is sign-extended when promoted to int, so (byte) 0x80 becomes -128 before the
        // mask brings it back to 128.
        return value & 0xFF;
    }

    /**
     * Checks if a specific bit is set at the given index in the value's binary representation.
     *
     * <p>
     * Examples:
     * </p>
     * <pre>{@code
     * testBit(0x01, 0)     -> true
     * testBit(0x80, 7)     -> true
     * testBit(0x01, 1)     -> false
     * testBit(0x80, 1)     -> false
     * }</pre>
     *
     * @param value the value to check (must be 0-255)
     * @param bitIndex the index of the bit to check (0-7)
     * @return true if the specified bit is set, false otherwise
     */
    public static boolean testBit(final int value, final int bitIndex) {
        Preconditions.checkTrue(value >= 0 && value <= 0xFF);
        Preconditions.checkTrue(bitIndex >= 0 && bitIndex < 8);
        // Shift binds tighter than &, so this reads (value >> bitIndex) & 1; for example 0x80 >> 7
        // is 1.
        return (value >> bitIndex & 1) == 1;
    }

    /**
     * Converts an int to its unsigned long and from that to its hexadecimal String
     * representation. The value -1 is passed on sign-extended instead of as its unsigned form.
     *
     * @param value the value to convert
     * @return hex string representation
     */
    public static String toUnsignedString(final int value) {
        // Only -1 is widened to -1L with all 64 bits set; -2 still becomes 4294967294L.
        long l = value == -1 ? value : toUnsignedLong(value);
        return HexCodec.toUpperHex(l);
    }

    /*
     * Converts int and byte arrays into separator-delimited strings.
     */

    public static String intArrayPrefixToString(int[] array, int length) {
        StringBuffer buffer = new StringBuffer();
        if (array != null) {
            int realLength = Math.min(length, array.length);
            for (int i = 0; i < realLength; ++i) {
                buffer.append(toUnsignedString(array[i]));
                if (i < realLength - 1) buffer.append(StringDecoder.decode("\u00d5", '\u00b5', '\u0001'));
            }
        }
        return new String(buffer);
    }

    public static String intArrayToString(int[] array) {
        if (array != null) return intArrayPrefixToString(array, array.length);
        else return null;
    }

    public static String bytesToString(byte[] array) {
        if (array != null) return bytePrefixToString(array, array.length);
        else return null;
    }

    public static String bytePrefixToString(byte[] array, int length) {
        StringBuffer buffer = new StringBuffer();
        if (array == null) return new String(buffer);

        int realLength = Math.min(length, array.length);
        for (int i = 0; i < realLength; ++i) {
            buffer.append(toUnsignedString(toUnsignedInt(array[i])));
            if (i < realLength - 1) buffer.append(StringDecoder.decode("\uff44", '\u00dc', '\u0003'));
        }
        return new String(buffer);
    }

    /*
     * Helpers for array concatenation and byte/int conversion.
     */

    // Extract the high 16 bits as an unsigned value.
    public static int highWord(final long value) {
        final long shifted = value >>> 16;
        return (int) shifted & 0xFFFF;
    }

    // Concatenate two int arrays into one new array.
    public static int[] concatInts(final int[] a, final int[] b) {
        final int[] sum = new int[a.length + b.length];
        System.arraycopy(a, 0, sum, 0, a.length);
        System.arraycopy(b, 0, sum, a.length, b.length);
        return sum;
    }

    // Concatenate two byte arrays into one new array.
    public static byte[] concatBytes(final byte[] a, final byte[] b) {
        final byte[] result = new byte[a.length + b.length];
        System.arraycopy(a, 0, result, 0, a.length);
        System.arraycopy(b, 0, result, a.length, b.length);
        return result;
    }

    // Convert int array to bytes, checking each value against 0..255 first.
    public static byte[] intsToBytes(final int[] a) {
        final byte[] b = new byte[a.length];
        int i2 = 0;
        while (i2 < a.length) {
            final long value = a[i2];
            final String context = CharCipher.applyCharCipher("\u0280\u027d\u0290\u027d\u0277", '\u00b4', '\u0002') + i2
                    + CharCipher.applyCharCipher("\uff9d", '`', '\u0007');
            requireInRange(value, 0L, 255L, context);
            b[i2] = (byte) (a[i2] & 0xFF);
            i2++;
        }
        return b;
    }

    // Convert bytes to unsigned ints (0..255).
    public static int[] bytesToUnsignedInts(final byte[] b) {
        final int[] r = new int[b.length];
        int i = 0;
        while (i < b.length) {
            r[i] = b[i] & 0xFF;
            i++;
        }
        return r;
    }


  // Printable ASCII is copied as is. Known control characters are replaced by
  // decoded replacement text, and any other character by its label in angle brackets.
  public static String escape(String s) {
    try {
      StringBuffer out = new StringBuffer();
      int i = 0;
      while (true) {
        if (i >= s.length()) {
          return new String(out);
        }
        char c = s.charAt(i);
        if (c >= ' ' && c < '\u007f') {
          out.append(s.charAt(i));
        } else {
          switch (c) {
            case '\0': {
              out.append(TextTransformer.applyCharCipher("", '\u0018', '\u0004'));
              break;
            }
            case '\u0001': {
              out.append(TextTransformer.applyCharCipher("", 'h', '\u0007'));
              break;
            }
            case '\u0002': {
              out.append(TextTransformer.applyTransform("", '\u00e8', '\u00f7', '\u0002'));
              break;
            }
            case '\u0003': {
              out.append(TextTransformer.applyCharCipher("", '\u009e', '\u0001'));
              break;
            }
            case '\u0004': {
              out.append(TextTransformer.applyCharCipher("", '\u00bb', '\u0006'));
              break;
            }
            case '\u0005': {
              out.append(TextTransformer.applyCharCipher("", 'E', '\u0003'));
              break;
            }
            case '\u0006': {
              out.append(TextTransformer.applyCharCipher("", '(', '\u0007'));
              break;
            }
            case '\t': {
              // the tab itself is kept, followed by its replacement text
              out.append(s.charAt(i));
              out.append(TextTransformer.applyCharCipher("", '\u007f', '\0'));
              break;
            }
            case '\n': {
              out.append(TextTransformer.applyTransform("", '\u0095', '2', '\u0003'));
              break;
            }
            case '\r': {
              out.append(TextTransformer.applyCharCipher("", '[', '\u0007'));
              break;
            }
            case '\u0015': {
              out.append(TextTransformer.applyTransform("", '\b', '\u00de', '\u0002'));
              break;
            }
            case '\u0017': {
              String suffix = TextTransformer.applyTransform("", '\u00d9', 'Z', '\0');
              out.append(suffix);
              break;
            }
            case ' ': {
              out.append(TextTransformer.applyCharCipher("", '\u0010', '\u0004'));
              break;
            }
            default: {
              out.append('<');
              out.append(formatIntLabel(c));
              out.append('>');
              break;
            }
          }
        }
        i++;
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  // Sums len values of buf starting at off, keeping the low byte of the running sum.
  public static int checksum(int[] buf, int off, int len) {
    try {
      boolean valid = buf != null;
      Preconditions.checkTrue(valid);
      valid = buf.length >= off + len;
      Preconditions.checkTrue(valid);
      int sum = 0;
      int i = 0;
      while (i < len) {
        sum = (sum + buf[i + off]) & 0xff;
        i++;
      }
      return sum;
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

    /*
     * CRC16 and time unit conversions.
     */
    private static final int CRC_INITIAL = 0xFFFF;
    // CRC16 is computed through a lookup table (codeTable).

    /**
     * Computes the CRC16 of the given range.
     *
     * @param bytes the input bytes
     * @param idx   where the range starts
     * @param len   the length of the range
     * @return the 16-bit CRC
     */
    public static int computeCrc16(int[] bytes, int idx, int len) {
        Preconditions.checkNotNull(bytes);
        boolean inRange = false;
        if (bytes.length >= idx + len)
            inRange = true;
        Preconditions.checkTrue(inRange);
        // When len is 0 the loop is skipped and 0xFFFF is returned.
        int crc = CRC_INITIAL;
        for (int index = idx; index < idx + len; ++index) {
            int temp = crc >> 8;
            // The mask keeps crc within 16 bits, so crc >> 8 stays in 0..255; the table index
            // stays in 0..255 only if each input element is 0..255.
            crc = (codeTable[bytes[index] ^ temp] ^ crc << 8) & maxUnsignedShort;
        }
        return crc;
    }


    /**
     * Half hours to milliseconds.
     *
     * @param halfHours the number of half hours
     * @return milliseconds
     */
    public static long halfHoursToMillis(int halfHours) {
        // The cast happens before multiplying, which avoids int overflow. For example, 2 gives
        // 3,600,000.
        return (long) halfHours * 1800000;
    }

    /**
     * Minutes to milliseconds.
     *
     * @param minutes the number of minutes
     * @return milliseconds (Long)
     */
    public static Long minutesToMillis(int minutes) {
        long millis = (long) minutes * 60000L;

        return new Long(millis);
    }

    /**
     * Milliseconds to minutes.
     *
     * @param millis milliseconds
     * @return minutes (Long)
     */
    public static Long millisToMinutes(long millis) {

        // Integer division truncates, so 119,999 ms gives 1.
        return new Long(millis / 60000L);
    }

    /**
     * Hours to milliseconds.
     *
     * @param hours the number of hours
     * @return milliseconds (Long)
     */
    public static Long hoursToMillis(int hours) {

        long millis = (long) hours * 3600000L;


        return new Long(millis);
    }

    /*
     * Converts between strings, char-code arrays and byte arrays.
     */

  /** Converts a string to an array of its char codes; returns null for a null string. */
  public static int[] stringToInts(String s) {
    if (s == null) return null;
    // Entries are UTF-16 units, so a supplementary character yields two surrogate codes.
    int[] bs = new int[s.length()];
    for (int i = 0; i < bs.length; i++)
      bs[i] = s.charAt(i);
    return bs;
  }

  /** Builds a string from all char codes in the array, skipping zeros. */
  public static String intsToString(int[] bs) {
    return intsRangeToString(bs, 0, bs.length);
  }

  /** Builds a string from {@code n} char codes starting at {@code start}, skipping zeros. */
  public static String intsRangeToString(int[] bs, int start, int n) {
    Preconditions.checkTrue(bs.length >= start + n);
    StringBuffer sb = new StringBuffer();
    // Zero codes are dropped, so the result can be shorter than n; the char cast keeps only the
    // low 16 bits of each code.
    for (int i = start; i < start + n; i++) if (bs[i] != 0) sb.append((char) bs[i]);
    return new String(sb);
  }

  /** Converts a range of a byte[] to a string via its int representation. */
  public static String bytesRangeToString(byte[] bs, int start, int n) {
    return intsRangeToString(bytesToInts(bs), start, n);
  }

  /** Converts a whole byte[] to its int representation. */
  public static int[] bytesToInts(byte[] bs) {
    return bytesToUnsignedInts(bs);
  }


    public static void logObject(Object object, String logMessage) {
        if(level < 1){
            return;
        }
        writeLog(object, logMessage, StringTransform.applyCharCipher("\u011b\u0120\u0118\u0121", 'F', '\u0002'));
    }

    public static byte[] readFileBytes(File file) throws IOException {
        try (InputStream fileStream = new FileInputStream(file)) {
            long fileSize = file.length();
            byte[] dataBuffer = new byte[(int) fileSize];
            int accumulatedBytes = 0;
            while (accumulatedBytes < dataBuffer.length) {
                int chunkSize = fileStream.read(dataBuffer, accumulatedBytes, dataBuffer.length - accumulatedBytes);
                if (chunkSize < 0) {
                    break;
                }
                accumulatedBytes += chunkSize;
            }
            if (accumulatedBytes < dataBuffer.length) {
                throw new IOException(StringTransform.applyTransform("\uffc9\ufff5\ufffb\ufff2\uffea\uffa6\ufff4\ufff5\ufffa\uffa6\uffe9\ufff5\ufff3\ufff6\ufff2\uffeb\ufffa\uffeb\ufff2\uffff\uffa6\ufff8\uffeb\uffe7\uffea\uffa6\uffec\uffef\ufff2\uffeb\uffa6", ']', '\u001d', '\0') + file.getName());
            }
            return dataBuffer;
        }
    }

    private synchronized static void writeLog(Object object, String message, String label) {
        if(level == 0){
            return;
        }
        String dumpContent = escape(message);
        String timestamp = dateFormat.format(new Date());
        // nothing to write to
        if (writer == null && cachedService == null) {
            return;
        }
        String className = object.getClass().getName();
        String logLine = timestamp + StringTransform.applyCharCipher("\u02fc", '\u00f4', '\u0002') + (label + StringTransform.applyCharCipher("\u000e", '.', '\u0006') + className + StringTransform.applyCharCipher("\uff04", 'c', '\0') + dumpContent);
        if(cachedService != null){
            switch (level) {
                case 3:
                    String debugMsg = new StringBuilder().append(StringTransform.applyTransform("\u0120\u011c\u010a\u00f0", '\u00fc', ',', '\u0002')).append(logLine).toString();
                    cachedService.debug(debugMsg);
                    break;
                case 2:
                    cachedService.info(StringTransform.applyCharCipher("\u00fc<\u00b3\u00d1", '\u00ee', '\u0004') + logLine);
                    break;
                case 1:
                    String errorMsg = new StringBuilder().append(StringTransform.applyTransform("\u01aa\u01a6\u0194\u017a", '\u00a0', '\u00ba', '\u0003')).append(logLine).toString();
                    cachedService.error(errorMsg);
                    break;
            }
        }else if(writer != null){
            writer.println(logLine);
        }
    }



  /**
   * Decodes a label and forwards the payload and opcode together with it.
   */
  public static void dispatch ( final Object payload, final String opcode ) {
    String label = Transformer.applyTransform("\uffff\uffe9\ufffa\ufff6\ufff1\ufff6\uffef",
        'M', '\u00a5', '\u0002');
    dispatchLabeled(payload, opcode, label);
  }

  /**
   * Convenience method to slow down the application. An interrupt is ignored.
   *
   * @param time Delay in milliseconds.
   */
  public static void pause ( final int time ) {
    try {
      Thread.sleep(time);
    } catch ( final InterruptedException ex ) {
    }
  }

  public static long sumArray ( final int[] arr ) {

    Preconditions.checkNotNull(arr);

    long sum = (long) 0;
    for (int i = 0, p = arr.length; i < p;i += 1) {
      sum += arr[i];
    }
    return sum;
  }

  public static void setWriter ( final PrintWriter paramWriter ) {
    writer = paramWriter;
  }



    /**
     * Looks up this class's service in the component registry and caches it,
     * or clears the cached reference when {@code lookUp} is false.
     */
    public static void updateService(boolean lookUp) {
        try {
            Logger service;
            if (!lookUp) {
                service = null;
            } else {
                ComponentRegistry registry = ComponentRegistry.getInstance();
                service = registry.lookupByClass(HexCodec.class);
            }
            // Assigned only after the lookup returns, so a failing lookup leaves the previously
            // cached service in place.
            HexCodec.cachedService = service;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static long now() {
        try {
            return System.currentTimeMillis();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static long elapsedSeconds(long startMillis) {
        try {
            // Integer division truncates toward zero, so 2999 ms gives 2 and -1500 ms gives -1.
            return elapsedMillis(startMillis) / millisPerSecond;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static long elapsedMillis(long startMillis) {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            // Negative when startMillis is later than the current wall-clock time.
            return currentTimeMillis - startMillis;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    /** Formats the time passed since {@code l} (a time in milliseconds) as minutes and seconds. */
    public static String formatDuration(long l) {
        long millis = elapsedMillis(l);
        return formatMinutesSeconds(millis);
    }

    /** Formats milliseconds as minutes and two-digit seconds. */
    private static String formatMinutesSeconds(long l) {
        long totalSeconds = l / 1000L;
        long minutes = totalSeconds / 60L;
        long seconds = totalSeconds % 60L;
        String s = new StringBuilder().append(minutes)
                .append(StringDecoder.decode("?", '\b', '\u0003', '\u0002')).toString();
        if (seconds < 10L) {
            s = new StringBuilder().append(s)
                    .append(StringDecoder.decode("\uff79", '\u008c', '+', '\0')).toString();
        }
        return new StringBuilder().append(s).append(seconds).toString();
    }

    /**
     * Strips the frame marker from the input and compares the first two characters after it
     * with the hex digits of the checksum of the input up to and including the marker.
     */
    public static boolean hasValidChecksum(String s) {
        boolean valid = false;
        Preconditions.checkArgument(s != null);
        Preconditions.checkArgument(s.length() >= 2);
        String body;
        try {
            body = removeFrame(s, String.valueOf(controlEtx));
        } catch (DecodeException e) {
            try {
                body = removeFrame(s, String.valueOf(controlEtb));
            } catch (DecodeException e1) {
                return valid;
            }
        }
        if (body.length() > 1) {
            char first = body.charAt(0);
            char second = body.charAt(1);
            String framed = s.substring(0, s.length() - body.length());
            int sum = checksum(stringToInts(framed), 0, framed.length());
            if (toHexDigit(highNibble(sum)) == first && toHexDigit(lowNibble(sum)) == second) {
                valid = true;
            }
        }
        return valid;
    }

    public static String toUpperHex(long value) {
        return Long.toHexString(value).toUpperCase();
    }

    public static String formatIntLabel(int value) {
        return toUnsignedString(value);
    }

    private static void requireInRange(long value, long min, long max, String context) {
        Preconditions.checkTrueWithMessage(value >= min && value <= max, context);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /** Throws t as it is, checked or not; declared to return so callers can write throw. */
    static RuntimeException rethrow$(Throwable t) {
        return rethrow(t);
    }

    // Returns what follows the marker (the checksum digits and any line end).
    private static String removeFrame(String s, String marker) throws DecodeException {
        int index = s.indexOf(marker);
        if (index < 0) {
            throw new DecodeException(marker);
        }
        return s.substring(index + marker.length());
    }

    private static char toHexDigit(int nibble) {
        return Character.toUpperCase(Character.forDigit(nibble, hexBase));
    }

    private static int highNibble(int value) {
        return value >> nibbleBits & lowNibbleMask;
    }

    private static int lowNibble(int value) {
        return value & lowNibbleMask;
    }

    public static int combineTwoBytes(int high, int low) {
        return (high & maxByteValue) << octetBits | low & maxByteValue;
    }

    public static int secondByte(int value) {
        return value >> octetBits & maxByteValue;
    }

    public static int toUnsignedByte(int value) {
        return value & maxByteValue;
    }

    public static int lowWord(long value) {
        return (int) value & maxUnsignedShort;
    }

    public static long bytesToLong(byte b0, byte b1, byte b2, byte b3) {
        return (long) combineTwoBytes(b0, b1) << 16 | combineTwoBytes(b2, b3);
    }

    public static byte[] stringToBytes(String s) {
        return intsToBytes(stringToInts(s));
    }

    public static String bytesToTrimmedString(byte[] bytes) {
        return intsToString(bytesToInts(bytes)).trim();
    }

    public static int parseNumber(String s) {
        return Integer.parseInt(s);
    }

    public static void setLevel(int newLevel) {
        level = newLevel;
    }

    private static void dispatchLabeled(Object payload, String opcode, String label) {
        if (level < 2) {
            return;
        }
        writeLog(payload, opcode, label);
    }

    // Traffic and timing detail: written only at level 3.
    public static void trace(Object object, String message) {
        if (level < 3) {
            return;
        }
        dispatch(object, message);
    }

    public static void log(Object object, String message) {
        dispatch(object, message);
    }
}
