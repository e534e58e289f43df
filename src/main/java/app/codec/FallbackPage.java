package app.codec;

/** A step whose page content is not part of this program: the plainest step page. */
public class FallbackPage extends BasePanel {

    public FallbackPage(StepNavigator navigator) {
        super(navigator, null);
    }
}
