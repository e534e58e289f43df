package app.codec;

/** Another name of {@link Logger}. */
public interface LogSink extends Logger {
}
