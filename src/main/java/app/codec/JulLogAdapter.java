/*
 * Forwards each call of the program's Logger interface to one java.util.logging logger fetched by
 * name. The level methods pass the message, and the WithException variants pass the throwable too,
 * so JUL handlers can print its stack trace.
 */
package app.codec;

import java.util.logging.Level;

/** A {@link Logger} over java.util.logging: debug is FINE, info INFO, warn WARNING, error SEVERE. */
public class JulLogAdapter implements Logger {
    private final java.util.logging.Logger logger;

    public JulLogAdapter(String name) {
        // Logger.getLogger returns the same JUL logger for the same name, so adapters built with
        // one name share its level and handlers.
        logger = java.util.logging.Logger.getLogger(name);
    }

    public boolean isDebugEnabled() {
        // Callers can test this before building a costly debug message and skip the work when FINE
        // is off.
        return logger.isLoggable(Level.FINE);
    }

    public boolean isInfoEnabled() {
        return logger.isLoggable(Level.INFO);
    }

    public void debug(String message) {
        logger.log(Level.FINE, message);
    }

    public void debugWithException(String message, Exception exception) {
        logger.log(Level.FINE, message, exception);
    }

    public void info(String message) {
        logger.log(Level.INFO, message);
    }

    public void infoWithException(String message, Exception exception) {
        logger.log(Level.INFO, message, exception);
    }

    public void warn(String message) {
        logger.log(Level.WARNING, message);
    }

    public void warnWithException(String message, Exception exception) {
        logger.log(Level.WARNING, message, exception);
    }

    public void error(String message) {
        logger.log(Level.SEVERE, message);
    }

    public void errorWithException(String message, Exception exception) {
        logger.log(Level.SEVERE, message, exception);
    }
}
