/*
 * A checked exception with just a message, so callers must handle it.
 */
package app.codec;

public class SettingsException extends Exception {

    public SettingsException(String message) {
        super(message);
    }
}
