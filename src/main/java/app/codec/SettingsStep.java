package app.codec;

/** A step whose page content is not part of this program: the plainest step page. */
public class SettingsStep extends BasePanel {

    public SettingsStep(StepNavigator navigator) {
        super(navigator, null);
    }
}
