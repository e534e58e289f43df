package app.codec;

/** A step whose page content is not part of this program: the plainest step page. */
public class FinishStep extends BasePanel {

    public FinishStep(StepNavigator navigator) {
        super(navigator, null);
    }
}
