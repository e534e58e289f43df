package app.codec;

/** Another name of {@link ProgressPanel}. */
public abstract class ProgressStep2 extends ProgressPanel {

    public ProgressStep2(StepNavigator navigator, Class stepClass) {
        super(navigator, stepClass);
    }
}
