package app.codec;

/** A step whose page content is not part of this program: the plainest step page. */
public class StatusStepPanel extends BasePanel {

    public StatusStepPanel(StepNavigator navigator) {
        super(navigator, null);
    }
}
