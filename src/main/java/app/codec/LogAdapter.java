package app.codec;

/** Another name of {@link Logger}. */
public interface LogAdapter extends Logger {
}
