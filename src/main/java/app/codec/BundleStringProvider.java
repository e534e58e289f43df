package app.codec;

/**
 * The progress page that shows the bundle's text for the message key that the page before it
 * registered in the session.
 */
public class BundleStringProvider extends ProgressPanel {

    public BundleStringProvider(StepNavigator navigator) {
        super(navigator, null);
    }

    @Override
    public String buildDetailMessage() {
        return bundle.getString(getSession().getMessageKey());
    }

    @Override
    public Host.Command getInstallSpec() {
        return getContext().getHost().getCommand();
    }

    @Override
    public String getDetail() {
        return "";
    }
}
