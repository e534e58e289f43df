package app.codec;

public final class HexCodec2 {

    private HexCodec2() {
    }

    public static class Substrings {

        /** The part of text after the first separator, or null when the separator isn't in it. */
        public static String substringAfter(String text, String separator) {
            int at = text.indexOf(separator);
            return at < 0 ? null : text.substring(at + separator.length());
        }
    }
}
