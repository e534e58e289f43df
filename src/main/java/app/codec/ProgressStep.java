package app.codec;

import java.awt.BorderLayout;
import java.awt.Insets;
import java.io.IOException;
import java.text.MessageFormat;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

/**
 * An abstract step that shows a progress bar together with a detail label and
 * a message label describing the current error state.
 */
public abstract class ProgressStep extends BasePanel {

    private final JLabel detailLabel = getPrimaryLabel();
    private final JLabel progressLabel;
    private final JProgressBar progressBar;
    private final JLabel messageLabel;
    private final String progressFormat;

    private static final int LEVEL_A = 2;
    private static final int LEVEL_B = 5;
    private static final int LEVEL_C = 5;

    // Indices into the message key arrays
    private static final int STATE_0 = 0;
    private static final int STATE_1 = 1;
    private static final int STATE_2 = 2;
    private static final int STATE_3 = 3;
    private static final int STATE_4 = 4;
    private static final int STATE_5 = 5;
    private static final int STATE_6 = 6;
    private static final int STATE_7 = 7;
    private static final int STATE_8 = 8;
    private static final int STATE_9 = 9;
    private static final int STATE_10 = 10;
    private static final int STATE_11 = 11;
    private static final int STATE_12 = 12;

    /**
     * Constructor for abstract ProgressStep
     * 
     * 
     * @param navigator
     *            the wizard
     * @param iconResource
     *            the resource of the icon to be used
     * @param stepCls
     *            the class passed on to the base panel
     * @param message
     *            the message text identifier
     */

    public ProgressStep(StepNavigator navigator, String iconResource,
            Class stepCls, String message) {

        super(navigator, stepCls);

        ImageIcon customImage = new ImageIcon(
                resolveResource(iconResource));
        getSecondaryLabel().setIcon(customImage);

        Icon defaultImage = getIcon();
        getTertiaryLabel().setIcon(defaultImage);
        getTertiaryLabel().setHorizontalAlignment(SwingConstants.CENTER);
        getQuaternaryLabel().setVisible(false);

        JPanel holder = new JPanel();
        applyThemeColors(holder);
        holder.setLayout(new BorderLayout());

        messageLabel = new JLabel();
        messageLabel.setHorizontalAlignment(SwingConstants.CENTER);
        holder.add(messageLabel,
                TextCipher.applyTransform("", '\u008c', '\u00c0', '\0'));

        JPanel progressPanel = new JPanel();
        applyThemeColors(progressPanel);
        progressPanel.setLayout(new BorderLayout());
        progressFormat = bundle.getString(message);

        progressLabel = new JLabel();
        progressLabel.setHorizontalAlignment(SwingConstants.CENTER);
        progressPanel.add(progressLabel, TextCipher.applyCharCipher("",
                'J', '\u0006'));

        progressBar = new JProgressBar();
        progressBar
                .setBackground(navigator.getHost().getBackgroundColor());
        progressBar.setBorder(BorderFactory.createLineBorder(navigator.getHost()
                .getBorderColor()));
        progressPanel.add(progressBar, TextCipher.applyCharCipher("",
                'q', '\0'));

        holder.add(
                progressPanel,
                TextCipher.applyTransform("",
                        'O', '\u00c0', '\u0002'));

        JPanel dp = getContentPanel();
        dp.setLayout(new BorderLayout());
        dp.add(holder);
        dp.setBorder(new EmptyBorder(new Insets(0, LEVEL_B, 0,
                LEVEL_C)));
    }

    /**
     * Goes back by showing the navigator's step at position 2.
     */
    @Override
    public final void goBack() {
        getContext().showStep(2);
    }

    @Override
    public final void finishWizard() {

        hideMessages();
    }

    /**
     * A utility method to hide any error messages and reset the navigator's
     * steps
     */
    public final void hideMessages() {
        getQuaternaryLabel().setVisible(false);
        getQuaternaryLabel().setText("");
        getContext().resetSteps();
    }

    @Override
    public final void skipStep() {

        super.skipStep();
        getContext().showStep(FinishStep.class);
    }

    @Override
    public final void stepShown() {
        super.stepShown();

        getExtraButton().setEnabled(true);

        setDefaultButton(getTertiaryButton());

        JButton canc = getTertiaryButton();

        canc.setText(bundle.getString(TextCipher.applyCharCipher(
                "", '\u0085', '\u0003')));

        getSecondaryButton().setEnabled(false);

        navigate(TextCipher.applyTransform("", '\u00fd', '\u00aa', '\u0002') + this);

        // Fetch the current view, used for formatting the message keys
        BasePanel view = getContext().getActiveView();

        //Update the value of the progress bar
        progressBar.setValue(getContext().getState().getProgress());

        // Clear the error components
        getQuaternaryLabel().setVisible(false);
        getQuaternaryLabel().setText("");
        String[] keys = buildErrorMessages(view);

        detailLabel.setText(TextCipher.applyCharCipher("", '\u008d', '\u0004') + keys[STATE_0]
                + TextCipher.applyCharCipher("", ';', '\u0004'));

        String errorText = MessageFormat.format(
                bundle.getString(TextCipher.applyCharCipher(
                        "", '\\', '\u0003')),
                new Object[] { keys[STATE_1] });
        messageLabel.setText(errorText);

        updateProgressLabel(progressFormat);

        navigate(TextCipher.applyCharCipher("", 'h', '\u0003') + this);
    }

    /**
     * Implement this to return the primary message keys, indexed by error kind
     * 
     * @return the primary message keys
     */
    public abstract String[] getPrimaryKeys();

    /**
     * Implement this to return the secondary message keys, indexed by error
     * kind
     * 
     * @return the secondary message keys
     */
    public abstract String[] getSecondaryKeys();

    /**
     * Resolves the primary and secondary message keys for the navigator's
     * current error state
     * 
     * @param view
     *            the view used for formatting the keys
     * 
     * @return a pair of keys, or null when the error is of an unexpected type
     */
    public String[] buildErrorMessages(BasePanel view) {
        ErrorDetails details = getContext().getState();
        Exception x = details.getError();

        StringBuilder sb = new StringBuilder();
        sb.append(TextCipher.applyCharCipher("", '\u00b1', '\u0001')).append(x);
        sb.append(TextCipher.applyCharCipher("", '\t', '\u0001'));
        sb.append(details.isCancelled());
        navigate(sb.toString());

        if (details.isCancelled()) {
            return new String[] { getPrimaryKeys()[STATE_6],
                    getSecondaryKeys()[STATE_6] };
        }

        String[] errors;
        if (x instanceof ApiException) {
            errors = resolveMessages(view);
        } else if (x instanceof ProtocolException || x instanceof IOException
                || x instanceof ConfigException || x instanceof BuildException) {
                errors = resolveErrorKeys(view);
        } else {
            Preconditions.alwaysFail();
            errors = null;
        }

        return errors;
    }

    /**
     * A utility method for updating the progress label. (Not to affect the
     * progress meter)
     * 
     * @param progressText
     *            the text shown together with the progress value
     */
    private void updateProgressLabel(String progressText) {
        String progress = bundle.getString(TextCipher.applyTransform("",
                '\u001d', '\u00fe', '\u0003'));

        Object[] instructionHolder = new Object[2];
        instructionHolder[0] = progressText;
        instructionHolder[1] = Integer.toString(progressBar.getValue());
        progress = MessageFormat.format(progress, instructionHolder);
        progressLabel.setText(progress);
    }

    /**
     * Resolves the message keys for an {@link ApiException} from its code.
     */
    private String[] resolveMessages(BasePanel view) {

        String primaryKey;
        String secondaryKey;
        String[] result;

        ErrorDetails details = getContext().getState();
        int resultCode = ((ApiException) details.getError())
                .getCode();
        int index = STATE_0;

        switch (resultCode) {
        case 2:
            index = STATE_7;
            break;
        case 3:
            index = STATE_8;
            break;
        case 1000:
            index = STATE_10;
            break;
        case 2000:
            index = STATE_11;
            break;
        default:
            Preconditions.alwaysFail();
            break;
        }

        secondaryKey = getSecondaryKeys()[index];
        primaryKey = getPrimaryKeys()[index];

        // Format the keys through the view when it supports it
        if (view instanceof ProgressPanel) {
            ProgressPanel panel = (ProgressPanel) view;
            secondaryKey = panel.formatText(secondaryKey);
            primaryKey = ((ProgressPanel) view).formatText(primaryKey);
        }

        result = new String[] { primaryKey, secondaryKey };

        return result;
    }

    /**
     * This method will parse the error details object, and resolve it to string
     * keys.
     * 
     * @param view
     *            the view for formatting the error text
     * 
     * @return the primary and the secondary key
     */
    private final String[] resolveErrorKeys(BasePanel view) {
        String primaryKey;
        String secondaryKey;
        String[] result;
        ErrorDetails errDetails = null;
        errDetails = getContext().getState();

        int keyIndex;
        switch (errDetails.getErrorType()) {
        case 0:
            keyIndex = STATE_0;
            break;
        case 1:
        case 2:
            if (EnvironmentProbe.hasOsPrefix()) {
                keyIndex = STATE_12;
            } else {
                keyIndex = STATE_1;
            }
            break;
        case 3:
        case 7:

            // Fetch the mode string
            String mode = getSession().getMode();
            if (mode.equals(TextCipher.applyCharCipher("", ':', '\u0004'))) {
                keyIndex = STATE_2;
            } else if (mode.equals(TextCipher.applyCharCipher("", '\u00d8', '\u0006'))) {
                keyIndex = STATE_9;
            } else {
                String other = TextCipher.applyCharCipher("", '2', '\u0003');
                if (mode.equals(other)
                        || mode.equals(TextCipher.applyTransform("", '\u0096', 'P', '\u0003'))
                        || mode.equals(TextCipher.applyCharCipher("", 'R', '\u0006'))) {
                    keyIndex = STATE_9;
                } else if (mode.equals(TextCipher.applyCharCipher("", '\u0081', '\u0005'))) {
                    keyIndex = STATE_2;
                } else {
                    Preconditions.alwaysFail();
                    keyIndex = STATE_0;
                }
            }

            break;
        case 4:
            keyIndex = STATE_3;
            break;
        case 5:
            if (errDetails.hasLimit()) {
                if (errDetails.getAmount() <= errDetails
                        .getLimit() * 2) {
                    keyIndex = STATE_4;
                } else {
                    keyIndex = STATE_5;
                }
            } else {
                keyIndex = STATE_3;
            }
            break;
        default:
            Preconditions.alwaysFail();
            keyIndex = STATE_0;
            break;
        }

        primaryKey = getPrimaryKeys()[keyIndex];
        secondaryKey = getSecondaryKeys()[keyIndex];

        // Format the keys through the view when it supports it
        if (view instanceof ProgressPanel) {
            ProgressPanel panel = (ProgressPanel) view;
            secondaryKey = panel.formatText(secondaryKey);
            primaryKey = ((ProgressPanel) view).formatText(primaryKey);
        }

        result = new String[] { primaryKey, secondaryKey };

        return result;
    }

}
