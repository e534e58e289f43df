package app.codec;

/** A step whose page content is not part of this program: the plainest step page. */
public class PageResource extends BasePanel {

    public PageResource(StepNavigator navigator) {
        super(navigator, null);
    }
}
