package app.codec;

/**
 * Converts int and byte arrays into separator-delimited strings.
 */
public class HexCodec {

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
            int i1 = toUnsignedInt(array[i]);
            buffer.append(toUnsignedString(i1));
            if (i < realLength - 1) buffer.append(StringDecoder.decode("\uff44", '\u00dc', '\u0003'));
        }
        return new String(buffer);
    }
}
