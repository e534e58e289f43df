package app.codec;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class AboutPanel extends BasePanel {
    private static final int TEXT_LEFT_INSET = 20;

    public AboutPanel(StepNavigator navigator) {
        super(navigator, null);
        getPrimaryLabel().setText(bundle.getString(StringTransforms.applyTransform("", '^', '°', '\u0002')));
        final ImageIcon imageIcon =
                new ImageIcon(resolveResource(StringTransforms.applyTransform("", '÷', 'Ä', '\u0003')));
        getSecondaryLabel().setIcon(imageIcon);
        final Icon icon = getIcon();
        getTertiaryLabel().setIcon(icon);

        final JPanel cp = getContentPanel();
        cp.setLayout(new GridBagLayout());

        final String text = bundle.getString(StringTransforms.applyCharCipher("", '\u008A', '\u0003'));

        final GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = 0;
        gbc.insets = new Insets(0, TEXT_LEFT_INSET, 100, 0);
        final JLabel labelTitle = new JLabel(text);
        cp.add(labelTitle, gbc);

        final GridBagConstraints gbc1 = new GridBagConstraints();
        gbc1.gridx = 0;
        gbc1.gridy = 0;
        gbc1.anchor = GridBagConstraints.CENTER;
        cp.add(new JLabel(new ImageIcon(resolveResource(StringTransforms.applyCharCipher("", '¥', '\u0002')))), gbc1);

    }

    @Override
    public Class getStepClass() {
        // The alternate step is taken when the host flag is set or the OS check matches
        if(getContext().getHost().isActive() ||
                EnvironmentProbe.hasOsPrefix()) {
            getSession().setKind(StringTransforms.applyCharCipher("", '°', '\u0005'));
            return AlternateStep.class;
        }
        return SettingsStep.class;
    }
}
