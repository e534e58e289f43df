package app.codec;

/** A step whose page content is not part of this program: the plainest step page. */
public class WizardStep3 extends BasePanel {

    public WizardStep3(StepNavigator navigator) {
        super(navigator, null);
    }
}
