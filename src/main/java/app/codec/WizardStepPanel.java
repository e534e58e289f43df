package app.codec;

/** A step whose page content is not part of this program: the plainest step page. */
public class WizardStepPanel extends BasePanel {

    public WizardStepPanel(StepNavigator navigator) {
        super(navigator, null);
    }
}
