package app.codec;

/**
 * A step whose page content is not part of this program: the plainest step page. It is
 * registered just before IntroStep2, whose back button returns to it when the wizard came from it.
 */
public class PageState extends BasePanel {

    public PageState(StepNavigator navigator) {
        super(navigator, null);
    }
}
