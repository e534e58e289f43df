package app.codec;

/** A key sent to the upload server: its label, its bytes and the offset the key starts at. */
public final class LinkKey {
    private final String label;
    private final byte[] data;
    private final int offset;

    public LinkKey(String label, byte[] data, int offset) {
        this.label = label;
        this.data = data;
        this.offset = offset;
    }

    public String getLabel() {
        return label;
    }

    public byte[] getData() {
        return data;
    }

    public int getOffset() {
        return offset;
    }
}
