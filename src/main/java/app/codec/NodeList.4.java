package app.codec;

import java.util.ArrayList;

// Ordered list of CalendarDay entries: size, item lookup, find and total-count logic.
public class NodeList {
    public ArrayList items = new ArrayList<>();

    public int size() {
        return items.size();
    }

    public CalendarDay getItem(int index) {
        // Items are untyped, so a non-CalendarDay entry fails here with ClassCastException.
        return (CalendarDay) items.get(index);
    }

    /**
     * Scans in list order and returns the first covering entry, so earlier entries win where they
     * overlap; null when none covers the query.
     */
    public CalendarDay find(Query map) {
        for (int k = 0; k < this.items.size(); k++) {
            CalendarDay day = (CalendarDay) items.get(k);
            if (day.coversDate(map)) {
                return day;
            }
        }
        return null;
    }

    public int totalCount() {
        // Copy every entry with its end moved one day on, then sum the day numbers of the copy.
        NodeList expanded = new NodeList();
        int k = 0;
        while (k < this.items.size()) {
            CalendarDay day = (CalendarDay) items.get(k);
            // Builds new entries, so the stored ones keep their original end.
            expanded.add(new CalendarDay(day.getStart(), day.toSqlDate().toLocalDate().plusDays(1)));
            k++;
        }
        // An empty list totals 0.
        int total = 0;
        CalendarDay[] checkedItems = expanded.toArray();
        for (int a = 0; a < checkedItems.length; a++) {
            total += checkedItems[a].getDayNumber();
        }
        return total;
    }

}
