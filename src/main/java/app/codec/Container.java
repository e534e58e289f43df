package app.codec;

import java.util.Vector;

/**
 * A page made without arguments, so it belongs to the navigator that builds it. It shows its
 * caption and holds the keys of what it loads, at most maxPages of them. The first time it is
 * shown it makes its loader (init); each time, it prepares itself (initialize2) and each of its
 * handles loads it: every key is applied to the page by its place.
 */
public abstract class Container extends BasePanel {

    protected String label5;
    protected int maxPages;
    protected final Vector keys;
    protected Loader2 listener;

    public Container(int initialCapacity) {
        super(StepNavigator.getBuilder(), null);
        keys = new Vector(initialCapacity);
    }

    protected static void setCaption(Container page, String caption) {
        page.getPrimaryLabel().setText(caption);
    }

    /** What follows the caption: nothing unless the page adds to it. */
    public String getCaptionSuffix() {
        return "";
    }

    /** Makes the page's loader. */
    public abstract void init();

    /** The handles that load the page. */
    public abstract Vector collectHandles();

    /** Applies the key at that place. */
    public abstract void applyToTarget(int pageId);

    public abstract void initialize2() throws PageException;

    @Override
    public void stepShown() {
        super.stepShown();
        if (listener == null) {
            init();
        }
        try {
            initialize2();
        } catch (PageException e) {
            getQuaternaryLabel().setText(e.getMessage());
            return;
        }
        for (Object handle : collectHandles()) {
            ((Loader2) handle).load(this);
        }
    }

    /** Loads a page: applies each of its keys, up to its limit, by place. */
    public static class Loader2 {

        public void load(Container page) {
            for (int i = 0; i < page.keys.size() && i < page.maxPages; i++) {
                page.applyToTarget(i);
            }
        }
    }
}
