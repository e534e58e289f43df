package app.codec;

/** A step whose page content is not part of this program: the plainest step page. */
public class TimingStep extends BasePanel {

    public TimingStep(StepNavigator navigator) {
        super(navigator, null);
    }
}
