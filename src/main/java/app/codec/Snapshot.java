package app.codec;

import java.util.Date;

/** The header of a {@link RecordBlock}: note, label, model tag, number and when it was taken. */
public class Snapshot {
    private String note = "";
    private String label = "";
    private String tag = "";
    private int number;
    private Date modified = new Date();

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /** The tag as char codes. */
    public int[] getTag() {
        return HexCodec.stringToInts(tag);
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public Date getModified() {
        return modified;
    }

    public void setModified(Date modified) {
        this.modified = modified;
    }
}
