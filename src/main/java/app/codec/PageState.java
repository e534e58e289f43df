package app.codec;

/** A step whose page content is not part of this program: the plainest step page. */
public class PageState extends BasePanel {

    public PageState(StepNavigator navigator) {
        super(navigator, null);
    }
}
