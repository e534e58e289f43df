/*
 * Holds one labelled, flagged row of int values with value equality. The array is cloned on the
 * way in and on the way out, so callers can't change a stored entry.
 */
package app.codec;

import java.util.Arrays;

/** One record of a {@link RecordBlock}: a label, a flag and its byte values (0 to 255). */
public class RecordEntry {
    private final String label;
    private final int flags;
    private final int[] values;

    public RecordEntry(String label, int flags, int[] values) {
        this.label = label;
        this.flags = flags;
        this.values = values.clone();
    }

    public String getLabel() {
        return label;
    }

    public int getFlags() {
        return flags;
    }

    public int[] toIntArray() {
        return values.clone();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RecordEntry)) return false;
        RecordEntry other = (RecordEntry) o;
        return label.equals(other.label) && flags == other.flags && Arrays.equals(values, other.values);
    }

    @Override
    public int hashCode() {
        // Values are left out of the hash, which still agrees with equals because equal entries
        // share label and flags.
        return label.hashCode() * 31 + flags;
    }
}
