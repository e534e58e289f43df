package app.codec;

public class ComponentRegistry implements LabelResolver {
    private static ComponentRegistry instance;
    private LabelResolver delegate = new DefaultLabelResolver();

    private ComponentRegistry() {}

    static {
        // The single instance is built once when the class is initialized, so getInstance never
        // returns null and the private constructor blocks any other instance.
        instance = new ComponentRegistry();
    }

    public static ComponentRegistry getInstance() {
        return instance;
    }

    public LabelResolver getDelegate() {
        return delegate;
    }

    public void setDelegate(LabelResolver delegate) {
        this.delegate = delegate;
    }

    @Override
    public Logger resolve(String className) {
        // setDelegate accepts null, so resolve returns null in that case rather than throwing.
        if (delegate == null) return null;
        return delegate.resolve(className);
    }

    public Logger lookupByClass(Class<?> cls) {
        // Class.getName gives the binary name, so a nested class resolves as "Outer$Inner".
        return resolve(cls.getName());
    }
}
