package app.codec;

/** A step whose page content is not part of this program: the plainest step page. */
public class IntroPage extends BasePanel {

    public IntroPage(StepNavigator navigator) {
        super(navigator, null);
    }
}
