/*
 * Checked exception carrying a message, an optional cause, and an integer code that callers may
 * change after construction.
 */
package app.codec;

public final class CodecException extends Exception {

    private int code = 48;

    public CodecException(String message) {
        super(message);
    }

    public CodecException(String message, Exception cause) {
        super(message, cause);
    }

    /**
     * Overwrites the default code, so later getCode calls return this value.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
