package wizard;

import app.codec.*;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class ChoicePanel extends BasePanel {
    private final RadioButtonGroupPanel choiceGroup;
    private final ActionListener selectionListener;

    public ChoicePanel(StepNavigator navigator) {
        super(navigator, NextStepPanel.class);
        selectionListener = new SelectionListener();

        getPrimaryLabel().setText(bundle.getString(TextTransforms.applyCharCipher("", '\u0084', '\u0005')));

        ImageIcon icon = new ImageIcon(resolveResource(
                TextTransforms.applyTransform("", '\u0088', '\u00e8', '\u0003')));
        getSecondaryLabel().setIcon(icon);

        Icon icon1 = getIcon();
        getTertiaryLabel().setIcon(icon1);

        JPanel panel = getContentPanel();
        panel.setLayout(new GridBagLayout());

        Insets insets = new Insets(0, 60, 0, 0);

        String s = MessageFormat.format(
                bundle.getString(TextTransforms.applyCharCipher("", '\u008f', '\u0006')),
                new Object[]{this.getSession().displayName});

        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.gridheight = 1;
        constraints.gridwidth = 2;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.insets = insets;
        constraints.fill = GridBagConstraints.HORIZONTAL;

        panel.add(new JLabel(s), constraints);

        choiceGroup = new RadioButtonGroupPanel(bundle, panel);

        JRadioButton button = choiceGroup.createButton(TextTransforms.applyTransform("", '\u001a', '\u00df', '\u0002'));
        button.addActionListener(selectionListener);

        JRadioButton button1 = choiceGroup.createIndexedButton(
                lookupString(TextTransforms.applyTransform("", 'g', '`', '\u0001')),
                TextTransforms.applyCharCipher("", 'V', '\u0006'));
        button1.addActionListener(selectionListener);

        GridBagConstraints constraints1 = ((GridBagLayout) panel.getLayout()).getConstraints(button);
        constraints1.weightx = 1.0;
        constraints1.fill = GridBagConstraints.HORIZONTAL;
        ((GridBagLayout) panel.getLayout()).setConstraints(button, constraints1);

        GridBagConstraints constraints2 = ((GridBagLayout) panel.getLayout()).getConstraints(button1);
        constraints2.weightx = 1.0;
        constraints2.fill = GridBagConstraints.HORIZONTAL;
        ((GridBagLayout) panel.getLayout()).setConstraints(button1, constraints2);

        GridBagConstraints constraints3 = new GridBagConstraints();
        constraints3.gridx = 0;
        constraints3.gridy = 1;
        constraints3.anchor = GridBagConstraints.EAST;
        constraints3.insets = insets;
        panel.add(createIconLabel(
                TextTransforms.applyTransform("", '\u00a5', '\u00be', '\u0003'), button), constraints3);

        GridBagConstraints constraints4 = new GridBagConstraints();
        constraints4.gridx = 0;
        constraints4.gridy = 2;
        constraints4.insets = new Insets(10, 0, 0, 0);
        constraints4.anchor = GridBagConstraints.EAST;
        constraints4.insets = insets;
        panel.add(createIconLabel(
                TextTransforms.applyCharCipher("", '[', '\u0003'), button1), constraints4);

        choiceGroup.selectButton(
                getSession().getSelection(),
                TextTransforms.applyTransform("", '\u00ff', '[', '\u0001'));
    }

    @Override
    public void stepShown() {
        super.stepShown();
        update();
    }

    // Stores the current selection of the radio group in the session.
    @Override
    public void saveSelection() {
        SessionContext session = getSession();
        session.setSelection(resolveKey(choiceGroup.getSelectedIndex()));
    }

    @Override
    public void update() {
        saveSelection();
        JButton button = getTertiaryButton();
        StepNavigator navigator = getContext();
        boolean enabled = navigator.canContinue();
        button.setEnabled(enabled);
    }

    class SelectionListener implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent event) {
            ChoicePanel.this.update();
        }
    }
}
