package app.codec;

/** A step whose page content is not part of this program: the plainest step page. */
public class SummaryPanel extends BasePanel {

    public SummaryPanel(StepNavigator navigator) {
        super(navigator, null);
    }
}
