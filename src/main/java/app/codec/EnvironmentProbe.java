package app.codec;

import java.awt.GraphicsEnvironment;

/** What the program asks about the system it runs on. */
public final class EnvironmentProbe {

    private static final String OS_PREFIX = "Mac";

    private EnvironmentProbe() {
    }

    /** The operating system's name starts with the prefix whose ports and driver differ. */
    public static boolean hasOsPrefix() {
        return System.getProperty("os.name").startsWith(OS_PREFIX);
    }

    /** A window can be shown: there is a display. */
    public static boolean checkCurrentSetting() {
        return !GraphicsEnvironment.isHeadless();
    }
}
