package app.codec;

/** A step whose page content is not part of this program: the plainest step page. */
public class SecondaryStringSet extends BasePanel {

    public SecondaryStringSet(StepNavigator navigator) {
        super(navigator, null);
    }
}
