package app.codec;

/** A step whose page content is not part of this program: the plainest step page. */
public class FallbackStep extends BasePanel {

    public FallbackStep(StepNavigator navigator) {
        super(navigator, null);
    }
}
