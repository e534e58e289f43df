package app.codec;

import java.util.Date;

/**
 * The state of the step that runs against the device: the error it ended with, whether it was
 * cancelled, its progress, the data it read and the server's time it saw.
 */
public class ErrorDetails {

    private Exception error;
    private boolean cancelled;
    private int progress;
    private int errorType;
    private Integer limit;
    private int amount;
    private byte[] data;
    private long serverMillis;
    private Date serverDate;
    private String second;

    public Exception getError() {
        return error;
    }

    public void setError(Exception error, int errorType) {
        this.error = error;
        this.errorType = errorType;
    }

    public int getErrorType() {
        return errorType;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /** The error page's name for a cancelled run: both show the same labels. */
    public boolean isRetryable() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public boolean hasLimit() {
        return limit != null;
    }

    public int getLimit() {
        return limit;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount, Integer limit) {
        this.amount = amount;
        this.limit = limit;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    /** The local time at which the server's time was seen. */
    public long getServerMillis() {
        return serverMillis;
    }

    public Date getServerDate() {
        return serverDate;
    }

    public void setServerTime(long localMillis, Date serverDate) {
        this.serverMillis = localMillis;
        this.serverDate = serverDate;
    }

    /** The version the device reported. */
    public String getSecond() {
        return second;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public void reset() {
        error = null;
        cancelled = false;
        progress = 0;
        errorType = 0;
        limit = null;
        amount = 0;
        data = null;
        serverMillis = 0;
        serverDate = null;
        second = null;
    }
}
