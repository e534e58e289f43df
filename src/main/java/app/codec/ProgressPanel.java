package app.codec;

import java.awt.BorderLayout;
import java.io.IOException;
import java.text.MessageFormat;

import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * A progress page: while it is shown it runs the command that {@link #getInstallSpec()} gives
 * (if any) and goes on to its next step when the command ends well; when it fails, the error is
 * put in the navigator's state and the error page is shown, which formats its texts through
 * {@link #formatText(String)} of this page.
 */
public abstract class ProgressPanel extends BasePanel {

    private final JLabel detailLabel = new JLabel();
    private final JProgressBar progressBar = new JProgressBar();

    public ProgressPanel(StepNavigator navigator, Class stepClass) {
        super(navigator, stepClass);
        getStatusLabel().setIcon(getIcon());
        detailLabel.setHorizontalAlignment(SwingConstants.CENTER);
        getContentPanel().setLayout(new BorderLayout());
        getContentPanel().add(detailLabel, BorderLayout.CENTER);
        getContentPanel().add(progressBar, BorderLayout.SOUTH);
    }

    /** The heading; the version text unless the page has its own. */
    public String getTitle() {
        return getVersion();
    }

    /** The text that names what the page works on; none unless the page has one. */
    public String getVersion() {
        return "";
    }

    /** The message the page shows. */
    public abstract String buildDetailMessage();

    /** The command the page runs, or null. */
    public abstract Host.Command getInstallSpec();

    /** What the error page's texts are filled with when this page's run fails. */
    public abstract String getDetail();

    public String formatText(String text) {
        return MessageFormat.format(text, getDetail());
    }

    @Override
    public void stepShown() {
        super.stepShown();
        getPrimaryLabel().setText(getTitle());
        detailLabel.setText(buildDetailMessage());
        final Host.Command command = getInstallSpec();
        progressBar.setIndeterminate(command != null);
        if (command != null) {
            getNextButton().setEnabled(false);
            navigate(command.toString());
            new Thread(() -> {
                Exception error = null;
                try {
                    int exitCode = new ProcessRunner().runCommand(command.getArguments(), null);
                    if (exitCode != 0) {
                        error = new IOException(command + ": exit code " + exitCode);
                    }
                } catch (IOException | InterruptedException e) {
                    error = e;
                }
                final Exception failure = error;
                SwingUtilities.invokeLater(() -> commandEnded(failure));
            }).start();
        }
    }

    private void commandEnded(Exception error) {
        progressBar.setIndeterminate(false);
        if (getContext().getCurrentView() != this) {
            return;
        }
        if (error == null) {
            nextRequest();
        } else {
            getContext().getState().setError(error, 0);
            getContext().showStep(ErrorLabelProvider.class);
        }
    }
}
