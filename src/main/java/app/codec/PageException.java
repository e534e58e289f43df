/*
 * A checked exception carrying only a message, so callers must handle it.
 */
package app.codec;

public class PageException extends Exception {

    public PageException(String message) {
        super(message);
    }
}
