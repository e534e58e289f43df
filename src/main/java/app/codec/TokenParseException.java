package app.codec;

/** A device answer whose marker tokens don't read (TokenStateParser). */
public class TokenParseException extends TokenException {

    public TokenParseException(String message) {
        super(message);
    }
}
