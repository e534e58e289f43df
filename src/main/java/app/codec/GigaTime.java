package app.codec;

/** Another name of {@link DateKey}, as NodeList hands it out. */
public class GigaTime extends DateKey {

    public GigaTime(long time) {
        super(time);
    }
}
