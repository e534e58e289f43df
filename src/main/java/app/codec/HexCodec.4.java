package app.codec;

/**
 * Helpers for array concatenation and byte/int conversion.
 */
public class HexCodec {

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
}
