package app.codec;

/** Another name of {@link Logger}. */
public interface Service extends Logger {
}
