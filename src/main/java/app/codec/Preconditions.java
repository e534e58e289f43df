/*
 * Static guards that throw an unchecked exception when a condition fails and return quietly
 * otherwise.
 */
package app.codec;

/**
 * Checks that throw when they fail.
 */
public class Preconditions {

    /**
     * State checks throw IllegalStateException and argument checks IllegalArgumentException; only
     * checkTrueWithMessage attaches text.
     */
    public static void checkTrue(final boolean condition) {
        if (!condition) throw new IllegalStateException();
    }

    public static void checkTrueWithMessage(final boolean condition, final String message) {
        if (!condition) throw new IllegalStateException(message);
    }

    public static void checkArgument(final boolean condition) {
        if (!condition) throw new IllegalArgumentException();
    }

    public static void checkNotNull(final Object value) {
        if (value == null) throw new NullPointerException();
    }

    /**
     * Throws on every call, with no message.
     */
    public static void alwaysFail() {
        throw new IllegalStateException();
    }
}
