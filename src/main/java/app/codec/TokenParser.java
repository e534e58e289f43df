/*
 * Parses a caption string into seven decoder settings held in inherited fields, then reports each
 * value through emit. The constructor sets header, logs a startup message built from cipher
 * strings, header and resolveLabel(), and fixes the state range from 7 to TOKEN_LIMIT.
 * prepareLinks takes the part of caption after a delimiter and splits it into tokens. It reads the
 * tokens in the fixed order S, B, U, M, A, T, D, storing one field per token. A wrong key letter,
 * too few tokens, a one-character token or no body at all ends in a TokenException.
 */
package app.codec;

import java.util.NoSuchElementException;
import java.util.StringTokenizer;

public final class TokenParser extends BaseDecoder {
    /**
     * Upper bound of the state range; the constructor copies it into endState.
     */
    public static final int TOKEN_LIMIT = 153;

    public TokenParser() {
        header = Ciphers.applyCharCipher("", '\036', '\005');
        final String prefix = Ciphers.applyCharCipher("", '\302', '\002') + header;
        emit(this, prefix + Ciphers.applyCharCipher("", '\'', '\006') + resolveLabel());
        // startState and endState are set after emit, so the startup message is logged before the
        // range exists.
        startState = 7;
        endState = TOKEN_LIMIT;
    }

    @Override
    public void prepareLinks() throws TokenException {
        // caption must be set before this method runs, because every step below reads it.
        Preconditions.checkTrue(caption != null);
        String token = null;
        // When substringAfter returns null, nothing is parsed and the else branch at the end
        // throws instead.
        final String body = HexCodec2.Substrings.substringAfter(caption, Ciphers.applyCharCipher("", '\022', '\006'));
        Boolean escape;

        if (body != null) {
            // StringTokenizer skips runs of delimiters, so empty tokens never occur; tokens after
            // the seventh are never read and are ignored.
            final StringTokenizer tokenizer = new StringTokenizer(body, Ciphers.applyCharCipher("", '\344', '\002'));

            // Each token is a key letter followed by its value; missing or too short tokens are reported below.
            try {
                token = tokenizer.nextToken();

                // Only the S token keeps its second character as a value. For Sx, primaryChar
                // becomes 'x'.
                if (token.charAt(0) == 'S') {
                    primaryChar = new Character(token.charAt(1));
                } else {
                    throw new TokenException(Ciphers.applyCharCipher("", '\210', '\007') + caption + Ciphers.applyCharCipher("", 'v', '\004') + token + Ciphers.applyCharCipher("", '\360', '\002'));
                }

                token = tokenizer.nextToken();

                if (token.charAt(0) != 'B') {
                    throw new TokenException(Ciphers.applyCharCipher("", '\267', '\000') + caption + Ciphers.applyCharCipher("", '\f', '\004') + token + Ciphers.applyCharCipher("", '\260', '\005'));
                }

                // For each flag token the digit '0' gives true and any other second character
                // gives false. B0 sets escapeEnabled to true, and U1 sets trimEnabled to false.
                if (token.charAt(1) == '0') {
                    escape = new Boolean(true);
                } else {
                    escape = new Boolean(false);
                }

                // Fields are assigned as parsing goes, so a failure at a later token leaves the
                // earlier fields already updated.
                escapeEnabled = escape;
                token = tokenizer.nextToken();

                if (token.charAt(0) == 'U') {

                    if (token.charAt(1) == '0') {
                        trimEnabled = new Boolean(true);
                    } else {
                        trimEnabled = new Boolean(false);
                    }
                } else {
                    throw new TokenException(Ciphers.applyCharCipherKeyed("", '\336', 'P', '\000') + caption + Ciphers.applyCharCipherKeyed("", 'y', 'V', '\001') + token + Ciphers.applyCharCipherKeyed("", '\003', '\331', '\002'));
                }

                token = tokenizer.nextToken();

                if (token.charAt(0) == 'M') {

                    if (token.charAt(1) == '0') {
                        logEnabled = new Boolean(true);
                    } else {
                        logEnabled = new Boolean(false);
                    }
                } else {
                    throw new TokenException(Ciphers.applyCharCipher("", '\327', '\007') + caption + Ciphers.applyCharCipher("", '\366', '\007') + token + Ciphers.applyCharCipher("", '\361', '\001'));
                }

                token = tokenizer.nextToken();

                if (token.charAt(0) == 'A') {

                    if (token.charAt(1) == '0') {
                        closeOnFinish = new Boolean(true);
                    } else {
                        closeOnFinish = new Boolean(false);
                    }
                } else {
                    throw new TokenException(Ciphers.applyCharCipher("", '\351', '\006') + caption + Ciphers.applyCharCipher("", '\345', '\006') + token + Ciphers.applyCharCipherKeyed("", '\351', '\324', '\002'));
                }

                token = tokenizer.nextToken();

                // T is parsed before D here but emitted after it below, so the two orders differ.
                if (token.charAt(0) == 'T') {

                    if (token.charAt(1) == '0') {
                        autoFlush = new Boolean(true);
                    } else {
                        autoFlush = new Boolean(false);
                    }
                } else {
                    throw new TokenException(Ciphers.applyCharCipherKeyed("", '1', 'd', '\002') + caption + Ciphers.applyCharCipherKeyed("", 'e', '9', '\002') + token + Ciphers.applyCharCipher("", '\353', '\000'));
                }

                token = tokenizer.nextToken();

                if (token.charAt(0) == 'D') {
                    if (token.charAt(1) == '0') {
                        useTimeFlag = new Boolean(true);
                    } else {
                        useTimeFlag = new Boolean(false);
                    }
                } else {
                    throw new TokenException(Ciphers.applyCharCipher("", 'y', '\004') + caption + Ciphers.applyCharCipher("", '\321', '\003') + token + Ciphers.applyCharCipher("", '\250', '\002'));
                }
            } catch (final NoSuchElementException ex) {
                // token is still null here if the very first nextToken failed, and that null
                // becomes part of the message; the error is logged before the TokenException is
                // thrown.
                emitError(this, Ciphers.applyCharCipherKeyed("", 'r', '>', '\002') + caption + Ciphers.applyCharCipher("", 'k', '\000') + token + Ciphers.applyCharCipher("", 'r', '\000') + Ciphers.applyCharCipher("", '\316', '\004') + ex);
                throw new TokenException(Ciphers.applyCharCipherKeyed("", 'W', '\343', '\002') + caption + Ciphers.applyCharCipher("", '\325', '\005') + token + Ciphers.applyCharCipherKeyed("", '\354', '\202', '\002'));
            } catch (final StringIndexOutOfBoundsException ex) {
                // Reached when a token has only its key letter, so charAt(1) fails. If the first
                // character of that token does not match its key, the failure instead comes from
                // that key's own throw above.
                emitError(this, Ciphers.applyCharCipherKeyed("", '\257', '(', '\001') + caption + Ciphers.applyCharCipher("", '\272', '\002') + token + Ciphers.applyCharCipherKeyed("", '\252', '\331', '\002') + Ciphers.applyCharCipherKeyed("", '\254', ',', '\003') + ex);
                throw new TokenException(Ciphers.applyCharCipherKeyed("", '\002', '\320', '\002') + caption + Ciphers.applyCharCipher("", '\215', '\005') + token + Ciphers.applyCharCipher("", '"', '\005'));
            }

            // This output runs only after all seven tokens parsed; any failure above exits by
            // exception before it.
            emit(this, Ciphers.applyCharCipher("", '\343', '\000'));
            emit(this, Ciphers.applyCharCipherKeyed("", '\276', '\001', '\002') + primaryChar);
            emit(this, Ciphers.applyCharCipherKeyed("", 'j', '*', '\002') + escapeEnabled);
            emit(this, Ciphers.applyCharCipher("", '.', '\005') + trimEnabled);
            emit(this, Ciphers.applyCharCipherKeyed("", '\231', '\233', '\003') + logEnabled);
            emit(this, Ciphers.applyCharCipherKeyed("", '=', 'Z', '\003') + closeOnFinish);
            emit(this, Ciphers.applyCharCipher("", '\375', '\005') + useTimeFlag);
            emit(this, Ciphers.applyCharCipher("", '\213', '\003') + autoFlush);
        } else {
            // A missing body is reported with caption alone, because no token was read.
            throw new TokenException(Ciphers.applyCharCipher("", '\263', '\004') + caption + Ciphers.applyCharCipher("", '\212', '\003'));
        }
    }
}
