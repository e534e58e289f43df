/*
 * Fetches text by key from DTWApplet's bundle; an unknown key throws MissingResourceException.
 */
package app.codec;

import minimed.ddms.applet.dtw.DTWApplet;

/** The host applet's bundle. */
public final class Messages {

    private Messages() {
    }

    public static String getString(String key) {
        return DTWApplet.getResourceBundle().getString(key);
    }
}
