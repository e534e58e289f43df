package app.codec;

import java.util.ArrayList;

public class NodeList {
    public ArrayList items = new ArrayList();

    public void addAll(NodeList toAdd) {
        if (toAdd != null) {
            CalendarDay[] days = toAdd.toArray();
            addAll(days);
        }
    }

    public void addSets(NodeList[] sets) {
        if (sets != null) {
            int count = 0;
            while (count < sets.length) {
                addAll(sets[count]);
                count++;
            }
        }
    }

    public NodeList complement() {
        return complementWithin(CalendarDay.ORIGIN);
    }

    // Returns the gaps between this list's ranges, bounded by the given range.
    public NodeList complementWithin(CalendarDay range) {
        NodeList complement = new NodeList();
        NodeList set = this;
        // With ORIGIN as the bound, no filtering is done and every item counts.
        if (range != CalendarDay.ORIGIN) {
            set = set.filterItems(range);
        }
        // If no ranges fall within the bound, the whole bound is a single gap.
        if (set == null) {
            complement.add(range);
            return complement;
        }
        CalendarDay[] allRanges = set.toArray();
        if (allRanges.length <= 0) {
            complement.add(range);
            return complement;
        }
        Moment firstStart = allRanges[0];
        if (firstStart.after(range)) {
            complement.add(new CalendarDay(range, firstStart));
        }
        int count = 0;
        while (count + 1 < allRanges.length) {
            // Each adjacent pair gives one gap, from one range's last date to the next range's
            // start, so n ranges give n-1 inner gaps.
            complement.add(new CalendarDay(allRanges[count].getLastDate(), allRanges[count + 1]));
            count++;
        }
        Moment lastEnd = allRanges[allRanges.length - 1].getLastDate();
        if (lastEnd.before(range.getLastDate())) {
            complement.add(new CalendarDay(lastEnd, range.getLastDate()));
        }
        return complement;
    }

    public NodeList expand(long millisBefore, long millisAfter) {
        NodeList result = new NodeList();
        for (int counter = 0; counter < this.items.size(); counter++) {
            CalendarDay range = (CalendarDay) this.items.get(counter);
            long start = range.getTime();
            long end = start + range.getDurationMillis();
            start -= millisBefore;
            end += millisAfter;
            // Negative padding can shrink a range. A range whose adjusted end is not after its
            // start is dropped. Example: start 1000, duration 500, padding -300 on each side gives
            // 1300..1200, which is dropped.
            if (start < end) {
                result.add(new CalendarDay(start, end - start));
            }
        }
        return result;
    }
}
