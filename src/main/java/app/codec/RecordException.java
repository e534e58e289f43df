/*
 * A checked exception with only a message; throwers must declare or catch it.
 */
package app.codec;

public class RecordException extends Exception {

    public RecordException(String message) {
        super(message);
    }
}
