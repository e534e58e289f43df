package app.codec;

/** A step whose page content is not part of this program: the plainest step page. */
public class HandlerNode extends BasePanel {

    public HandlerNode(StepNavigator navigator) {
        super(navigator, null);
    }
}
