package app.codec;

import javax.swing.SwingUtilities;

import minimed.ddms.applet.dtw.DTWApplet;

public class DtwHelpPanel
extends ProgressPanel {
    public DtwHelpPanel(StepNavigator stepNavigator) {
        super(stepNavigator, MessageBundle.class);
    }

    @Override
    public String getVersion() {
        if (this.getSession().isStoreEmpty()) {
            return this.resources.getString(StringDecoder.decode("", '~', '\u00b1', '\u0002'));
        }
        return this.resources.getString(StringDecoder.decode("", '\u00ec', '\u0004'));
    }

    @Override
    public String buildDetailMessage() {
        return this.resources.getString(StringDecoder.decode("", '\u00f9', '\u0001'));
    }

    @Override
    public Host.Command getInstallSpec() {
        return this.getContext().getHost().getCommand();
    }

    @Override
    public String getDetail() {
        return "";
    }

    @Override
    public void stepShown() {
        super.stepShown();
        if (EnvironmentProbe.checkCurrentSetting()) {
            // Failures while locating the applet or showing help are only logged
            try {
                DTWApplet applet = (DTWApplet)SwingUtilities.getAncestorOfClass(DTWApplet.class, this);
                applet.showHelp(StringDecoder.decode("", 'R', '\u0001'));
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }
}
