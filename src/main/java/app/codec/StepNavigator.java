package app.codec;

import java.awt.CardLayout;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;

/**
 * The wizard's navigator: it holds the steps in the order they are registered, builds each page
 * the first time it is shown (through its one-argument constructor that takes the navigator),
 * shows a step by class or by place (counted from 0 in that order), and answers the state
 * questions the pages ask.
 */
public class StepNavigator extends JPanel {

    private final Host host;
    private final DatedLogger logger;
    private final List<Class> steps = new ArrayList<>();
    private final List<Class> history = new ArrayList<>();
    private final Map<Class, BasePanel> pages = new HashMap<>();
    private final CardLayout cards = new CardLayout();
    private BasePanel current;
    private BasePanel activeView;
    private String token;
    private static StepNavigator builder;

    public StepNavigator(Host host) {
        this.host = host;
        this.logger = new DatedLogger(host);
        setLayout(cards);
    }

    public void register(Class step) {
        steps.add(step);
    }

    /** The step registered after the given one, or null after the last. */
    public Class followingStep(Class step) {
        int place = steps.indexOf(step);
        return place >= 0 && place + 1 < steps.size() ? steps.get(place + 1) : null;
    }

    /** Shows the step and records it in the history once its page is built. */
    public void showStep(Class step) {
        pageOf(step);
        history.add(step);
        show(step);
    }

    /** Shows again the step shown before the current one. */
    public void back() {
        if (history.size() > 1) {
            history.remove(history.size() - 1);
            show(history.get(history.size() - 1));
        }
    }

    private void show(Class step) {
        BasePanel page = pageOf(step);
        activeView = current;
        current = page;
        cards.show(this, step.getName());
        page.stepShown();
    }

    private BasePanel pageOf(Class step) {
        if (!steps.contains(step)) {
            throw new IllegalArgumentException(String.valueOf(step));
        }
        BasePanel page = pages.get(step);
        if (page == null) {
            page = build(step);
            pages.put(step, page);
            add(page, step.getName());
        }
        return page;
    }

    public void showStep(int place) {
        showStep(steps.get(place));
    }

    /** The navigator that builds a page now. */
    public static StepNavigator getBuilder() {
        return builder;
    }

    private BasePanel build(Class step) {
        try {
            for (Constructor<?> constructor : step.getConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                if (types.length == 1 && types[0].isInstance(this)) {
                    return (BasePanel) constructor.newInstance(this);
                }
            }
            // a page made without arguments (the root page) takes the navigator that builds it
            builder = this;
            return (BasePanel) step.getConstructor().newInstance();
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The page shown now. */
    public BasePanel getCurrentView() {
        return current;
    }

    /** The view that was showing when the current step was shown: the one the wizard came from. */
    public BasePanel getActiveView() {
        return activeView;
    }

    public Host getHost() {
        return host;
    }

    public SessionContext getSession() {
        return host.getSession();
    }

    public DatedLogger getLogger() {
        return logger;
    }

    public ErrorDetails getState() {
        return getSession().getState();
    }

    /** Clears the state of the last run and goes back to the first step. */
    public void resetSteps() {
        getState().reset();
        showStep(0);
    }

    /** Forgets everything the pages stored. */
    public void clearAll() {
        getSession().clear();
    }

    /** A message handed to the next step. */
    public void setToken(String token) {
        this.token = token;
    }

    public boolean isStoreEmpty() {
        return getSession().isStoreEmpty();
    }

    /** Device data is held, so the wizard can finish with it. */
    public boolean canContinue() {
        return !isStoreEmpty();
    }

    // What the host says about its installation, from its parameters.
    public boolean verifyAccess() {
        return host.flag("access");
    }

    public boolean isConfigValid2() {
        return host.flag("configValid");
    }

    public boolean isDataFilePresent() {
        return host.flag("dataFile");
    }

    public boolean isReady() {
        return host.flag("ready");
    }

    public boolean hasCacheFile() {
        return host.flag("cacheFile");
    }

    public boolean isBundleStepAvailable() {
        return host.flag("bundleStep");
    }

    public boolean resolveFlag() {
        return host.flag("resolve");
    }

    public static String normalize(String name) {
        return name.trim();
    }

    /** The name that a key of the host's bundle stands for. */
    public static String lookupName(String key) {
        return normalize(Messages.getString(key));
    }

    /** The bundle key of a name. */
    public static String toMessageKey(String name) {
        return normalize(name);
    }
}
