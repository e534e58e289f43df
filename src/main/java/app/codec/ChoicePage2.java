package app.codec;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class ChoicePage2 extends BasePanel {

    private final RadioButtonGroupPanel choiceGroup;
    private final ActionListener listener;

    public ChoicePage2(StepNavigator context) {
        super(context, null);

        listener = new ChoiceListener();

        getPrimaryLabel().setText(bundle.getString(TextTransform.applyCharCipher("", '\u0096', '\u0006')));
        ImageIcon icon = new ImageIcon(resolveResource(TextTransform.applyCharCipher("", 'V', '\u0005')));
        getSecondaryLabel().setIcon(icon);
        Icon defaultIcon = getIcon();
        getTertiaryLabel().setIcon(defaultIcon);

        JPanel panel = getContentPanel();
        panel.setLayout(new GridBagLayout());
        JRadioButton customRadioButton = null;
        choiceGroup = new RadioButtonGroupPanel(bundle, panel);

        int constraintsIndex = 1;
        if (!getContext().getHost().isAvailable()) {
            GridBagConstraints c = new GridBagConstraints();
            c.insets = new Insets(0, -4, 0, 0);
            c.gridx = constraintsIndex++;
            c.gridy = 1;
            c.anchor = GridBagConstraints.WEST;
            customRadioButton = choiceGroup.addButtonFromBundle(TextTransform.applyCharCipher("", '\u00a0', '\u0007'), c);
            customRadioButton.addActionListener(listener);
        }
        GridBagConstraints c = new GridBagConstraints();
        c.insets = new Insets(0, 36, 0, 0);
        c.gridx = constraintsIndex++;
        c.gridy = 1;
        c.anchor = GridBagConstraints.WEST;
        JRadioButton manageButton = choiceGroup.addButtonFromBundle(TextTransform.applyCharCipher("", '\u00ae', '\0'), c);
        manageButton.addActionListener(listener);

        GridBagConstraints c2 = new GridBagConstraints();
        c2.insets = new Insets(0, 36, 0, 0);
        c2.gridx = constraintsIndex++;
        c2.gridy = 1;
        c2.anchor = GridBagConstraints.WEST;
        JRadioButton sessionButton = choiceGroup.addButtonFromBundle(TextTransform.applyCharCipher("", '\u00f0', '\u0004'), c2);
        sessionButton.addActionListener(listener);

        GridBagConstraints c3 = new GridBagConstraints();
        c3.insets = new Insets(0, 36, 0, 0);
        c3.gridx = constraintsIndex++;
        c3.gridy = 1;
        c3.anchor = GridBagConstraints.WEST;
        JRadioButton button4 = choiceGroup.addButtonFromBundle(TextTransform.applyTransform("", '\u00e5', '4', '\u0000'), c3);
        button4.addActionListener(listener);

        constraintsIndex = 1;
        String choicePrimary = TextTransform.applyCharCipher("", 'Y', '\u0005');
        if (!getContext().getHost().isAvailable()) {
            GridBagConstraints labelConstraints = new GridBagConstraints();
            labelConstraints.gridx = constraintsIndex++;
            labelConstraints.gridy = 0;
            labelConstraints.anchor = GridBagConstraints.WEST;
            labelConstraints.insets = new Insets(10, 0, 0, 0);
            panel.add(createIconLabel(TextTransform.applyCharCipher("", '\u00e8', '\0'), customRadioButton), labelConstraints);
        } else {
            choicePrimary = TextTransform.applyTransform("", '\u00e4', '\u0092', '\u0003');
        }
        GridBagConstraints bc = new GridBagConstraints();
        bc.gridx = constraintsIndex++;
        bc.gridy = 0;
        bc.anchor = GridBagConstraints.WEST;
        bc.insets = new Insets(10, 40, 0, 0);
        panel.add(createIconLabel(TextTransform.applyTransform("", '\u00f6', '\u00bc', '\u0003'), manageButton), bc);
        GridBagConstraints bc2 = new GridBagConstraints();
        bc2.gridx = constraintsIndex++;
        bc2.gridy = 0;
        bc2.anchor = GridBagConstraints.WEST;
        bc2.insets = new Insets(10, 40, 0, 0);
        panel.add(createIconLabel(TextTransform.applyCharCipher("", 'x', '\u0002'), sessionButton), bc2);
        GridBagConstraints bc3 = new GridBagConstraints();
        bc3.gridx = constraintsIndex++;
        bc3.gridy = 0;
        bc3.anchor = GridBagConstraints.WEST;
        bc3.insets = new Insets(10, 40, 0, 0);
        panel.add(createIconLabel(TextTransform.applyTransform("", '\u0014', '\u00bc', '\0'), button4), bc3);
        choiceGroup.selectButton(getSession().getSecondName(choicePrimary), choicePrimary);
    }

    @Override
    public void nextRequest() {
        saveSelection();
        StepNavigator context = getContext();
        String selected = getSession().getSecondName();
        Class<?> target = null;

        if (selected.equals(TextTransform.applyCharCipher("", '\u00ca', '\u0004'))) {
            target = AboutPanel.class;
        } else if (selected.equals(TextTransform.applyCharCipher("", '\u00ad', '\u0003'))) {
            if (context.verifyAccess()) {
                target = AccessPanel.class;
            } else {
                target = WizardStepPanel.class;
            }
        } else if (selected.equals(TextTransform.applyCharCipher("", '\u0092', '\u0006'))) {
            if (context.isConfigValid2()) {
                target = StepPanel.class;
            } else if (!context.isDataFilePresent()) {
                target = WizardStep3.class;
            } else {
                target = StatusPanel.class;
            }
        } else if (selected.equals(TextTransform.applyCharCipher("", '?', '\0'))) {
            target = SettingsStep.class;
        } else {
            Preconditions.alwaysFail();
        }
        try {
            context.showStep(target);
        } catch (UnsatisfiedLinkError err) {
            // native support missing: fall back to a page that does not need it
            err.printStackTrace();
            if (EnvironmentProbe.hasOsPrefix()) {
                context.showStep(FallbackPage.class);
            } else {
                context.showStep(StatusPage.class);
            }
        }
    }

    @Override
    public void saveSelection() {
        getSession().setSecondName(choiceGroup.getSelectedName());
    }

    @Override
    public void update() {
        saveSelection();
        JButton tertiaryButton = getTertiaryButton();
        StepNavigator context = getContext();
        boolean enable = context.canContinue();
        tertiaryButton.setEnabled(enable);
    }

    private class ChoiceListener implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent e) {
            update();
        }
    }
}
