package app.codec;

public class LocalizedStrings extends ProgressPanel {

    public LocalizedStrings(StepNavigator navigator) {
        super(navigator, WelcomeStep.class);
    }

    @Override
    public String buildDetailMessage() {
        // the resource key is decoded at runtime before the bundle lookup
        return this.bundle.getString(Utils.applyTransform("", '\u00e6', '\u00d7', '\0'));
    }

    @Override
    public String getTitle() {
        // the resource key is decoded at runtime before the bundle lookup
        return this.bundle.getString(Utils.applyTransform("", '\u0016', '\'', '\u0001'));
    }

    @Override
    public Host.Command getInstallSpec() {
        return this.getContext().getHost().getCommand();
    }

    @Override
    public String getDetail() {
        return "";
    }
}
