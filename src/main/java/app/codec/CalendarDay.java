package app.codec;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;

/** A span of time: it starts at its own moment and lasts a number of milliseconds. */
public class CalendarDay extends Moment {
    /** All time from the epoch on. */
    public static final CalendarDay ORIGIN = new CalendarDay(0L, Long.MAX_VALUE);

    private final long durationMillis;

    public CalendarDay(long start, long durationMillis) {
        super(start);
        this.durationMillis = durationMillis;
    }

    public CalendarDay(Moment start, Moment end) {
        this(start.getTime(), end.getTime() - start.getTime());
    }

    public CalendarDay(LocalDate start, LocalDate end) {
        this(new Moment(toMillis(start)), new Moment(toMillis(end)));
    }

    private static long toMillis(LocalDate date) {
        return date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    public long getDurationMillis() {
        return durationMillis;
    }

    public Moment getFirstDate() {
        return new Moment(getTime());
    }

    public Moment getLastDate() {
        return new Moment(getTime() + durationMillis);
    }

    public LocalDate getStart() {
        return new java.sql.Date(getTime()).toLocalDate();
    }

    /** The last date, as an SQL date. */
    public java.sql.Date toSqlDate() {
        return new java.sql.Date(getLastDate().getTime());
    }

    /** The number of calendar days from the start date to the last date. */
    public int getDayNumber() {
        return (int) ChronoUnit.DAYS.between(getStart(), toSqlDate().toLocalDate());
    }

    public boolean coversDate(Moment moment) {
        return !after(moment) && getLastDate().after(moment);
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o) && ((CalendarDay) o).durationMillis == durationMillis;
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 31 + Long.hashCode(durationMillis);
    }
}
