/*
 * Wraps an epoch-millisecond time with strict comparisons, so equal times are neither after nor
 * before each other.
 */
package app.codec;

/** A point in time, in milliseconds since the epoch. */
public class Moment {
    private final long time;

    public Moment(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }

    public boolean after(Moment other) {
        return getTime() > other.getTime();
    }

    public boolean before(Moment other) {
        return getTime() < other.getTime();
    }

    @Override
    public boolean equals(Object o) {
        // The exact-class test keeps a subclass instance unequal to a Moment even when the times
        // match.
        return o != null && o.getClass() == getClass() && ((Moment) o).getTime() == getTime();
    }

    @Override
    public int hashCode() {
        return Long.hashCode(time);
    }
}
