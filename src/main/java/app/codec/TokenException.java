package app.codec;

/** A device answer whose marker tokens don't read. */
public class TokenException extends Exception {

    public TokenException(String message) {
        super(message);
    }
}
