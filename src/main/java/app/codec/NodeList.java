package app.codec;

import java.util.ArrayList;

/**
 * 
 * NodeList class models a collection of {@link CalendarDay} objects.
 *   
 */

public class NodeList {



    /**
     * Collection of {@link CalendarDay} objects.
     */
    public ArrayList items;

    /**
     * Head of this NodeList, built from its first and last elements on first request.
     */
    public CalendarDay cachedHead;

    /**
     * Constructor.
     * 
     */
    public NodeList() {
        this.items = new ArrayList<>();
        this.cachedHead = null;
    }

    /**
     * Constructor.
     * 
     * @param day {@link CalendarDay} object
     * 
     * @requires day != null;
     * 
     * @effects add day to this NodeList
     * 
     */    
    public NodeList(CalendarDay day) {
        this();
        add(day);
    }

    /**
     * Constructor.
     * 
     * @param days an array of {@link CalendarDay} objects
     * 
     * @requires days != null;
     * 
     * @effects add elements of days to this NodeList
     * 
     */       
    public NodeList(CalendarDay[] days) {
        this();
        addAll(days);
    }

    /**
     * Constructor.
     * 
     * @param otherList a NodeList object
     * 
     * @requires otherList != null;
     * 
     * @effects add elements of otherList to this NodeList
     * 
     */  
    public NodeList(NodeList otherList) {
        this();
        addAll(otherList);
    }

    /**
     * Constructor.
     * 
     * @param nodeListArray an array of NodeList objects
     * 
     * @requires nodeListArray != null;
     * 
     * @effects add each element of nodeListArray to this NodeList
     * 
     */       
    public NodeList(NodeList[] nodeListArray) {
        this();
        addSets(nodeListArray);
    }

    /**
     * Tests whether a given object is equal to this NodeList.
     * 
     * @param o an object
     * 
     * @return true, if o is a NodeList with an equal head and the same elements in the same order
     * 
     * @throws ClassCastException if o is not of this class
     * 
     */
    @Override
    public boolean equals(Object o) {
        if (o == null)
            return false;
        if (!this.getClass().equals(o.getClass()))
            throw new ClassCastException(TextDecoder.decode("\u02f9\u0305\u0309\u02f5\u0300\u0307\u02bc\u02bd\u02b4\u02f7\u02f5\u0302\u0302\u0303\u0308\u02b4\u02f6\u02f9\u02b4\u02fd\u0302\u030a\u0303\u02ff\u02f9\u02f8\u02b4\u030b\u02fd\u0308\u02fc\u02b4\u0302\u0303\u0302\u02c1\u02e8\u02fd\u0301\u02f9\u0306\u02f5\u0302\u02fb\u02f9\u02b4\u0304\u02f5\u0306\u02f5\u0301\u02f9\u0308\u02f9\u0306",
                    '\u00dc', '\u0002'));
        NodeList other = (NodeList) o;
        CalendarDay head1 = this.getHead();
        CalendarDay head2 = other.getHead();
        if (!(head1 == null && head2 == null)) {
            if (head1 == null || head2 == null) return false;
            if (!this.getHead().equals(other.getHead())) return false;
        }
        CalendarDay[] thisSet = this.toArray();
        CalendarDay[] otherSet = other.toArray();
        if (thisSet == null && otherSet == null)
            return true;
        if (thisSet == null || otherSet == null)
            return false;

        if (thisSet.length != otherSet.length) return false;
        

        for (int i = 0; i < thisSet.length; i++) {
            CalendarDay node = thisSet[i];

            if (!node.equals(otherSet[i])) return false;
        }
        return true;
    }

    /**
     * Converts this NodeList to {@link CalendarDay} array.
     * 
     * @return an array of {@link CalendarDay} objects from this NodeList object
     * 
     */
    public CalendarDay[] toArray() {
        ArrayList items = this.items;
        CalendarDay[] nodeArray = (CalendarDay[]) items.toArray(new CalendarDay[0]);
        return nodeArray;
    }

    /**
     * Returns the head of this NodeList object, built from its first element and
     * the date of its last element and cached afterwards.
     * 
     * @return the head, or null if this NodeList has no elements and no head was built yet
     * 
     */
    public CalendarDay getHead() {
        if (this.cachedHead == null) {
            ArrayList items = this.items;
            if (items == null || this.items.size() < 1)
                return null;
            CalendarDay currentHead = (CalendarDay) items.get(0);
            Moment lastDateKey = ((CalendarDay) this.items.get(this.items.size() - 1)).getFirstDate();
            this.cachedHead = new CalendarDay(currentHead, lastDateKey);
        }
        return this.cachedHead;
    }

    // NodeList class holds calendar nodes with insert and lookup operations

	// lookupTimestamp returns the time of the stored node at the target's place
	// fallback to the node's own date when its place is past the end or matches its first date's place
	public Moment lookupTimestamp(CalendarDay target) {
		int searchIndex = this.findInsertIndex(target);

		if (searchIndex >= this.items.size()) {
			return target.getFirstDate();
		}

		int exactIndex = this.findInsertIndex(target.getFirstDate());

		// Only when the target and its first date fall at different places is the stored node at
		// the target's place used.
		if (searchIndex != exactIndex) {
			CalendarDay nearInstance = (CalendarDay) this.items.get(searchIndex);
			return new Moment(nearInstance.getTime());
		}

		return target.getFirstDate();
	}

	// findPreviousTimestamp returns the preceding node's first date when it lies after the target,
	// otherwise the target's own time
	public Moment findPreviousTimestamp(CalendarDay target) {
		int insertIndex = this.findInsertIndex(target.getFirstDate());
		Moment mostRecent = new Moment(target.getTime());

		// Index 0 means no node precedes the first date, so the target's own time is returned.
		if (insertIndex == 0) {
			return mostRecent;
		}

		CalendarDay previous = (CalendarDay) this.items.get(insertIndex - 1);
		if (previous.getFirstDate().after(target)) {
			return previous.getFirstDate();
		}

		return mostRecent;
	}

	public long totalSize() {
		// An empty list totals 0.
		long total = 0L;
		int cursor = 0;

		while (cursor < this.items.size()) {
			total = total + (((CalendarDay) (this.items.get(cursor))).getDurationMillis());
			cursor = cursor + 1;
		}

		return total;
	}

	public void add(CalendarDay record) {
		if (record == null) {
			return;
		}

		int insertPos = this.findInsertIndex(record);

		this.placeNode(record, insertPos);
	}

	public void addAll(CalendarDay[] entries) {
		if (entries == null) {
			return;
		}
		// Null elements are skipped by add.
		for (int i = 0; i < entries.length; i += 1) {
			this.add(entries[i]);
		}
	}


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

    // Ordered list of CalendarDay entries: size, item lookup, find and total-count logic.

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
    public CalendarDay find(Moment date) {
        for (int k = 0; k < this.items.size(); k++) {
            CalendarDay day = (CalendarDay) items.get(k);
            if (day.coversDate(date)) {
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

    // Stored days stay ordered by start; a day starting with stored ones goes after them.
    private int findInsertIndex(Moment key) {
        int index = 0;
        while (index < this.items.size() && !((CalendarDay) this.items.get(index)).after(key)) {
            index++;
        }
        return index;
    }

    private void placeNode(CalendarDay record, int index) {
        this.items.add(index, record);
        this.cachedHead = null;
    }

    // The stored days that overlap the range, in order.
    private NodeList filterItems(CalendarDay range) {
        NodeList within = new NodeList();
        for (int k = 0; k < this.items.size(); k++) {
            CalendarDay day = (CalendarDay) this.items.get(k);
            if (day.before(range.getLastDate()) && day.getLastDate().after(range)) {
                within.add(day);
            }
        }
        return within;
    }
}
