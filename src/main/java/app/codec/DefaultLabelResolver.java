package app.codec;

/**
 * The registry's resolver until another is set: no logger stands behind any name, so a caller
 * falls back to its own writer.
 */
public class DefaultLabelResolver implements LabelResolver {

    @Override
    public Logger resolve(String name) {
        return null;
    }
}
