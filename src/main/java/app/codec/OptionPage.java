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

public class OptionPage extends BasePanel {
    private final RadioButtonGroupPanel formBuilder;
    private final ActionListener selectionListener;

    public OptionPage(final StepNavigator context) {
        super(context, null);
        this.selectionListener = new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent event) {
                OptionPage.this.update();
            }
        };

        this.getPrimaryLabel().setText(this.bundle.getString(CharCipher.applyCharCipher("", '\u0003', '\u0001')));
        final ImageIcon icon = new ImageIcon(this.resolveResource(CharCipher.applyTransform("", '?', '\u00f6', '\u0003')));
        this.getSecondaryLabel().setIcon(icon);
        final Icon buttonIcon = this.getIcon();
        this.getTertiaryLabel().setIcon(buttonIcon);
        final JPanel contentPanel = this.getContentPanel();
        contentPanel.setLayout(new GridBagLayout());
        this.formBuilder = new RadioButtonGroupPanel(this.bundle, contentPanel);
        int column = 1;
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.insets = new Insets(0, -4, 0, 0);
        constraints.gridx = column++;
        constraints.gridy = 1;
        constraints.anchor = GridBagConstraints.WEST;
        final JRadioButton buttonA = this.formBuilder.addButtonFromBundle(CharCipher.applyCharCipher("", '\u00fc', '\u0003'), constraints);
        buttonA.addActionListener(this.selectionListener);
        final GridBagConstraints constraintsB = new GridBagConstraints();
        constraintsB.insets = new Insets(0, 36, 0, 0);
        constraintsB.gridx = column++;
        constraintsB.gridy = 1;
        constraintsB.anchor = GridBagConstraints.WEST;
        final JRadioButton buttonB = this.formBuilder.addButtonFromBundle(CharCipher.applyCharCipher("", 'X', '\u0006'), constraintsB);
        buttonB.addActionListener(this.selectionListener);
        int column2 = 1;
        constraints = new GridBagConstraints();
        constraints.gridx = column2++;
        constraints.gridy = 0;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.insets = new Insets(10, 0, 0, 0);
        contentPanel.add(createIconLabel(CharCipher.applyCharCipher("", 'r', '\u0001'), buttonA), constraints);
        constraints = new GridBagConstraints();
        constraints.gridx = column2++;
        constraints.gridy = 0;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.insets = new Insets(10, 40, 0, 0);
        contentPanel.add(createIconLabel(CharCipher.applyCharCipher("", 'h', '\u0002'), buttonB), constraints);
        final String defaultAction = CharCipher.applyTransform("", '\u00a2', 'b', '\0');
        this.formBuilder.selectButton(this.getSession().getSecondName(defaultAction), defaultAction);
    }

    @Override
    public void saveSelection() {
        this.getSession().setSecondName(this.formBuilder.getSelectedName());
    }

    @Override
    public void update() {
        this.saveSelection();
        final JButton actionButton = this.getTertiaryButton();
        actionButton.setEnabled(this.getContext().canContinue());
    }

    @Override
    public void nextRequest() {
        this.saveSelection();
        final StepNavigator context = this.getContext();
        final String route = this.getSession().getSecondName();

        // Pick the next page from the stored selection and the context state
        Class<?> target;
        if (route.equals(CharCipher.applyCharCipher("", 'w', '\u0001'))) {
            if (context.verifyAccess()) {
                target = WizardStep2.class;
            } else {
                target = WizardStep1.class;
            }
        } else if (route.equals(CharCipher.applyCharCipher("", '\u00aa', '\u0002'))) {
            if (context.isReady()) {
                target = IconStepPage.class;
            } else if (context.hasCacheFile()) {
                target = LinkStatusPage.class;
            } else {
                target = LinkCheckStep.class;
            }
        } else {
            Preconditions.alwaysFail();
            target = null;
        }
        context.showStep(target);
    }
}
