package app.codec;

/** A step whose page content is not part of this program: the plainest step page. */
public class StepPanel extends BasePanel {

    public StepPanel(StepNavigator navigator) {
        super(navigator, null);
    }
}
