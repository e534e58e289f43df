package app.codec;

import java.awt.BorderLayout;
import java.text.MessageFormat;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class MessageStepPanel extends BasePanel {

    private final JLabel label;

    public MessageStepPanel(StepNavigator stepNavigator) {
        super(stepNavigator, null);
        getPrimaryLabel().setText(bundle.getString(StringCipher.applyCharCipher("", 'p', '\u0000')));
        ImageIcon icon = new ImageIcon(resolveResource(StringCipher.applyCharCipher("", '\u00fb', '\u0005')));
        getSecondaryLabel().setIcon(icon);
        Icon stepIcon = getIcon();
        getTertiaryLabel().setIcon(stepIcon);
        label = new JLabel();
        label.setHorizontalAlignment(SwingConstants.CENTER);
        JPanel panel = getContentPanel();
        panel.setLayout(new BorderLayout());
        panel.add(label, StringCipher.applyCharCipher("", '\u00f6', '\u0001'));
    }

    /**
     * Disables the navigation buttons and shows a message built from the applet parameter,
     * falling back to a default value when the parameter is missing.
     */
    @Override
    public void stepShown() {
        getPrimaryButton().setEnabled(false);
        getSecondaryButton().setEnabled(false);
        getTertiaryButton().setEnabled(false);
        getExtraButton().setEnabled(false);
        resetCursor();
        String parameter = getWizard().getHost().getApplet()
                .getParameter(StringCipher.applyTransform("", 'j', '\u0012', '\u0001'));
        if (parameter == null) {
            parameter = StringCipher.applyCharCipher("", '\u00c9', '\u0004');
        }
        String pattern = this.bundle.getString(StringCipher.applyTransform("", 'm', '\u00a5', '\u0000'));
        Object[] arguments = new Object[]{parameter};
        String message = MessageFormat.format(pattern, arguments);
        this.showMessage(message);
    }

    private void showMessage(String message) {
        label.setText(decryptText(message));
    }
}
