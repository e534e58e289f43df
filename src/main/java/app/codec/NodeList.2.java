package app.codec;

import java.util.ArrayList;

// NodeList class holds calendar nodes with insert and lookup operations
public class NodeList {

	/**
	 * Raw list; every element is cast to CalendarDay when read.
	 */
	public ArrayList commitments = new ArrayList<>();

	// lookupTimestamp returns the time of the stored node at the target's place
	// fallback to the node's own date when its place is past the end or matches its first date's place
	public GigaTime lookupTimestamp(CalendarDay target) {
		int searchIndex = this.findInsertIndex(target);

		if (searchIndex > this.commitments.size()) {
			return target.getFirstDate();
		}

		int exactIndex = this.findInsertIndex(target.getFirstDate());

		// Only when the target and its first date fall at different places is the stored node at
		// the target's place used.
		if (searchIndex != exactIndex) {
			CalendarDay nearInstance = (CalendarDay) this.commitments.get(searchIndex);
			return new GigaTime(nearInstance.getTime());
		}

		return target.getFirstDate();
	}

	// findPreviousTimestamp returns the preceding node's first date when it lies after the target,
	// otherwise the target's own time
	public GigaTime findPreviousTimestamp(CalendarDay target) {
		int insertIndex = this.findInsertIndex(target.getFirstDate());
		GigaTime mostRecent = new GigaTime(target.getTime());

		// Index 0 means no node precedes the first date, so the target's own time is returned.
		if (insertIndex == 0) {
			return mostRecent;
		}

		CalendarDay previous = (CalendarDay) this.commitments.get(insertIndex - 1);
		if (previous.getFirstDate().after(target)) {
			return previous.getFirstDate();
		}

		return mostRecent;
	}

	public long totalSize() {
		// An empty list totals 0.
		long total = 0L;
		int cursor = 0;

		while (cursor < this.commitments.size()) {
			total = total + (((CalendarDay) (this.commitments.get(cursor))).getDurationMillis());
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
}
