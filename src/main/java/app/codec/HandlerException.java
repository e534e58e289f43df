/*
 * A checked, message-only exception that BaseDecoder.handleRequest declares it may throw.
 */
package app.codec;

public class HandlerException extends Exception {

    public HandlerException(String message) {
        super(message);
    }
}
