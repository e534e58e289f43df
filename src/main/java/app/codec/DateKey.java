package app.codec;

/** Another name of {@link Moment}: the date a {@link CalendarDay} starts or ends at. */
public class DateKey extends Moment {

    public DateKey(long time) {
        super(time);
    }
}
