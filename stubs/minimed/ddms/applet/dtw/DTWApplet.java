package minimed.ddms.applet.dtw;

import java.util.Collections;
import java.util.Enumeration;
import java.util.ResourceBundle;
import javax.swing.JApplet;

/**
 * Stand-in for the host applet that holds the wizard. The host's resources are not available
 * and their keys are hidden, so its bundle answers each key with the key itself.
 */
public class DTWApplet extends JApplet {

    private static final ResourceBundle BUNDLE = new ResourceBundle() {
        @Override
        protected Object handleGetObject(final String key) {
            return key;
        }

        @Override
        public Enumeration<String> getKeys() {
            return Collections.emptyEnumeration();
        }
    };

    public static ResourceBundle getResourceBundle() {
        return BUNDLE;
    }
}
