package app.codec;

/** A step whose page content is not part of this program: the plainest step page. */
public class PrimaryStringSet extends BasePanel {

    public PrimaryStringSet(StepNavigator navigator) {
        super(navigator, null);
    }
}
