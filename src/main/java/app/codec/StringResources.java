package app.codec;

/** The host applet's bundle, under the name some pages use. */
public final class StringResources {

    private StringResources() {
    }

    public static String getString(String key) {
        return Messages.getString(key);
    }
}
