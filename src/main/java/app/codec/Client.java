package app.codec;

import minimed.ddms.applet.dtw.DTWApplet;

/** Another name of {@link Host}. */
public class Client extends Host {

    public Client(DTWApplet applet, AllowList session) {
        super(applet, session);
    }
}
