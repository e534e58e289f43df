package app.codec;

/** A step whose page content is not part of this program: the plainest step page. */
public class WizardStep1 extends BasePanel {

    public WizardStep1(StepNavigator navigator) {
        super(navigator, null);
    }
}
