package app.codec;

import java.util.StringTokenizer;

public final class SettingsParser {

    private final int level;
    private final boolean primary;
    private final String label;
    private final boolean active;
    private final boolean verified;
    private final boolean shared;
    private final Long firstId;
    private final Long lastId;
    private final boolean ready;

    public SettingsParser(String payload) {
        int parsedLevel = 0;
        boolean parsedPrimary = false;
        String parsedLabel = null;
        boolean parsedActive = false;
        boolean parsedVerified = false;
        boolean parsedShared = false;
        Long parsedFirstId = null;
        Long parsedLastId = null;
        boolean parsedReady = false;

        if (payload != null && payload.length() > 0) {
            StringTokenizer tokens = new StringTokenizer(payload, StringTransform.applyCharCipher("", '\u0007', '\0'));
            while (tokens.hasMoreTokens()) {
                String token = tokens.nextToken();

                if (token.indexOf(StringTransform.applyTransform("", '#', 'x', '\u0002')) >= 0) {
                    parsedLevel = parseIntInRange(token, 0, 3);
                }

                if (token.indexOf(StringTransform.applyCharCipher("", 'm', '\u0005')) >= 0) {
                    parsedPrimary = parseFlag(token);
                }

                if (token.indexOf(StringTransform.applyCharCipher("", '\u000e', '\u0004')) >= 0) {
                    parsedLabel = parseValue(token);
                }

                if (token.indexOf(StringTransform.applyCharCipher("", 'r', '\u0006')) >= 0) {
                    parsedActive = parseFlag(token);
                }

                if (token.indexOf(StringTransform.applyCharCipher("", '\u009f', '\u0006')) >= 0) {
                    parsedVerified = parseFlag(token);
                }

                if (token.indexOf(StringTransform.applyCharCipher("", '\u0006', '\0')) >= 0) {
                    parsedShared = parseFlag(token);
                }

                if (token.indexOf(StringTransform.applyCharCipher("", '\u008d', '\u0006')) >= 0) {
                    parsedFirstId = new Long(parseLongInRange(token, 0L, 4294967295L));
                }

                if (token.indexOf(StringTransform.applyTransform("", 'X', '\r', '\u0002')) >= 0) {
                    parsedLastId = new Long(parseLongInRange(token, 0L, 4294967295L));
                }

                if (token.indexOf(StringTransform.applyCharCipher("", '\u00bf', '\u0001')) >= 0) {
                    parsedReady = parseFlag(token);
                }
            }
        }

        this.level = parsedLevel;
        this.primary = parsedPrimary;
        this.label = parsedLabel;
        this.active = parsedActive;
        this.verified = parsedVerified;
        this.shared = parsedShared;
        this.firstId = parsedFirstId;
        this.lastId = parsedLastId;
        this.ready = parsedReady;
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(StringTransform.applyCharCipher("", 'Q', '\u0004') + primary)
                .append(StringTransform.applyCharCipher("", 'Y', '\u0007'));
        buffer.append(new StringBuilder().append(StringTransform.applyCharCipher("", 'r', '\u0007')).append(label).toString())
                .append(StringTransform.applyCharCipher("", '\u0084', '\0'));
        buffer.append(new StringBuilder().append(StringTransform.applyTransform("", 'N', '\u0014', '\u0001')).append(active).toString())
                .append(StringTransform.applyTransform("", '\u00ce', 'w', '\0'));
        buffer.append(StringTransform.applyCharCipher("", '\u00a5', '\0') + verified)
                .append(StringTransform.applyCharCipher("", '9', '\0'));
        buffer.append(new StringBuilder().append(StringTransform.applyTransform("", '>', '\u00f4', '\u0002')).append(shared).toString())
                .append(StringTransform.applyCharCipher("", '\u00e6', '\u0005'));
        buffer.append(new StringBuilder().append(StringTransform.applyCharCipher("", '\u0088', '\u0001')).append(level).toString())
                .append(StringTransform.applyTransform("", '|', '\u00d9', '\u0002'));
        buffer.append(new StringBuilder().append(StringTransform.applyTransform("", '\u00e2', '^', '\u0003')).append(firstId).toString())
                .append(StringTransform.applyTransform("", '\u00b0', '\u00e0', '\u0002'));
        buffer.append(new StringBuilder().append(StringTransform.applyTransform("", '\u0099', '\u008b', '\u0003')).append(lastId).toString())
                .append(StringTransform.applyCharCipher("", '\u00d1', '\u0004'));
        buffer.append(StringTransform.applyCharCipher("", '\u00b7', '\u0002') + ready);
        return buffer.toString();
    }

    public Long getFirstId() {
        return firstId;
    }

    public Long getLastId() {
        return lastId;
    }

    public int getLevel() {
        return level;
    }

    public boolean isPrimary() {
        return primary;
    }

    public String getLabel() {
        return label;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isVerified() {
        return verified;
    }

    public boolean isShared() {
        return shared;
    }

    public boolean isReady() {
        return ready;
    }

    // Returns the trimmed second part of a two-part token, or null otherwise.
    private String parseValue(String line) {
        String result = null;
        StringTokenizer st = new StringTokenizer(line, StringTransform.applyTransform("", '\u0019', '\u0093', '\u0002'));
        if (st.countTokens() == 2) {
            st.nextToken();
            result = st.nextToken().trim();
        }
        return result;
    }

    private boolean parseFlag(String line) {
        boolean result = false;
        StringTokenizer st = new StringTokenizer(line, StringTransform.applyCharCipher("", '\u00b4', '\u0007'));
        if (st.countTokens() == 2) {
            st.nextToken();
            String value = st.nextToken().trim();
            String expected = StringTransform.applyCharCipher("", 'G', '\u0003');
            if (value.equals(expected)) {
                result = true;
            }
        }
        return result;
    }

    // Values outside [min, max] or unparsable values yield 0.
    private int parseIntInRange(String line, int min, int max) {
        StringTokenizer st = new StringTokenizer(line, StringTransform.applyCharCipher("", '\u00b7', '\u0003'));
        if (st.countTokens() != 2) {
            return 0;
        }
        st.nextToken();
        String valueToken = st.nextToken().trim();
        try {
            int value = Integer.valueOf(valueToken);
            if (value >= min && value <= max) {
                return value;
            }
        } catch (NumberFormatException e) {
            return 0;
        }
        return 0;
    }

    // Values are clamped to [min, max]; malformed tokens yield min.
    private long parseLongInRange(String line, long min, long max) {
        long result = min;
        StringTokenizer st = new StringTokenizer(line, StringTransform.applyCharCipher("", '\u00b6', '\u0001'));
        if (st.countTokens() != 2) {
            return result;
        }
        st.nextToken();
        String valueToken = st.nextToken().trim();
        long value;
        try {
            value = Long.valueOf(valueToken);
        } catch (NumberFormatException e) {
            return result;
        }
        int cmpMin = (value < min) ? -1 : ((value == min) ? 0 : 1);
        if (cmpMin < 0) {
            value = min;
        } else if (value > max) {
            value = max;
        }
        return value;
    }
}
