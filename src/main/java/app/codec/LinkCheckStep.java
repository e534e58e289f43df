package app.codec;

/** A step whose page content is not part of this program: the plainest step page. */
public class LinkCheckStep extends BasePanel {

    public LinkCheckStep(StepNavigator navigator) {
        super(navigator, null);
    }
}
