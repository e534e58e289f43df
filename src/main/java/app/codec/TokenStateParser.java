package app.codec;

import java.util.NoSuchElementException;
import java.util.StringTokenizer;

public final class TokenStateParser extends BaseDecoder {
    public static final int LIMIT = 152;
    public TokenStateParser() {
        this.fallbackName = StringDecoder.applyTransform("", 'e', 'W', '\u0002');
        emit(this, "" + StringDecoder.applyCharCipher("", 'O', '\u0004') + this.fallbackName + StringDecoder.applyCharCipher("", '\u001a', '\u0005') + resolveLabel());
        this.maxRetries = 4;
        this.flags = LIMIT;
    }

    // Reads the marker tokens S, L, X, B, U, P, W, Y, D, T, C and R, in this order, from the caption's value.
    @Override
    public void prepareLinks() throws TokenParseException {
        Preconditions.checkTrue(caption != null);
        String token = null;
        String value = HexCodec2.Substrings.substringAfter(caption, StringDecoder.applyCharCipher("", '\u00c0', '\u0001'));
        if (value == null) {
            throw new TokenParseException(StringDecoder.applyCharCipher("", '\u00b7', '\u0002') + caption + StringDecoder.applyTransform("", '\u0003', '\u00c4', '\u0002'));
        }
        StringTokenizer tokens = new StringTokenizer(value, StringDecoder.applyCharCipher("", '4', '\u0005'));
        try {
            token = tokens.nextToken();
            if (token.charAt(0) != 'S') {
                throw new TokenParseException(StringDecoder.applyCharCipher("", 's', '\u0007') + caption + StringDecoder.applyCharCipher("", 'e', '\u0006') + token + StringDecoder.applyTransform("", '\u00cf', '\u000b', '\u0003'));
            }
            this.primaryChar = new Character(token.charAt(1));
            token = tokens.nextToken();
            if (token.charAt(0) != 'L') {
                throw new TokenParseException(StringDecoder.applyCharCipher("", '\b', '\u0005') + caption + StringDecoder.applyTransform("", '\u00ca', '\u00d8', '\u0003') + token + StringDecoder.applyTransform("", '\u00d4', ']', '\u0003'));
            }
            this.secondaryChar = new Character(token.charAt(1));
            token = tokens.nextToken();
            if (token.charAt(0) != 'X') {
                throw new TokenParseException(StringDecoder.applyCharCipher("", 'C', '\u0004') + caption + StringDecoder.applyCharCipher("", '\u008c', '\u0004') + token + StringDecoder.applyCharCipher("", '\u0094', '\u0004'));
            }
            Boolean flag;
            if (token.charAt(1) == '1') {
                flag = new Boolean(true);
            } else {
                flag = new Boolean(false);
            }
            this.useTimeFlag = flag;
            token = tokens.nextToken();
            char firstChar = token.charAt(0);
            if (firstChar != 'B') {
                throw new TokenParseException(StringDecoder.applyTransform("", '\u00e1', '\u00cc', '\0') + caption + StringDecoder.applyCharCipher("", '\u00c2', '\u0003') + token + StringDecoder.applyTransform("", '\u00c9', '>', '\u0002'));
            }
            if (token.charAt(1) == '0') {
                flag = new Boolean(true);
            } else {
                flag = new Boolean(false);
            }
            this.escapeEnabled = flag;
            token = tokens.nextToken();
            if (token.charAt(0) != 'U') {
                throw new TokenParseException(StringDecoder.applyCharCipher("", '\\', '\u0002') + caption + StringDecoder.applyTransform("", '\u00a2', 'Z', '\u0002') + token + StringDecoder.applyCharCipher("", '\u009f', '\u0002'));
            }
            char secondMarker = token.charAt(1);
            if (secondMarker != '0') {
                flag = new Boolean(false);
            } else {
                flag = new Boolean(true);
            }
            this.uMarkerFlag = flag;
            token = tokens.nextToken();
            if (token.charAt(0) != 'P') {
                throw new TokenParseException(StringDecoder.applyCharCipher("", '\u00ec', '\0') + caption + StringDecoder.applyCharCipher("", '\u00e8', '\u0005') + token + StringDecoder.applyCharCipher("", 'S', '\u0006'));
            }
            if (token.charAt(1) == '0') {
                flag = new Boolean(true);
            } else {
                flag = new Boolean(false);
            }
            this.pMarkerFlag = flag;
            token = tokens.nextToken();
            if (token.charAt(0) != 'W') {
                throw new TokenParseException(StringDecoder.applyTransform("", '\u0092', '\u0089', '\u0003') + caption + StringDecoder.applyCharCipher("", '\u00dc', '\u0003') + token + StringDecoder.applyTransform("", '\u008a', '\u001f', '\0'));
            }
            if (token.charAt(1) == '1') {
                flag = new Boolean(true);
            } else {
                flag = new Boolean(false);
            }
            this.wMarkerFlag = flag;
            token = tokens.nextToken();
            if (token.charAt(0) != 'Y') {
                throw new TokenParseException(StringDecoder.applyCharCipher("", 'R', '\0') + caption + StringDecoder.applyCharCipher("", '\u0087', '\u0005') + token + StringDecoder.applyTransform("", '<', '\u00d8', '\u0003'));
            }
            if (token.charAt(1) == '1') {
                flag = new Boolean(true);
            } else {
                flag = new Boolean(false);
            }
            this.failOnError = flag;
            token = tokens.nextToken();
            if (token.charAt(0) != 'D') {
                throw new TokenParseException(StringDecoder.applyTransform("", '+', '\u00ce', '\u0001') + caption + StringDecoder.applyCharCipher("", '|', '\u0005') + token + StringDecoder.applyCharCipher("", '\u0083', '\u0002'));
            }
            if (token.charAt(1) == '0') {
                flag = new Boolean(true);
            } else {
                flag = new Boolean(false);
            }
            this.useCache = flag;
            token = tokens.nextToken();
            if (token.charAt(0) != 'T') {
                throw new TokenParseException(StringDecoder.applyCharCipher("", ':', '\u0001') + caption + StringDecoder.applyCharCipher("", '\u009d', '\u0005') + token + StringDecoder.applyCharCipher("", '\u0083', '\u0007'));
            }
            if (token.charAt(1) == '0') {
                flag = new Boolean(true);
            } else {
                flag = new Boolean(false);
            }
            this.trimEnabled = flag;
            token = tokens.nextToken();
            if (token.charAt(0) != 'C') {
                throw new TokenParseException(StringDecoder.applyTransform("", '\u00aa', '5', '\0') + caption + StringDecoder.applyCharCipher("", 'd', '\u0006') + token + StringDecoder.applyCharCipher("", '\u0096', '\u0003'));
            }
            this.maxSize = new Integer(token.charAt(1) - 48);
            token = tokens.nextToken();
            if (token.charAt(0) != 'R') {
                throw new TokenParseException(StringDecoder.applyCharCipher("", 'K', '\u0006') + caption + StringDecoder.applyTransform("", '$', '\u00f4', '\u0001') + token + StringDecoder.applyCharCipher("", '\u0095', '\u0004'));
            }
            this.cacheSize = new Integer(token.charAt(1) - 48);
        } catch (StringIndexOutOfBoundsException err) {
            emitError(this, new StringBuilder().append(StringDecoder.applyTransform("", '~', ' ', '\u0002')).append(caption).append(StringDecoder.applyCharCipher("", 'Z', '\u0002')).append(token).append(StringDecoder.applyTransform("", '\u00a7', 'V', '\u0003')).append(StringDecoder.applyCharCipher("", '\u00d1', '\u0001')).append(err).toString());
            throw new TokenParseException(StringDecoder.applyCharCipher("", '^', '\0') + caption + StringDecoder.applyCharCipher("", '-', '\u0005') + token + StringDecoder.applyCharCipher("", '\u00b9', '\u0001'));
        } catch (NoSuchElementException err) {
            emitError(this, new StringBuilder().append(StringDecoder.applyCharCipher("", '\u00f1', '\0')).append(caption).append(StringDecoder.applyTransform("", '\u0014', 'Q', '\0')).append(token).append(StringDecoder.applyCharCipher("", '\u0093', '\u0003')).append(StringDecoder.applyTransform("", '\u00fe', '0', '\u0002')).append(err).toString());
            throw new TokenParseException(StringDecoder.applyTransform("", '+', '\u00e1', '\u0001') + caption + StringDecoder.applyCharCipher("", '/', '\u0001') + token + StringDecoder.applyTransform("", '\u00cd', 'n', '\u0001'));
        }
        emit(this, StringDecoder.applyCharCipher("", '5', '\u0005'));
        emit(this, new StringBuilder().append(StringDecoder.applyCharCipher("", '\u0018', '\u0006')).append(primaryChar).toString());
        emit(this, new StringBuilder().append(StringDecoder.applyCharCipher("", 'j', '\u0005')).append(secondaryChar).toString());
        emit(this, StringDecoder.applyCharCipher("", 'Q', '\u0005') + useTimeFlag);
        emit(this, new StringBuilder().append(StringDecoder.applyTransform("", '\u008d', '\u00b5', '\u0003')).append(this.escapeEnabled).toString());
        emit(this, new StringBuilder().append(StringDecoder.applyTransform("", 'o', '\u0083', '\u0001')).append(uMarkerFlag).toString());
        emit(this, new StringBuilder().append(StringDecoder.applyTransform("", '\'', '\f', '\u0002')).append(pMarkerFlag).toString());
        emit(this, StringDecoder.applyTransform("", '(', '\u00a1', '\u0001') + wMarkerFlag);
        emit(this, new StringBuilder().append(StringDecoder.applyCharCipher("", '\u00f5', '\u0004')).append(failOnError).toString());
        emit(this, new StringBuilder().append(StringDecoder.applyCharCipher("", '\u00a0', '\0')).append(this.useCache).toString());
        emit(this, new StringBuilder().append(StringDecoder.applyTransform("", 'i', '\u00e4', '\u0003')).append(trimEnabled).toString());
        emit(this, new StringBuilder().append(StringDecoder.applyCharCipher("", '\u00b8', '\u0004')).append(maxSize).toString());
        emit(this, new StringBuilder().append(StringDecoder.applyCharCipher("", '\u00cd', '\u0005')).append(cacheSize).toString());
    }
}
