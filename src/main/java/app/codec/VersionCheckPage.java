package app.codec;

import java.awt.BorderLayout;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class VersionCheckPage extends BasePanel {
    private static final int RETRY_LIMIT = 10;
    private static final int SECONDS_PER_MINUTE = 60;
    private static final int MILLIS_PER_SECOND = 1000;
    private static final int MILLIS_PER_MINUTE = SECONDS_PER_MINUTE * MILLIS_PER_SECOND;

    private final String headerKey = bundle.getString(StringCipher.applyCharCipher("", '\u00af', '\u0006'));
    private final String footerKey = bundle.getString(StringCipher.applyCharCipher("", 'w', '\u0007'));

    private TokenPair localVersion;
    private TokenPair remoteVersion;
    private Date serverTime;

    private JPanel panel = getContentPanel();
    private JLabel messageLabel;
    private TokenPair bundledVersion;
    private TokenPair pendingVersion;
    private TokenPair serverVersion;
    private TokenPair clientVersion;

    public VersionCheckPage(StepNavigator navigator) {
        super(navigator, TimingStep.class);
        panel.setLayout(new BorderLayout());
        messageLabel = new JLabel();
        panel.add(messageLabel);
    }

    @Override
    public String toString() {
        TextBuilder textBuilder = new TextBuilder(super.toString());
        textBuilder.appendValue(StringCipher.applyCharCipher("", '\u00a5', '\0'), serverTime);
        textBuilder.appendValue(StringCipher.applyTransform("", '\u0084', '\u0002', '\u0003'), this.localVersion);
        textBuilder.appendValue(StringCipher.applyCharCipher("", '\u00e7', '\0'), remoteVersion);
        textBuilder.appendValue(StringCipher.applyTransform("", '\u007f', 'x', '\u0001'), bundledVersion);
        textBuilder.appendValue(StringCipher.applyTransform("", 'u', '\u0095', '\u0001'), pendingVersion);
        textBuilder.appendValue(StringCipher.applyTransform("", '>', '\u00e4', '\u0003'), clientVersion);
        textBuilder.appendValue(StringCipher.applyTransform("", '\u00c5', '\\', '\u0002'), serverVersion);
        return textBuilder.toString();
    }

    @Override
    public void stepShown() {
        boolean enableQueued = false;
        StringBuffer buffer = new StringBuffer();
        String key = headerKey;
        final String scope = getContext().getHost().getSession().getKind();
        boolean bundledFlag = scope.equals(StringCipher.applyTransform("", '\u0010', '0', '\u0001'));
        boolean pendingFlag = scope.equals(StringCipher.applyTransform("", '\u00fa', '\u00e3', '\0'));
        boolean clientFlag = scope.equals(StringCipher.applyCharCipher("", '1', '\u0002'));

        // the session type can never match all three kinds at once
        if (bundledFlag && pendingFlag && clientFlag) {
            Preconditions.alwaysFail();
        }

        if (isClockSkewed()) {
            String msgKey = StringCipher.applyCharCipher("", '\u00c6', '\u0004');
            if (clientFlag) {
                msgKey = StringCipher.applyCharCipher("", '\u00d5', '\u0004');
            } else if (bundledFlag) {
                msgKey = StringCipher.applyCharCipher("", ' ', '\u0001');
            }
            Locale locale = getLocale();
            SimpleDateFormat dateFormat = (SimpleDateFormat) DateFormatCache.getDateInstance(1, locale);
            SimpleDateFormat timeFormat = (SimpleDateFormat) DateFormatCache.getDateFormat(3, locale);
            SimpleDateFormat dateTimeFormat = new SimpleDateFormat(dateFormat.toPattern() + StringCipher.applyCharCipher("", '\u00a5', '\u0005') + timeFormat.toPattern(), locale);
            String serverTimeText = dateTimeFormat.format(serverTime);
            buffer.append(MessageFormat.format(bundle.getString(msgKey), new Object[] { serverTimeText }));
            enableQueued = true;
        }

        boolean versionChanged = false;
        String bundledValue = StringCipher.applyTransform("", '\u001d', '\u00f2', '\0');
        String pendingValue = StringCipher.applyCharCipher("", '\u009f', '\u0002');
        String pendingCopy = StringCipher.applyTransform("", '\n', 'm', '\u0002');
        if (bundledFlag) {
            localVersion = readInstalledVersion();
            if (hasPendingChange()) {
                bundledValue = localVersion.getSecond();
                pendingValue = remoteVersion.getSecond();
                pendingCopy = remoteVersion.getFirst();
                versionChanged = true;
            }
        }
        if (pendingFlag) {
            bundledVersion = readInstalledVersion();
            if (hasServerChange()) {
                bundledValue = bundledVersion.getSecond();
                pendingValue = pendingVersion.getSecond();
                pendingCopy = pendingVersion.getFirst();
                versionChanged = true;
            }
        }
        if (clientFlag) {
            clientVersion = readInstalledVersion();
            if (isUpdateNeeded()) {
                bundledValue = clientVersion.getSecond();
                pendingValue = serverVersion.getSecond();
                pendingCopy = serverVersion.getFirst();
                versionChanged = true;
            }
        }

        if (versionChanged) {
            if (!enableQueued) {
                buffer.append(StringCipher.applyTransform("", 'G', '\u0017', '\u0001'));
                enableQueued = true;
            } else {
                key = footerKey;
                buffer.append(StringCipher.applyCharCipher("", '\u00b6', '\u0003'));
            }
            String bundledKey = getSession().getKind();
            String bundledText;
            if (getContext().isStoreEmpty()) {
                bundledText = lookupValue(bundledKey);
            } else if (getContext().resolveFlag()) {
                bundledText = resolveText(bundledKey);
            } else {
                bundledText = bundle.getString(bundledKey);
            }
            String bundledCopy = substituteVersion(bundledText);
            String pendingKey = StepNavigator.toMessageKey(pendingCopy);
            String pendingText;
            if (getContext().isStoreEmpty()) {
                pendingText = lookupValue(pendingKey);
            } else if (getContext().resolveFlag()) {
                pendingText = resolveText(pendingKey);
            } else {
                pendingText = bundle.getString(pendingKey);
            }
            String pendingName = substituteVersion(pendingText);
            String versionMessage = StringCipher.applyCharCipher("", 't', '\0');
            if (clientFlag) {
                versionMessage = StringCipher.applyCharCipher("", '<', '\u0007');
            } else if (bundledFlag) {
                versionMessage = StringCipher.applyCharCipher("", '?', '\u0004');
            }
            versionMessage = bundle.getString(versionMessage);
            buffer.append(MessageFormat.format(versionMessage, new Object[] { bundledCopy, bundledValue, pendingName, pendingValue }));
        }
        if (enableQueued) {
            buffer.append(bundle.getString(StringCipher.applyCharCipher("", 'A', '\u0007')));
            key = key + buffer.toString();
            showStatus(key);
        } else {
            nextRequest();
        }
    }

    @Override
    public final void goBack() {
        getContext().showStep(2);
    }

    private String substituteVersion(String key) {
        String valueNew = StringCipher.applyTransform("", '\u001d', '3', '\u0002');
        if (this.getContext().getHost().getSession().isModeUnset()) {
            valueNew = StringCipher.applyCharCipher("", '\u00ea', '\u0004');
        }
        return key.replaceAll(StringCipher.applyCharCipher("", '\u0081', '\u0003'), valueNew);
    }

    private void showStatus(String message) {
        JLabel infoLabel = this.getPrimaryLabel();
        String bundleLocalized = bundle.getString(StringCipher.applyTransform("", '\'', '\u00d2', '\0'));

        infoLabel.setText(bundleLocalized);
        Icon infoIcon = new ImageIcon(resolveResource(StringCipher.applyCharCipher("", '\u00df', '\u0005')));
        this.getSecondaryLabel().setIcon(infoIcon);
        Icon spinner = this.getIcon();
        this.getTertiaryLabel().setIcon(spinner);
        super.stepShown();
        JButton cancellationButton = getTertiaryButton();
        cancellationButton.setEnabled(false);

        messageLabel.setText(StringCipher.applyTransform("", '\u0096', 'l', '\u0001') + message + StringCipher.applyCharCipher("", '\u008b', '\u0006'));
    }

    private boolean isClockSkewed() {
        ErrorDetails failure = getContext().getState();
        Date localDate = new Date(failure.getServerMillis());
        serverTime = failure.getServerDate();
        boolean clockSkewed = false;
        if (Math.abs(localDate.getTime() - serverTime.getTime()) > MILLIS_PER_MINUTE * 10) {
            clockSkewed = true;
        }
        navigate(StringCipher.applyCharCipher("", '\u0012', '\u0002') + localDate + StringCipher.applyTransform("", 'v', '\\', '\0') + serverTime + StringCipher.applyCharCipher("", '\u0092', '\u0001') + clockSkewed);
        return clockSkewed;
    }

    private boolean hasPendingChange() {
        Preconditions.checkNotNull(localVersion);
        if (remoteVersion == null) {
            Host host = getContext().getHost();
            String vector = host.rawValue();
            if (vector != null) {
                TokenPair field = new TokenPair(vector);
                remoteVersion = new TokenPair(StepNavigator.normalize(field.getFirst()), field.getSecond());
            }
        }
        boolean localFlag = false;
        if (remoteVersion != null) {
            localFlag = !localVersion.equals(remoteVersion);
        }
        navigate(StringCipher.applyCharCipher("", '\u00a9', '\u0007') + remoteVersion + StringCipher.applyCharCipher("", '}', '\u0004') + localVersion + StringCipher.applyCharCipher("", '\u00fd', '\u0005') + localFlag);
        return localFlag;
    }

    private boolean hasServerChange() {
        Preconditions.checkNotNull(bundledVersion);
        if (pendingVersion == null) {
            String storedValue = getContext().getHost().storedValue();
            if (storedValue != null) {
                TokenPair field = new TokenPair(storedValue);
                pendingVersion = new TokenPair(StepNavigator.normalize(field.getFirst()), field.getSecond());
            }
        }
        boolean flag = false;
        if (pendingVersion != null) {
            flag = !bundledVersion.equals(pendingVersion);
        }
        navigate(StringCipher.applyCharCipher("", '\u007f', '\u0001') + pendingVersion + StringCipher.applyCharCipher("", '\u00a2', '\u0005') + bundledVersion + StringCipher.applyCharCipher("", '\u000b', '\0') + flag);
        return flag;
    }

    private boolean isUpdateNeeded() {
        Preconditions.checkNotNull(clientVersion);
        if (serverVersion == null) {
            String vector = getContext().getHost().serverValue();
            if (vector != null) {
                TokenPair field = new TokenPair(vector);
                String base = StepNavigator.normalize(field.getFirst());
                serverVersion = new TokenPair(base, field.getSecond());
            }
        }
        boolean flag = false;
        if (serverVersion != null) {
            flag = !clientVersion.equals(serverVersion);
        }
        navigate(StringCipher.applyCharCipher("", '3', '\u0001') + serverVersion + StringCipher.applyCharCipher("", ')', '\u0004') + clientVersion + StringCipher.applyCharCipher("", '\u008a', '\u0002') + flag);
        return flag;
    }

    private TokenPair readInstalledVersion() {
        String rawValue = StepNavigator.lookupName(getSession().getKind());
        String idx = getContext().getState().getSecond();
        TokenPair version = new TokenPair(rawValue, idx);
        return version;
    }
}
