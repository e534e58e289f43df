package app.codec;

/** The step that saves the data read from the device to a file the user chooses. */
public class SaveDataStep extends SaveFileStep {

    public SaveDataStep(StepNavigator navigator) {
        super(navigator, null, null);
    }

    /** The name the host was given. */
    @Override
    public String getHostName(StepNavigator nav) {
        return nav.getHost().getHostKey();
    }

    /** No heading is given to this step. */
    @Override
    public String getHeading() {
        return "";
    }
}
