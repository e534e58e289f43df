package app.codec;

/** A step whose page content is not part of this program: the plainest step page. */
public class LocalizedTextStep extends BasePanel {

    public LocalizedTextStep(StepNavigator navigator) {
        super(navigator, null);
    }
}
