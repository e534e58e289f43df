/*
 * Appends name=value pairs after a base text and '['; toString adds ']' only to its result,
 * leaving the builder open for more pairs.
 */
package app.codec;

/** Builds an object's text: its base text followed by [name=value,...]. */
public class TextBuilder {

    private final StringBuilder text;
    private boolean first = true;

    public TextBuilder(String base) {
        text = new StringBuilder(base).append('[');
    }

    public TextBuilder appendValue(String name, Object value) {
        // Base P with a=1, b=2 gives P[a=1,b=2].
        if (!first) {
            text.append(',');
        }
        first = false;
        text.append(name).append('=').append(value);
        return this;
    }

    @Override
    public String toString() {
        return text + "]";
    }
}
