/*
 * Builds a wizard for each test through WizardLauncher.create over a Host subclass whose
 * parameters, connection state and frame come from this fixture's fields. The host reads the
 * parameters map and the connected flag at each call, so a test can change them after the
 * navigator exists and the pages see the new values. show and the find helpers give tests the page
 * now shown and the components inside it.
 */
package app.codec;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JInternalFrame;
import javax.swing.JRadioButton;
import javax.swing.RootPaneContainer;

/** The wizard as the start builds it, over a host whose applet parameters the tests set. */
abstract class WizardFixture {

    final Map<String, String> parameters = new HashMap<>();
    final SessionContext session = new SessionContext();
    boolean connected;
    final Host host = new Host(null, session) {
        @Override
        public String getParameter(String name) {
            return parameters.get(name);
        }

        @Override
        public boolean isConnected() {
            return connected;
        }

        @Override
        public RootPaneContainer getFrame() {
            // Each call returns a new JInternalFrame.
            return new JInternalFrame();
        }
    };
    /**
     * Field initialisers run in order, so the parameters, session and host exist before the
     * launcher uses them.
     */
    final StepNavigator navigator = WizardLauncher.create(host);

    BasePanel show(Class step) {
        // Returns whatever the navigator shows after the call; if building the step throws, the
        // exception goes straight to the caller.
        navigator.showStep(step);
        return navigator.getCurrentView();
    }

    /**
     * Depth-first search that adds matches to found in component order and also searches inside
     * matches that are containers; it returns the list it was given.
     */
    static <T extends Component> List<T> find(Container container, Class<T> type, List<T> found) {
        for (Component child : container.getComponents()) {
            if (type.isInstance(child)) {
                found.add(type.cast(child));
            }
            if (child instanceof Container) {
                find((Container) child, type, found);
            }
        }
        return found;
    }

    static List<JRadioButton> radios(BasePanel page) {
        return find(page, JRadioButton.class, new ArrayList<>());
    }
}
