package app.codec;

import java.awt.BorderLayout;
import java.text.MessageFormat;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;

public abstract class WizardPage
        extends BasePanel {

  private final JLabel messageLabel;

  public WizardPage(final StepNavigator stepNavigator, final Class cls) {
    super(stepNavigator, cls);
    final JLabel titleLabel = getPrimaryLabel();
    final String stepTitleKey = TextCodec.applyTransform("", '|', '~', '\0');
    final String titleText = bundle.getString(stepTitleKey);
    titleLabel.setText(titleText);
    final String iconResourcePath = TextCodec.applyCharCipher("", '\u009e', '\u0006');
    final ImageIcon stepIconImage = new ImageIcon(resolveResource(iconResourcePath));
    getSecondaryLabel().setIcon(stepIconImage);
    final Icon stepIcon = getIcon();
    getTertiaryLabel().setIcon(stepIcon);
    messageLabel = new JLabel();
    messageLabel.setHorizontalAlignment(JLabel.CENTER);
    final String labelPrefix = TextCodec.applyCharCipher("", '\u00af', '\u0005');
    final String titleContent = getTitle();
    String pageText = labelPrefix + titleContent;
    // the description is only appended when the host asks for it
    if (stepNavigator.getHost().isDetailMode()) {
      final String descriptionText = getDescription();
      if (descriptionText.length() > 0) {
        final FileHelper fileNormalizer = new FileHelper();
        final String normalizedPath = fileNormalizer.toCanonicalPath(
                stepNavigator.getHost().getHostDirectory().getConfiguration());
        final String formattedDescription = MessageFormat.format(descriptionText, new Object[]{normalizedPath});
        pageText = pageText + formattedDescription;
      }
    }
    final String labelSuffix = TextCodec.applyTransform("", '\u00fa', 'Z', '\u0002');
    pageText = pageText + labelSuffix;
    messageLabel.setText(pageText);
    getContentPanel().setLayout(new BorderLayout());
    getContentPanel().add(messageLabel, TextCodec.applyCharCipher("", '\u00e9', '\u0002'));
  }

  @Override
  public void stepShown() {
    super.stepShown();
    getSecondaryButton().setEnabled(true);
    getPrimaryButton().setEnabled(false);
    getTertiaryButton().setEnabled(false);
    getExtraButton().setEnabled(false);
  }

  public abstract String getTitle();

  public abstract String getDescription();
}
