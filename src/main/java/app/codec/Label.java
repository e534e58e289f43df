package app.codec;

/** Another name of {@link Logger}. */
public interface Label extends Logger {
}
