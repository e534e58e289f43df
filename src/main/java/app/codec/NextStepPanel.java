package app.codec;

/** A step whose page content is not part of this program: the plainest step page. */
public class NextStepPanel extends BasePanel {

    public NextStepPanel(StepNavigator navigator) {
        super(navigator, null);
    }
}
