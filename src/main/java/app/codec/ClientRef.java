package app.codec;

import minimed.ddms.applet.dtw.DTWApplet;

/** Another name of {@link Host}: the one the navigator hands out. */
public class ClientRef extends Client {

    public ClientRef(DTWApplet applet, AllowList session) {
        super(applet, session);
    }
}
