package app.codec;

/** A step whose page content is not part of this program: the plainest step page. */
public class AlternateStep extends BasePanel {

    public AlternateStep(StepNavigator navigator) {
        super(navigator, null);
    }
}
