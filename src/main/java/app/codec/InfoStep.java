package app.codec;

/** A step whose page content is not part of this program: the plainest step page. */
public class InfoStep extends BasePanel {

    public InfoStep(StepNavigator navigator) {
        super(navigator, null);
    }
}
