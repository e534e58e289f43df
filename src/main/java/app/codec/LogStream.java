package app.codec;

/** Another name of {@link TimestampedLogWriter}. */
public class LogStream extends TimestampedLogWriter {

    public LogStream(boolean encrypt, String key) {
        super(encrypt, key);
    }
}
