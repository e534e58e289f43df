package app.codec;

/** A step whose page content is not part of this program: the plainest step page. */
public class LinkStatusPage extends BasePanel {

    public LinkStatusPage(StepNavigator navigator) {
        super(navigator, null);
    }
}
