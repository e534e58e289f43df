package app.codec;

/**
 * Converts between strings, char-code arrays and byte arrays.
 */
public class HexCodec {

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
    return bytesToUnsignedInts(bs, bs.length);
  }
}
