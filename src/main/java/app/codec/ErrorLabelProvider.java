package app.codec;

import java.io.IOException;

public class ErrorLabelProvider extends ProgressStep {

    private static final int INDEX_0 = 0;
    private static final int INDEX_1 = 1;
    private static final int INDEX_2 = 2;
    private static final int INDEX_3 = 3;
    private static final int INDEX_4 = 4;
    private static final int INDEX_5 = 5;
    private static final int INDEX_6 = 6;
    private static final int INDEX_7 = 7;
    private static final int INDEX_8 = 8;
    private static final int INDEX_9 = 9;

    private final String[] primaryLabels;
    private final String[] secondaryLabels;

    public ErrorLabelProvider(StepNavigator navigator) {
        super(navigator, StringCipher.applyCharCipher("", '8', '\u0003'), null, StringCipher.applyTransform("", 'O', 'ü', '\u0003'));
        this.primaryLabels = new String[]{Messages.getString(StringCipher.applyTransform("", 'f', 'ò', '\u0003')), Messages.getString(StringCipher.applyCharCipher("", 'í', '\u0005')), Messages.getString(StringCipher.applyCharCipher("", '$', '\u0007')), Messages.getString(StringCipher.applyCharCipher("", '\t', '\u0001')), Messages.getString(StringCipher.applyCharCipher("", '\u001c', '\u0002')), Messages.getString(StringCipher.applyCharCipher("", '¼', '\u0002')), Messages.getString(StringCipher.applyCharCipher("", '\u0088', '\u0003')), Messages.getString(StringCipher.applyTransform("", '¯', 'ð', '\u0002')), Messages.getString(StringCipher.applyCharCipher("", '(', '\u0002')), Messages.getString(StringCipher.applyCharCipher("", '§', '\u0006'))};
        this.secondaryLabels = new String[]{Messages.getString(StringCipher.applyTransform("", '1', '\u000b', '\u0003')), Messages.getString(StringCipher.applyCharCipher("", '\u001a', '\u0000')), Messages.getString(StringCipher.applyTransform("", '_', '`', '\u0001')), Messages.getString(StringCipher.applyCharCipher("", 'Û', '\u0006')), Messages.getString(StringCipher.applyCharCipher("", '~', '\u0007')), Messages.getString(StringCipher.applyTransform("", 'ä', 's', '\u0003')), Messages.getString(StringCipher.applyCharCipher("", '\u0080', '\u0001')), Messages.getString(StringCipher.applyCharCipher("", 'K', '\u0001')), Messages.getString(StringCipher.applyCharCipher("", '\u0090', '\u0007')), Messages.getString(StringCipher.applyCharCipher("", '\u008a', '\u0003'))};
    }

    @Override
    public String[] getPrimaryKeys() {
        Preconditions.checkTrue(getContext().isStoreEmpty());
        return primaryLabels;
    }

    @Override
    public String[] getSecondaryKeys() {
        Preconditions.checkTrue(getContext().isStoreEmpty());
        return secondaryLabels;
    }

    @Override
    public String[] buildErrorMessages(BasePanel panel) {
        ErrorDetails details = getContext().getState();
        Exception error = details.getError();
        StringBuilder log = new StringBuilder()
            .append(StringCipher.applyCharCipher("", '5', '\u0006'))
            .append(error);
        navigate(log.append(StringCipher.applyCharCipher("", ')', '\u0006'))
            .append(details.isRetryable())
            .toString());

        // A retryable failure always shows the labels at index 6
        if (details.isRetryable()) {
            return new String[]{getPrimaryKeys()[6], getSecondaryKeys()[6]};
        }
        if (!(error instanceof ProtocolException) && !(error instanceof IOException) && !(error instanceof NetworkException) && !(error instanceof BuildException) && !(error instanceof ApiException)) {
            Preconditions.alwaysFail();
            return null;
        }
        return this.buildLabels(panel, error);
    }

    private String[] buildLabels(BasePanel panel, Exception error) {
        String secondaryText;
        ProtocolException protocolException;
        int labelIndex = 0;
        if (error instanceof ProtocolException) {
            protocolException = (ProtocolException)error;
            if (protocolException.getCode() != null) {
                if (protocolException.getCode() == 9999) {
                    labelIndex = 3;
                } else if (protocolException.getCode() == 9998) {
                    labelIndex = 5;
                } else if (protocolException.getCode() == 9997) {
                    labelIndex = 4;
                } else {
                    this.navigate(StringCipher.applyTransform("", 's', 'q', '\u0003'));
                    Preconditions.alwaysFail();
                }
            } else if (protocolException.getKind() == ProtocolException.ErrorKind.KIND_ONE) {
                labelIndex = 7;
            } else if (protocolException.getKind() == ProtocolException.ErrorKind.KIND_TWO) {
                labelIndex = 8;
            } else if (protocolException.getKind() == ProtocolException.ErrorKind.KIND_THREE) {
                labelIndex = 9;
                getTertiaryButton().setEnabled(false);
            } else {
                this.navigate(StringCipher.applyCharCipher("", '?', '\u0005'));
                labelIndex = 2;
            }
        } else if (error instanceof IOException) {
            this.navigate(StringCipher.applyCharCipher("", 'ù', '\u0006'));
            labelIndex = 2;
        } else if (error instanceof NetworkException) {
            this.navigate(StringCipher.applyCharCipher("", '\u0010', '\u0005'));
            labelIndex = 2;
        } else if (error instanceof BuildException) {
            this.navigate(StringCipher.applyCharCipher("", '\u000b', '\u0003'));
            labelIndex = 6;
        } else if (error instanceof ApiException) {
            this.navigate(StringCipher.applyTransform("", ']', '\u0099', '\u0002'));
            labelIndex = 9;
            getTertiaryButton().setEnabled(false);
        } else {
            this.navigate(StringCipher.applyCharCipher("", '\u0083', '\u0000'));
            Preconditions.alwaysFail();
        }

        String primaryText = this.getPrimaryKeys()[labelIndex];
        if (panel instanceof ProgressPanel) {
            secondaryText = ((ProgressPanel)panel).formatText(this.getSecondaryKeys()[labelIndex]);
            primaryText = ((ProgressPanel)panel).formatText(primaryText);
        } else {
            secondaryText = this.getSecondaryKeys()[labelIndex];
        }

        return new String[]{primaryText, secondaryText};
    }
}
