package app.codec;

import java.text.MessageFormat;

import javax.swing.JLabel;

public class WizardStep2 extends BundleStringProvider {

    public WizardStep2(final StepNavigator navigator) {
        super(navigator);
    }

    @Override
    public String getDetail() {
        return bundle.getString(StringTransform.revert("", 's', '>', '\u0002'));
    }

    @Override
    public Class getStepClass() {
        return WizardStep1.class;
    }

    @Override
    public void stepShown() {
        super.stepShown();
        getBackButton().setEnabled(true);
        getNextButton().setEnabled(true);
        getFinishButton().setEnabled(false);
        getCancelButton().setEnabled(false);
    }

    @Override
    public String getVersion() {
        // Looked up only to fail early when the message key is missing from the bundle.
        bundle.getString(getSession().getMessageKey());
        String versionSuffix;
        if (getSession().isStoreEmpty()) {
            versionSuffix = StringTransform.applyCharCipher("", '\u0013', '\0');
        } else {
            versionSuffix = StringTransform.applyCharCipher("", 'm', '\u0005');
        }
        return bundle.getString(versionSuffix);
    }

    @Override
    public void nextRequest() {
        JLabel label = getStatusLabel();
        label.setIcon(null);
        super.nextRequest();
    }

    @Override
    public String buildDetailMessage() {
        final String version = bundle.getString(getSession().getMessageKey());
        String infoMessage = bundle.getString(StringTransform.applyCharCipher("", 'W', '\u0007'));
        return MessageFormat.format(infoMessage, new Object[]{version});
    }
}
