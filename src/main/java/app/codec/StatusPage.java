package app.codec;

/** A step whose page content is not part of this program: the plainest step page. */
public class StatusPage extends BasePanel {

    public StatusPage(StepNavigator navigator) {
        super(navigator, null);
    }
}
