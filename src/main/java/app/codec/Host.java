package app.codec;

import java.awt.Color;
import java.io.File;

import javax.swing.RootPaneContainer;

import minimed.ddms.applet.dtw.DTWApplet;

/**
 * The host of the wizard: the applet that holds it, the applet's parameters, the session, the
 * log writer and its level, and the colours. Built without an applet (as the tests do), every
 * parameter is absent.
 */
public class Host {

    /** A command line that the host hands to a step (one parameter, split at white space). */
    public static class Command {
        private final String line;

        public Command(String line) {
            this.line = line;
        }

        public String[] getArguments() {
            return line.trim().split("\\s+");
        }

        @Override
        public String toString() {
            return line;
        }
    }

    /** The host's own directory, whose configuration path the pages show. */
    public static class Directory {
        private final File dir;

        public Directory(File dir) {
            this.dir = dir;
        }

        public String getConfiguration() {
            return dir.getPath();
        }
    }

    private final DTWApplet applet;
    private final SessionContext session;
    private final TimestampedLogWriter logWriter = new TimestampedLogWriter(false, null);

    public Host(DTWApplet applet, SessionContext session) {
        this.applet = applet;
        this.session = session;
    }

    public DTWApplet getApplet() {
        return applet;
    }

    public String getParameter(String name) {
        return applet != null ? applet.getParameter(name) : null;
    }

    public boolean flag(String name) {
        return Boolean.parseBoolean(getParameter(name));
    }

    private Color color(String name, Color defaultColor) {
        String value = getParameter(name);
        return value != null ? Color.decode(value) : defaultColor;
    }

    public SessionContext getSession() {
        return session;
    }

    /** The window the wizard is shown in. */
    public RootPaneContainer getFrame() {
        return applet;
    }

    public TimestampedLogWriter getLogWriter() {
        return logWriter;
    }

    public int getLogLevel() {
        String level = getParameter("logLevel");
        return level != null ? Integer.parseInt(level) : 2;
    }

    public Color getBackgroundColor() {
        return color("background", Color.WHITE);
    }

    public Color getBorderColor() {
        return color("borderColor", Color.GRAY);
    }

    public Directory getHostDirectory() {
        String dir = getParameter("directory");
        return new Directory(new File(dir != null ? dir : System.getProperty("user.home")));
    }

    public Command getCommand() {
        String line = getParameter("command");
        return line != null ? new Command(line) : null;
    }

    public String getHostKey() {
        return getParameter("hostKey");
    }

    /** The host is up in a window, so a dialog can be shown over it. */
    public boolean isConnected() {
        return applet != null && applet.isShowing();
    }

    public boolean isDetailMode() {
        return flag("detailMode");
    }

    public boolean isActive() {
        return flag("active");
    }

    public boolean isAvailable() {
        return flag("available");
    }

    public boolean isExtraOptionHidden() {
        return flag("extraOptionHidden");
    }

    public boolean needsHandler() {
        return flag("needsHandler");
    }

    public boolean usesAlternateLabel() {
        return flag("alternateLabel");
    }

    /** The version vectors ("name version") the host was given. */
    public String rawValue() {
        return getParameter("rawValue");
    }

    public String storedValue() {
        return getParameter("storedValue");
    }

    public String serverValue() {
        return getParameter("serverValue");
    }
}
