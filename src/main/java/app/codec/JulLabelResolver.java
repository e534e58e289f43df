package app.codec;

public class JulLabelResolver implements LabelResolver {

    @Override
    public LogAdapter resolve(String name) {
        return new JulLogAdapter(name);
    }
}
