package app.codec;

/** A step whose page content is not part of this program: the plainest step page. */
public class IconStepPage extends BasePanel {

    public IconStepPage(StepNavigator navigator) {
        super(navigator, null);
    }
}
