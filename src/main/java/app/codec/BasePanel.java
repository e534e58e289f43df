package app.codec;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.net.URL;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JRootPane;

import minimed.ddms.applet.dtw.DTWApplet;

/**
 * A step page of the wizard: a header of four labels (the title, two icons and the error text),
 * the content panel that the page fills, and a bar of four buttons: back ({@link #goBack()}),
 * next ({@link #nextRequest()}), finish ({@link #finishWizard()}) and cancel
 * ({@link #skipStep()}).
 */
public class BasePanel extends JPanel {

    /** Port names left out of the port list on the system that {@link EnvironmentProbe} names. */
    public static final String[] labels = {};

    private static final String PLACEHOLDER = "placeholder.png";

    /** The host's bundle. */
    protected final ResourceBundle bundle = DTWApplet.getResourceBundle();
    protected final ResourceBundle resources = bundle;

    private final StepNavigator navigator;
    private final Class stepClass;
    private final JLabel primaryLabel = new JLabel();
    private final JLabel secondaryLabel = new JLabel();
    private final JLabel tertiaryLabel = new JLabel();
    private final JLabel quaternaryLabel = new JLabel();
    private final JPanel contentPanel = new JPanel();
    private final JButton primaryButton = new JButton("Back");
    private final JButton secondaryButton = new JButton("Next");
    private final JButton tertiaryButton = new JButton("Finish");
    private final JButton extraButton = new JButton("Cancel");

    /**
     * @param context the navigator
     * @param stepClass the step that the next button shows; null goes on to the step
     *            registered after this one
     */
    public BasePanel(StepNavigator context, Class stepClass) {
        this.navigator = (StepNavigator) context;
        this.stepClass = stepClass;
        setLayout(new BorderLayout());
        applyThemeColors(this);
        applyThemeColors(contentPanel);

        JPanel header = new JPanel(new GridLayout(1, 3));
        applyThemeColors(header);
        header.add(secondaryLabel);
        header.add(primaryLabel);
        header.add(tertiaryLabel);
        JPanel top = new JPanel(new BorderLayout());
        applyThemeColors(top);
        top.add(header, BorderLayout.CENTER);
        quaternaryLabel.setForeground(Color.RED);
        top.add(quaternaryLabel, BorderLayout.SOUTH);
        add(top, BorderLayout.NORTH);
        add(contentPanel, BorderLayout.CENTER);

        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        applyThemeColors(buttons);
        buttons.add(primaryButton);
        buttons.add(secondaryButton);
        buttons.add(tertiaryButton);
        buttons.add(extraButton);
        add(buttons, BorderLayout.SOUTH);
        primaryButton.addActionListener(e -> goBack());
        secondaryButton.addActionListener(e -> nextRequest());
        tertiaryButton.addActionListener(e -> finishWizard());
        extraButton.addActionListener(e -> skipStep());
    }

    public StepNavigator getContext() {
        return navigator;
    }

    public StepNavigator getNavigator() {
        return navigator;
    }

    public StepNavigator getWizard() {
        return navigator;
    }

    public SessionContext getSession() {
        return navigator.getSession();
    }

    /** The step the next button shows. */
    public Class getStepClass() {
        return stepClass != null ? stepClass : navigator.followingStep(getClass());
    }

    /** Called each time the navigator shows this step. */
    public void stepShown() {
        primaryButton.setEnabled(true);
        secondaryButton.setEnabled(true);
        tertiaryButton.setEnabled(false);
        extraButton.setEnabled(true);
        setDefaultButton(secondaryButton);
    }

    /** Stores what the page shows in the session. */
    public void saveSelection() {
    }

    /** Brings the page in line with what was chosen on it. */
    public void update() {
    }

    /** Fills the page again. */
    public void reset() {
    }

    public void nextRequest() {
        saveSelection();
        navigator.showStep(getStepClass());
    }

    public void goBack() {
        navigator.back();
    }

    public void finishWizard() {
        navigator.resetSteps();
    }

    /** Cancels the run of this step. */
    public void skipStep() {
        navigator.getState().setCancelled(true);
    }

    public JLabel getPrimaryLabel() {
        return primaryLabel;
    }

    public JLabel getSecondaryLabel() {
        return secondaryLabel;
    }

    public JLabel getTertiaryLabel() {
        return tertiaryLabel;
    }

    public JLabel getStatusLabel() {
        return tertiaryLabel;
    }

    /** The error text. */
    public JLabel getQuaternaryLabel() {
        return quaternaryLabel;
    }

    public JPanel getContentPanel() {
        return contentPanel;
    }

    public JButton getPrimaryButton() {
        return primaryButton;
    }

    public JButton getBackButton() {
        return primaryButton;
    }

    public JButton getSecondaryButton() {
        return secondaryButton;
    }

    public JButton getNextButton() {
        return secondaryButton;
    }

    public JButton getTertiaryButton() {
        return tertiaryButton;
    }

    public JButton getFinishButton() {
        return tertiaryButton;
    }

    public JButton getExtraButton() {
        return extraButton;
    }

    public JButton getCancelButton() {
        return extraButton;
    }

    public void setDefaultButton(JButton button) {
        JRootPane root = getRootPane();
        if (root != null) {
            root.setDefaultButton(button);
        }
    }

    public void enableAndFocus(JButton button) {
        button.setEnabled(true);
        setDefaultButton(button);
        button.requestFocusInWindow();
    }

    public void resetCursor() {
        setCursor(Cursor.getDefaultCursor());
    }

    public void applyThemeColors(JComponent component) {
        component.setBackground(navigator.getHost().getBackgroundColor());
    }

    /** The image of that name shipped with the program, or the blank placeholder. */
    public URL resolveResource(String name) {
        URL url = name == null || name.isEmpty() ? null : BasePanel.class.getResource(name);
        return url != null ? url : BasePanel.class.getResource(PLACEHOLDER);
    }

    /** The step icon shown beside the title. */
    public Icon getIcon() {
        return new ImageIcon(resolveResource(null));
    }

    /**
     * A label with the named image that selects the given radio button when the mouse is released
     * on it, and is bordered while that button is selected.
     */
    public JLabel createIconLabel(String iconName, JRadioButton button) {
        JLabel label = new JLabel(new ImageIcon(resolveResource(iconName)));
        label.setLabelFor(button);
        label.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
        label.addMouseListener(new RadioFocusListener(button, label));
        return label;
    }

    public String lookupString(String key) {
        return bundle.getString(key);
    }

    public String lookupValue(String key) {
        return Messages.getString(key);
    }

    public String resolveText(String key) {
        return Messages.getString(key);
    }

    /** The text as it is shown: the program's texts come decoded already. */
    public String decryptText(String text) {
        return text;
    }

    /** The session key of the choice at that place. */
    public String resolveKey(int index) {
        return Integer.toString(index);
    }

    public void setMessageKey(String key) {
        getSession().setMessageKey(key);
    }

    /** Logs a page event. */
    public void navigate(String message) {
        navigator.getLogger().info(message);
    }

    /** Logs a page event that went wrong. */
    public void dispatch(String message) {
        navigator.getLogger().warn(message);
    }
}
