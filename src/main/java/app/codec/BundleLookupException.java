/*
 * A checked exception holding just a message string, passed straight to Exception.
 */
package app.codec;

public class BundleLookupException extends Exception {

    public BundleLookupException(String message) {
        super(message);
    }
}
