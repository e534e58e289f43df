package app.codec;

/** Hands out the {@link Logger} for a name (a class name). */
public interface LabelResolver {
    public Logger resolve(String name);
}
