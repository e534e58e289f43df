package app.codec;

/**
 * Stand-in for the string decoders that the files pass their own hidden texts through.
 * It decodes nothing: every method hands back its first argument unchanged. The other decoder
 * names (TextCipher, StringDecoder, Ciphers, ...) extend this class, so their callers resolve here.
 */
public class StringCipher {

    public static String applyCharCipher(String text, int key, int shift) {
        return text;
    }

    public static String applyCharCipherKeyed(String text, int key, int second, int shift) {
        return text;
    }

    public static String applyTransform(String text, int key, int second, int shift) {
        return text;
    }

    public static String decode(String text, int key, int shift) {
        return text;
    }

    public static String decode(String text, int key, int second, int shift) {
        return text;
    }

    public static String decodeKeyed(String text, int key, int second, int shift) {
        return text;
    }

    public static String decodeShifted(String text, int key, int shift) {
        return text;
    }

    public static String revert(String text, int key, int second, int shift) {
        return text;
    }
}
