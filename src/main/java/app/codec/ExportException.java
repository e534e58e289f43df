/*
 * A checked, message-only exception; FileWriteException extends it.
 */
package app.codec;

public class ExportException extends Exception {

    public ExportException(String message) {
        super(message);
    }
}
