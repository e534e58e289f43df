package app.codec;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class ModeSelectionStep extends BasePanel {
    private final RadioButtonGroupPanel buttonFactory;
    private final ActionListener selectionListener;

    public ModeSelectionStep(StepNavigator navigator) {
        super(navigator, null);
        selectionListener = new ModeActionListener();

        // Apply conditional font if default size > 12
        Font applied = null;
        Font defaultFont = getFont();
        if (defaultFont.getSize() > maxFontSize) {
            applied = new Font(defaultFont.getFamily(), defaultFont.getStyle(), maxFontSize);
        }

        getPrimaryLabel().setText(bundle.getString(TextCodec.applyTransform("", '\u009c', '\u001f', '\u0001')));
        ImageIcon imageIcon = new ImageIcon(resolveResource(TextCodec.applyCharCipher("", '\u0002', '\u0001')));
        getSecondaryLabel().setIcon(imageIcon);
        Icon icon = getIcon();
        getTertiaryLabel().setIcon(icon);

        JPanel mainPanel = getContentPanel();
        GridBagLayout grid = new GridBagLayout();
        mainPanel.setLayout(grid);

        String promptText = bundle.getString(TextCodec.applyCharCipher("", '\u000b', '\u0005'));
        GridBagConstraints headerConstraints = new GridBagConstraints();
        headerConstraints.gridx = 0;
        headerConstraints.gridy = 0;
        headerConstraints.gridheight = 1;
        headerConstraints.gridwidth = 6;
        headerConstraints.anchor = GridBagConstraints.WEST;
        JLabel promptLabel = new JLabel(promptText);
        mainPanel.add(promptLabel, headerConstraints);

        buttonFactory = new RadioButtonGroupPanel(bundle, mainPanel);

        String localModeValue = TextCodec.applyTransform("", 'i', '\u00a8', '\0');
        if (!getContext().getHost().isExtraOptionHidden()) {
            localModeValue = TextCodec.applyCharCipher("", 'N', '\u0005');
            String remoteLabel = getSession().remoteModeLabel;
            if (getContext().getHost().usesAlternateLabel()) {
                remoteLabel = bundle.getString(TextCodec.applyCharCipher("", '\u00ab', '\0'));
            }
            JRadioButton remoteButton = buttonFactory.createConstrainedButton(remoteLabel, localModeValue,
                    1, 2);
            remoteButton.addActionListener(selectionListener);
            GridBagConstraints remoteConstraints = grid.getConstraints(remoteButton);
            remoteConstraints.gridwidth = 2;
            grid.setConstraints(remoteButton, remoteConstraints);
            if (applied != null) {
                remoteButton.setFont(applied);
            }
            GridBagConstraints remoteGroupConstraints = new GridBagConstraints();
            remoteGroupConstraints.gridx = 0;
            remoteGroupConstraints.gridy = 2;
            remoteGroupConstraints.insets = new Insets(10, 0, 0, 0);
            remoteGroupConstraints.anchor = GridBagConstraints.EAST;
            mainPanel.add(createIconLabel(TextCodec.applyTransform("", '\u008c', '\u00d4', '\u0001'), remoteButton),
                    remoteGroupConstraints);
        }

        JRadioButton standardButton = buttonFactory.createConstrainedButton(getSession().standardModeLabel,
                TextCodec.applyCharCipher("", '\u00fe', '\u0004'), 1, 1);
        standardButton.addActionListener(selectionListener);
        if (applied != null) {
            standardButton.setFont(applied);
        }

        JRadioButton advancedButton = buttonFactory.createConstrainedButton(getSession().advancedModeLabel,
                TextCodec.applyCharCipher("", '\u008d', '\u0007'), 3, 1);
        advancedButton.addActionListener(selectionListener);
        if (applied != null) {
            advancedButton.setFont(applied);
        }

        JRadioButton customButton = buttonFactory.createBundleButton(
                TextCodec.applyTransform("", '\u00d3', '\u001b', '\u0001'),
                5,
                1);
        customButton.addActionListener(selectionListener);
        if (applied != null) {
            customButton.setFont(applied);
        }

        GridBagConstraints standardConstraints = new GridBagConstraints();
        standardConstraints.gridx = 0;
        standardConstraints.gridy = 1;
        standardConstraints.insets = new Insets(10, 0, 0, 0);
        standardConstraints.anchor = GridBagConstraints.EAST;
        mainPanel.add(createIconLabel(TextCodec.applyTransform("", '\u0087', '\u00a0', '\u0001'),
                standardButton), standardConstraints);

        GridBagConstraints advancedConstraints = new GridBagConstraints();
        advancedConstraints.gridx = 2;
        advancedConstraints.gridy = 1;
        advancedConstraints.insets = new Insets(10, 12, 0, 0);
        advancedConstraints.anchor = GridBagConstraints.EAST;
        mainPanel.add(createIconLabel(TextCodec.applyCharCipher("", '\u001d', '\u0006'),
                advancedButton), advancedConstraints);

        GridBagConstraints customConstraints = new GridBagConstraints();
        customConstraints.gridx = 4;
        customConstraints.gridy = 1;
        customConstraints.insets = new Insets(10, 12, 0, 0);
        customConstraints.anchor = GridBagConstraints.EAST;
        mainPanel.add(createIconLabel(TextCodec.applyCharCipher("", '\u00bc', '\u0003'),
                customButton), customConstraints);

        buttonFactory.selectButton(getSession().getMode(localModeValue), localModeValue);
    }

    @Override
    public void stepShown() {
        super.stepShown();
        update();
    }

    // Stores the currently selected option in the session
    @Override
    public void saveSelection() {
        getSession().setMode(buttonFactory.getSelectedName());
    }

    @Override
    public void nextRequest() {
        saveSelection();
        StepNavigator nav = getContext();
        Class stepClass = resolveStepClass();
        nav.showStep(stepClass);
    }

    @Override
    public void update() {
        saveSelection();
        getTertiaryButton().setEnabled(getContext().canContinue());
    }

    // Picks the next step class from the session's mode
    private Class resolveStepClass() {
        Class stepClass;
        if (getSession().getMode().equals(TextCodec.applyCharCipher("", '\u008e', '\u0002'))) {
            if (!getContext().getHost().needsHandler() && !EnvironmentProbe.hasOsPrefix()) {
                stepClass = FallbackStep.class;
            } else {
                getSession().setKind(TextCodec.applyTransform("", '\u00d7', '\u00a1', '\u0002'));
                stepClass = HandlerNode.class;
            }
        } else {
            if (getSession().getMode().equals(TextCodec.applyCharCipher("", '\t', '\u0001'))) {
                stepClass = StepLink.class;
            } else if (getSession().getMode().equals(TextCodec.applyCharCipher("", '\b', '\u0004'))) {
                stepClass = ToggleSetting.class;
            } else if (getSession().getMode().equals(TextCodec.applyCharCipher("", '-', '\u0001'))) {
                if (getContext().isBundleStepAvailable()) {
                    setMessageKey(TextCodec.applyCharCipher("", '3', '\u0001'));
                    stepClass = BundleStringProvider.class;
                } else {
                    stepClass = DefaultStep.class;
                }
            } else {
                Preconditions.alwaysFail();
                stepClass = null;
            }
        }
        return stepClass;
    }

    public static final int maxFontSize = 12;

    /**
     * Listener that refreshes the step when a selection changes.
     */
    private class ModeActionListener implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent e) {
            update();
        }
    }
}
