package app.codec;

/** A step whose page content is not part of this program: the plainest step page. */
public class SelectJLinkPanelWheelOps extends BasePanel {

    public SelectJLinkPanelWheelOps(StepNavigator navigator) {
        super(navigator, null);
    }
}
