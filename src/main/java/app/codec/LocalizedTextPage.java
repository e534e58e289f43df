package app.codec;

public class LocalizedTextPage extends WizardPage {

    public LocalizedTextPage(StepNavigator navigator) {
        super(navigator, LocalizedTextStep.class);
    }

    @Override
    public String getTitle() {
        // The bundle key is stored encoded and decoded on each lookup
        return bundle.getString(CharCipher.applyCharCipher("", '\u001A', '\u0000'));
    }

    @Override
    public String getDescription() {
        return bundle.getString(CharCipher.applyCharCipher("", 'd', '\u0007'));
    }

    @Override
    public void stepShown() {
        super.stepShown();
        if (EnvironmentProbe.hasOsPrefix()) {
            getContext().showStep(LocalizedTextStep.class);
        }
    }
}
