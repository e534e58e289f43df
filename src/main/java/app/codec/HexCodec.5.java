package app.codec;

public class HexCodec {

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
        if (c >= ' ' && c <= '\u007f') {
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

}
