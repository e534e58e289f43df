package app.codec;

/** A step whose page content is not part of this program: the plainest step page. */
public class AccessPanel extends BasePanel {

    public AccessPanel(StepNavigator navigator) {
        super(navigator, null);
    }
}
