package app.codec;

/** A step whose page content is not part of this program: the plainest step page. */
public class MessageBundle extends BasePanel {

    public MessageBundle(StepNavigator navigator) {
        super(navigator, null);
    }
}
