package app.codec;

/** Another name of {@link Moment}: the time NodeList.find looks for. */
public class Query extends Moment {

    public Query(long time) {
        super(time);
    }
}
