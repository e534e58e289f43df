package app.codec;

/** A step whose page content is not part of this program: the plainest step page. */
public class StepLink extends BasePanel {

    public StepLink(StepNavigator navigator) {
        super(navigator, null);
    }
}
