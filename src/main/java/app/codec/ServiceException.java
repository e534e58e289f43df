/*
 * A checked exception carrying only a message; callers must catch or declare it.
 */
package app.codec;

public class ServiceException extends Exception {

    public ServiceException(String message) {
        super(message);
    }
}
