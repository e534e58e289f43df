/*
 * A checked exception holding just a message, so callers must handle it.
 */
package app.codec;

public class ResourceException extends Exception {

    public ResourceException(String message) {
        super(message);
    }
}
