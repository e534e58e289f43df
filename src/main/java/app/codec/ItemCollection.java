package app.codec;

import java.util.ArrayList;

/** The entries of a {@link RecordBlock} with their {@link Snapshot}; equal when the entries are. */
public class ItemCollection {
    private final ArrayList<RecordEntry> items = new ArrayList<>();
    private Snapshot page = new Snapshot();

    public ArrayList getItems() {
        return items;
    }

    public void addItem(RecordEntry entry) {
        items.add(entry);
    }

    public Snapshot getPage() {
        return page;
    }

    public void setPage(Snapshot page) {
        this.page = page;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ItemCollection && items.equals(((ItemCollection) o).items);
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }
}
