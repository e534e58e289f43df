package app.codec;

import java.awt.BorderLayout;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class IntroStep2 extends BasePanel {

    private final JLabel messageLabel;

    public IntroStep2(final StepNavigator stepNavigator) {
        super(stepNavigator, null);

        getPrimaryLabel().setText(bundle.getString(
                StringTransform.applyTransform("\u017b\u016d\u017e\u0165\u0176\u0168\u0132\u0168\u0169\u017a\u016d\u0167\u0169\u0132\u017a\u0169\u0176\u016d\u016a\u017d\u0163\u0167\u0173\u0172\u0172\u0169\u0167\u0178\u016d\u0173\u0172\u0177",
                        '\u00a5', '_', '\u0003')));
        final ImageIcon imageIcon = new ImageIcon(resolveResource(
                StringTransform.applyTransform("\ufff8\uffea\ufffb\uffe2\ufff3\uffe5\uffaf\ufff3\uffe6\uffe2\uffe5\uffaf\uffea\uffe4\ufff0\uffef",
                        '1', 'N', '\0')));
        getSecondaryLabel().setIcon(imageIcon);
        final Icon icon = getIcon();
        getTertiaryLabel().setIcon(icon);
        this.messageLabel = new JLabel();
        this.messageLabel.setHorizontalAlignment(SwingConstants.CENTER);

        final JPanel contentPanel = getContentPanel();
        contentPanel.setLayout(new BorderLayout());
        contentPanel.add(this.messageLabel, StringTransform.applyCharCipher("\uff95\uffb7\uffc0\uffc6\uffb7\uffc4", ':', '\0'));
    }

    @Override
    public void stepShown() {
        super.stepShown();
        getSecondaryButton().setEnabled(false);
        enableAndFocus(getTertiaryButton());
        reset();
    }

    @Override
    public void goBack() {
        // The previous step depends on which view is currently active
        if (getContext().getActiveView() instanceof PageState) {
            getContext().showStep(3);
        } else {
            getContext().showStep(1);
        }
    }

    @Override
    public void finishWizard() {
        getContext().clearAll();
        super.finishWizard();
    }

    @Override
    public void reset() {
        this.messageLabel.setText(buildMessage());
    }

    private String buildMessage() {
        final SessionContext session = getSession();
        final ResourceBundle bundle = this.bundle;
        final String activeSecond = session.getSecondName();
        final String localizedKey = bundle.getString(activeSecond);
        final String baseKey = StringTransform.applyTransform("\ufff4\uffe6\ufff7\uffde\uffef\uffe1\uffab\uffed\ufff2\uffea\uffed\uffed\uffde\uffef\uffde\uffe1\uffe6\uffe4\uffea\uffab\ufff2\uffed\uffe9\uffec\uffde\uffe1\uffe6\uffeb\ufff0\ufff1\uffef\ufff2\uffe0\ufff1\uffe6\uffec\uffeb\ufff0",
                'U', '.', '\0');
        final Object[] args = new Object[] { localizedKey };
        final String template = bundle.getString(baseKey);
        return MessageFormat.format(template, args);
    }
}
