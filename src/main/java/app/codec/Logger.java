/*
 * Declares a logging contract: level checks for debug and info, plus message methods for debug,
 * info, warn and error, each with a variant that also takes an exception.
 */
package app.codec;

public interface Logger {
    public boolean isDebugEnabled();
    public boolean isInfoEnabled();
    public void debug(String _message);
    public void debugWithException(String _message, Exception _exception);
    public void info(String _message);
    public void infoWithException(String _message, Exception _exception);
    public void warn(String _message);
    public void warnWithException(String _message, Exception _exception);
    public void error(String _message);
    public void errorWithException(String _message, Exception _exception);
}
