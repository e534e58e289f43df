package app.codec;

/**
 * Interface for callbacks that receive status messages.
 */
public interface StatusCallback {
    /**
     * Callback to send a status message.
     * @param msg the status message.
     */
    public void onStatus(String msg);
}
