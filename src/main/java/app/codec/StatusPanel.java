package app.codec;

/** A step whose page content is not part of this program: the plainest step page. */
public class StatusPanel extends BasePanel {

    public StatusPanel(StepNavigator navigator) {
        super(navigator, null);
    }
}
