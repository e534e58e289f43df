package app.codec;

/** A step whose page content is not part of this program: the plainest step page. */
public class StateStartLogicImpl extends BasePanel {

    public StateStartLogicImpl(StepNavigator navigator) {
        super(navigator, null);
    }
}
