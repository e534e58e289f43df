/*
 * Checks NodeList, which keeps CalendarDay ranges (start, duration) sorted by start: ordering on
 * add, point lookups, totals, gaps via complement, padding via expand and equality.
 */
package app.codec;

import static org.junit.jupiter.api.Assertions.*;

import java.time.LocalDate;
import org.junit.jupiter.api.Test;

class NodeListTest {

    private static CalendarDay day(long start, long duration) {
        return new CalendarDay(start, duration);
    }

    @Test
    void addKeepsStartOrder() {
        // Two days start at 100 and early is expected before sameStart; the null element is
        // skipped.
        CalendarDay late = day(500, 10), early = day(100, 50), sameStart = day(100, 5);
        NodeList list = new NodeList(new CalendarDay[] {late, early, null, sameStart});
        assertArrayEquals(new CalendarDay[] {early, sameStart, late}, list.toArray());
        assertEquals(3, list.size());
        assertSame(late, list.getItem(2));
        // The head spans from the first start, 100, to the last item's start, 500, not to its end
        // at 510.
        assertEquals(day(100, 400), list.getHead());

        NodeList joined = new NodeList(new NodeList[] {new NodeList(late), new NodeList(early)});
        assertArrayEquals(new CalendarDay[] {early, late}, new NodeList(joined).toArray());
    }

    @Test
    void lookups() {
        CalendarDay first = day(100, 100), overlapping = day(150, 100);
        NodeList list = new NodeList(new CalendarDay[] {overlapping, first});
        // At 150 both ranges match and the earlier start wins; 200 is already outside first, so
        // ends are exclusive.
        assertSame(first, list.find(new Moment(150)));
        assertSame(overlapping, list.find(new Moment(200)));
        assertNull(list.find(new Moment(250)));
        assertNull(list.find(new Moment(99)));

        CalendarDay target = day(120, 10);
        // Here both lookups give back the target's own start, even on an empty list.
        assertEquals(new Moment(120), list.lookupTimestamp(target));
        assertEquals(new Moment(120), list.findPreviousTimestamp(target));
        assertEquals(new Moment(50), new NodeList().findPreviousTimestamp(day(50, 1)));
    }

    @Test
    void totals() {
        assertEquals(0L, new NodeList().totalSize());
        assertEquals(0, new NodeList().totalCount());
        NodeList list = new NodeList(new CalendarDay[] {day(0, 30), day(100, 12)});
        assertEquals(42L, list.totalSize());

        NodeList days = new NodeList();
        days.add(new CalendarDay(LocalDate.of(2024, 2, 27), LocalDate.of(2024, 3, 1)));
        days.add(new CalendarDay(LocalDate.of(2024, 5, 1), LocalDate.of(2024, 5, 1)));
        // each range counts its first and its last day: 27 Feb to 1 Mar is 4 days, 1 May is 1
        assertEquals(5, days.totalCount());
    }

    @Test
    void complementFromTheOrigin() {
        NodeList list = new NodeList(new CalendarDay[] {day(300, 100), day(100, 100)});
        CalendarDay[] gaps = list.complement().toArray();
        // Gaps begin at 0, and the last runs from 400 up to Long.MAX_VALUE.
        assertArrayEquals(new CalendarDay[] {day(0, 100), day(200, 100), day(400, Long.MAX_VALUE - 400)}, gaps);
        assertArrayEquals(new CalendarDay[] {CalendarDay.ORIGIN}, new NodeList().complement().toArray());
    }

    @Test
    void complementWithinARange() {
        NodeList list = new NodeList(new CalendarDay[] {day(0, 50), day(100, 100), day(300, 100), day(900, 10)});
        // The window 150 to 500 begins inside 100 to 200, so only 200 to 300 and 400 to 500
        // remain; a window that fills a gap or touches no range comes back whole.
        assertArrayEquals(new CalendarDay[] {day(200, 100), day(400, 100)},
                list.complementWithin(day(150, 350)).toArray());
        assertArrayEquals(new CalendarDay[] {day(50, 50)}, list.complementWithin(day(50, 50)).toArray());
        assertArrayEquals(new CalendarDay[] {day(500, 300)}, list.complementWithin(day(500, 300)).toArray());
    }

    @Test
    void expandPadsAndDropsEmptiedRanges() {
        NodeList list = new NodeList(new CalendarDay[] {day(1000, 500), day(3000, 1000)});
        // The first argument moves starts earlier, the second ends later: 1000 to 1500 becomes 900
        // to 1700, duration 800.
        assertArrayEquals(new CalendarDay[] {day(900, 800), day(2900, 1300)}, list.expand(100, 200).toArray());
        // Shrinking both ends by 300 turns the first range into 1300 to 1200, which is dropped.
        assertArrayEquals(new CalendarDay[] {day(3300, 400)}, list.expand(-300, -300).toArray());
    }

    @Test
    void equalsComparesHeadAndOrderedDays() {
        NodeList a = new NodeList(new CalendarDay[] {day(0, 10), day(20, 10)});
        NodeList b = new NodeList(new CalendarDay[] {day(20, 10), day(0, 10)});
        // Input order doesn't matter, since both lists hold their days sorted.
        assertEquals(a, b);
        assertNotEquals(a, new NodeList(day(0, 10)));
        assertNotEquals(a, new NodeList(new CalendarDay[] {day(0, 10), day(20, 11)}));
        assertEquals(new NodeList(), new NodeList());
        assertFalse(a.equals(null));

        // a head read before a later add is built again
        NodeList grown = new NodeList(day(0, 10));
        grown.getHead();
        grown.add(day(20, 10));
        assertEquals(a, grown);
    }
}
