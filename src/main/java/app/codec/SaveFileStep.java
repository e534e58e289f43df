package app.codec;

import java.awt.BorderLayout;
import java.awt.Container;
import java.io.File;
import java.text.MessageFormat;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Abstract base class for wizard steps that save files to disk.
 * <p>
 * Subclasses must implement {@link #getHostName(StepNavigator)} and
 * {@link #getHeading()} to provide the specific host name and heading text.
 * </p>
 */
public abstract class SaveFileStep extends BasePanel
{
    private static final String EMPTY = "";

    private JLabel messageLabel;

    /**
     * Returns the host name to display in the step message.
     *
     * @param nav
     *            the step navigator
     * @return the host name string
     */
    public abstract String getHostName(final StepNavigator nav);

    /**
     * Returns the heading text describing this step's purpose.
     *
     * @return the heading text
     */
    public abstract String getHeading();

    /**
     * Creates a new save-file step.
     *
     * @param nav
     *            the step navigator
     * @param iconPath
     *            the resource path for the step icon
     * @param dest
     *            the step class passed to the parent panel
     */
    public SaveFileStep(
        final StepNavigator nav,
        final String iconPath,
        final Class dest
    ) {
        super(nav, dest);

        getPrimaryLabel().setText(
            TextTransform.applyCharCipher("", '@', '\u0004') + getHeading()
                + TextTransform.applyCharCipher("", '\u00f4', '\u0007'));

        final ImageIcon icon =
            new ImageIcon(resolveResource(iconPath));
        getSecondaryLabel().setIcon(icon);

        final Icon defaultIcon = getIcon();
        getTertiaryLabel().setIcon(defaultIcon);

        final JPanel p = getContentPanel();
        p.setLayout(new BorderLayout());

        String extra = ""; //$NON-NLS-1$
        if (canSave()) {
            extra = extra
                + Messages.getString(
                    TextTransform.applyTransform("", '\u0015', '\u00a7', '\u0001'));
        }
        final Host host = getContext().getHost();
        final String hostKey = host.getHostKey();
        if (matchesStoredValue(hostKey)) {
            extra = extra
                + Messages.getString(
                    TextTransform.applyTransform("", '\u008a', '\u00f7', '\u0002'));
        }
        final String text = MessageFormat.format(
            Messages.getString(
                TextTransform.applyCharCipher("", 'G', '\u0004')),
            new Object[] { getHostName(nav), extra });
        messageLabel = new JLabel(text);
        messageLabel.setHorizontalAlignment(SwingConstants.CENTER);
        p.add(messageLabel);
    }

    /**
     * {@inheritDoc}
     * <p>
     * Disables all buttons. If the host is connected, resets the state and
     * prompts the user on the Swing event-dispatch thread to save the
     * state's data to a file.
     * </p>
     */
    @Override
    public void stepShown()
    {
        super.stepShown();
        getTertiaryButton().setEnabled(false);
        getPrimaryButton().setEnabled(
            false);
        getSecondaryButton().setEnabled(
            false);
        getExtraButton().setEnabled(false);

        final Host host = getContext().getHost();

        if (host.isConnected()) {

            final byte[] data = getContext().getState().getData();
            final TimestampedLogWriter dbg = host.getLogWriter();
            final ErrorDetails errorDetails = getContext().getState();
            errorDetails.reset();

            final Runnable r = new Runnable()
            {
                @Override
                public void run()
                {
                    try {
                        saveToFile(data);
                    } catch (final ExportException e) {
                        e.printStackTrace(dbg);
                    }
                }
            };

            SwingUtilities.invokeLater(r);
        }

    }

    /**
     * Prompts the user to select a save location and writes the given
     * data to the chosen file.
     *
     * @param data
     *            the raw bytes to write to disk
     * @throws ExportException
     *             if the save dialog reports an error
     */
    public void saveToFile(final byte[] data) throws ExportException
    {
        final Host host = getContext().getHost();
        final TimestampedLogWriter dbg = host.getLogWriter();

        boolean doIt = false;
        String dir = ""; //$NON-NLS-1$

        while (!doIt) {
            final JFileChooser fc = createFileChooser(dir);
            final Container frameContents = host.getFrame().getContentPane();
            final int choice = fc.showSaveDialog(frameContents);
            if (choice == JFileChooser.APPROVE_OPTION) {
                File destFile = fc.getSelectedFile();
                final String path = destFile.getAbsolutePath();
                final String fileExt = TextTransform.applyCharCipher("", '\u00ab', '\0');
                if (!path.endsWith(fileExt)) {

                    destFile =
                        new File(
                            destFile.getAbsolutePath()
                                + TextTransform.applyCharCipher("", '\u00db', '\u0002'));
                }
                final boolean fileExists = destFile.exists();
                if (fileExists) {
                    final Container overwriteParent = getTopLevelAncestor();
                    final String msg =
                        TextTransform.applyCharCipher("", 'R', '\u0004');
                    final String title =
                        TextTransform.applyCharCipher("", '\u00b4', '\0');
                    final int overwrite =
                        JOptionPane.showConfirmDialog(overwriteParent, msg,
                            title,
                            JOptionPane.YES_NO_OPTION,
                            JOptionPane.QUESTION_MESSAGE);

                    if (overwrite == JOptionPane.YES_OPTION) {
                        doIt = true;
                    } else {
                        doIt = false;

                        // ask again, starting in the chosen file's folder
                        final File parent = destFile.getParentFile();
                        dir = parent.getAbsolutePath();
                        continue;
                    }
                } else {

                    doIt = true;
                }

                dbg.logEntry(
                    TextTransform.applyTransform("", 'm', 'A', '\u0002')
                        + destFile.getName());
                final FileHelper fileSink = new FileHelper();
                final StringBuilder nextName =
                    new StringBuilder().append(
                        TextTransform.applyCharCipher("", '\u00c3', '\u0001')).append(
                        destFile.getParent()).append(File.separator).append(
                        destFile.getName());

                navigate(nextName.toString());

                fileSink.writeFile(destFile.getParent(),
                    destFile.getName(), data, dbg);
                dbg.logEntry(
                    TextTransform.applyCharCipher("", 'W', '\u0006'));

            } else if (choice == JFileChooser.CANCEL_OPTION) {
                doIt = true;

                dbg.logEntry(
                    TextTransform.applyCharCipher("", 'F', '\u0007'));
            } else {
                throw new ExportException(
                    TextTransform.applyTransform(
                        "", '\u00f9', 'a', '\u0003'));
            }
        }

    }

    private boolean canSave()
    {
        boolean result = false;
        final SessionContext session = getSession();
        final String expectedKind =
            TextTransform.applyTransform("", 'M', '6', '\0');
        final String kind = session.getKind();
        boolean matches = expectedKind.equals(kind);
        if (!matches) {
            final boolean knownAlias = session.hasKind();
            if (knownAlias || session.hasPort()) {
                final String choice = session.getSecondName();
                final String expectedChoice =
                    TextTransform.applyCharCipher("", '[', '\u0004');
                matches = expectedChoice.equals(choice);
            }
        }
        if (matches) {
            result = true;
        }
        return result;
    }

    private JFileChooser createFileChooser(final String dir)
    {
        final JFileChooser fc = new JFileChooser(dir);
        fc.setDialogTitle(
            TextTransform.applyTransform("", '\u00fe', '\u00d5', '\u0002'));

        final FileNameExtensionFilter filter =
            new FileNameExtensionFilter(
                TextTransform.applyTransform("", '\u00c2', '\'', '\u0001'),
                TextTransform.applyCharCipher("", '\u00c2', '\u0005'));
        fc.setFileFilter(filter);
        return fc;
    }

    private boolean matchesStoredValue(final String hostKey)
    {
        return TextTransform.applyTransform(
            "", '-', '\u009b', '\u0001').equals(hostKey);
    }
}
