package app.codec;

/** A step whose page content is not part of this program: the plainest step page. */
public class ToggleSetting extends BasePanel {

    public ToggleSetting(StepNavigator navigator) {
        super(navigator, null);
    }
}
