package minimed.ddms.applet.dtw;

import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import app.codec.WizardLauncher;

/**
 * Stand-in for the host applet that holds the wizard. The host's resources are not available
 * and their keys are hidden, so its bundle answers each key with the key itself. Its parameters
 * are the ones handed to it; main puts it in a window, taking them as name=value arguments.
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

    private final Map<String, String> parameters;

    public DTWApplet(final Map<String, String> parameters) {
        this.parameters = parameters;
    }

    public static ResourceBundle getResourceBundle() {
        return BUNDLE;
    }

    /** The parameter of that name, null when it was not handed over (or the name is empty). */
    @Override
    public String getParameter(final String name) {
        return parameters.get(name);
    }

    @Override
    public void init() {
        WizardLauncher.start(this);
    }

    /** Shows the help topic as it is. */
    public void showHelp(final String topic) {
        JOptionPane.showMessageDialog(this, topic);
    }

    public static void main(final String[] args) {
        final Map<String, String> parameters = new HashMap<>();
        for (final String arg : args) {
            final int at = arg.indexOf('=');
            if (at > 0) {
                parameters.put(arg.substring(0, at), arg.substring(at + 1));
            }
        }
        final DTWApplet applet = new DTWApplet(parameters);
        final JFrame frame = new JFrame();
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.add(applet);
        frame.setSize(800, 600);
        applet.init();
        applet.start();
        frame.setVisible(true);
    }
}
