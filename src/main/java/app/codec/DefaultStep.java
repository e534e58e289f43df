package app.codec;

/** A step whose page content is not part of this program: the plainest step page. */
public class DefaultStep extends BasePanel {

    public DefaultStep(StepNavigator navigator) {
        super(navigator, null);
    }
}
