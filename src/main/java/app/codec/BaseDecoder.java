package app.codec;

import java.io.IOException;
import java.util.Date;

/**
 * Base of the device readers: the reader's name, the device's answer (caption) and the settings a reader parses from it, the reader's
 * state, and its log. How a reader talks to its device is not part of this code: those
 * operations throw UnsupportedOperationException until a reader supplies them.
 */
public abstract class BaseDecoder {

    protected String header;
    protected String fallbackName;
    protected String caption;
    protected int startState;
    protected int endState;
    protected int maxRetries;
    protected int flags;
    protected Character primaryChar;
    protected Character secondaryChar;
    protected Boolean escapeEnabled;
    protected Boolean trimEnabled;
    protected Boolean logEnabled;
    protected Boolean closeOnFinish;
    protected Boolean autoFlush;
    protected Boolean useTimeFlag;
    protected Boolean uMarkerFlag;
    protected Boolean pMarkerFlag;
    protected Boolean wMarkerFlag;
    protected Boolean failOnError;
    protected Boolean useCache;
    protected Integer maxSize;
    protected Integer cacheSize;

    protected String text;
    protected int count;
    protected String label;
    protected String name;
    protected String label2;
    protected int size;
    protected int priority;
    protected Date updatedAt;
    protected boolean valid;
    protected boolean valid2;
    private CharArrayCodec codec;

    /** Parses the device's answer held in caption into the reader's settings. */
    public void prepareLinks() throws TokenException {
        throw new UnsupportedOperationException();
    }

    /** Reads everything the device holds: the range without bounds. */
    public void process(WizardListener listener, String content, String type)
            throws ProtocolException, ServiceException, IOException, ApiException {
        processRange(listener, content, type, null, null);
    }

    public void processRange(WizardListener listener, String content, String type, Date start, Date end)
            throws ProtocolException, ServiceException, IOException, ApiException {
        throw new UnsupportedOperationException();
    }

    /** processRange over a range that must be given and must not end before it starts. */
    public void processRangeChecked(WizardListener listener, String content, String type, Date start, Date end)
            throws ProtocolException, ServiceException, IOException, ApiException {
        Preconditions.checkArgument(start != null && end != null && !end.before(start));
        processRange(listener, content, type, start, end);
    }

    public void handleRequest(WizardListener listener, String input, String data)
            throws ProtocolException, HandlerException, IOException {
        throw new UnsupportedOperationException();
    }

    public void dispatchCommand(int code, String input) {
        throw new UnsupportedOperationException();
    }

    public void writeRecord(int code, String input) {
        throw new UnsupportedOperationException();
    }

    public void skipBytes(int numBytes) {
        throw new UnsupportedOperationException();
    }

    public void applyConfig(CharArrayCodec codec) throws ApiException {
        this.codec = codec;
    }

    /** Ready once a codec has been applied. */
    public boolean isReady() {
        return codec != null;
    }

    public boolean isValid() {
        return valid;
    }

    public boolean isValid2() {
        return valid2;
    }

    public String getLabel() {
        return label;
    }

    public String getLabel2() {
        return label2;
    }

    public String readText() {
        return text;
    }

    public int readCount() {
        return count;
    }

    public String readLabel() {
        return label;
    }

    public String readName() {
        return name;
    }

    public int getSize() {
        return size;
    }

    public int getPriority() {
        return priority;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    /** The reader's name: its header, else its fallback name. */
    protected String resolveLabel() {
        return header != null ? header : fallbackName;
    }

    protected static void emit(Object source, String message) {
        HexCodec.log(source, message);
    }

    /** Written when the log level is at least one (errors). */
    protected static void emitError(Object source, String message) {
        HexCodec.logObject(source, message);
    }

    /** Throws t as it is, checked or not; declared to return so callers can write throw. */
    protected static RuntimeException rethrow$(Throwable t) {
        return HexCodec.rethrow$(t);
    }
}
