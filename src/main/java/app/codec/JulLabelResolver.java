/*
 * Resolves each requested name to a new JulLogAdapter for that name.
 */
package app.codec;

public class JulLabelResolver implements LabelResolver {

    @Override
    public Logger resolve(String name) {
        // A fresh adapter on every call; nothing is cached.
        return new JulLogAdapter(name);
    }
}
