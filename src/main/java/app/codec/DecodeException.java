/*
 * A checked exception whose sole content is the message it is built with.
 */
package app.codec;

public class DecodeException extends Exception {

    public DecodeException(String message) {
        super(message);
    }
}
