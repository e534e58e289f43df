package app.codec;

public class HexCodec {

    public static String formatDuration(long l) {
        long millis = toDisplayMillis(l);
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
     * Strips the frame marker from the input and compares its first two characters
     * with the hex digits of the input's checksum.
     */
    public static boolean hasValidChecksum(String s) {
        boolean valid = false;
        Preconditions.checkArgument(s != null);
        Preconditions.checkArgument(s.length() >= 2);
        String body;
        try {
            body = removeFrame(s, String.valueOf('\u0003'));
        } catch (DecodeException e) {
            try {
                body = removeFrame(s, String.valueOf('\u0017'));
            } catch (DecodeException e1) {
                return valid;
            }
        }
        if (body.length() > 1) {
            char first = body.charAt(0);
            char second = body.charAt(1);
            int sum = checksum(toAsciiCodes(s));
            if (toHexDigit(highNibble(sum)) == first && toHexDigit(lowNibble(sum)) == second) {
                valid = true;
            }
        }
        return valid;
    }
}
