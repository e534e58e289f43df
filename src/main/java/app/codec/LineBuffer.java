package app.codec;

import java.io.IOException;

/**
 * Base of the device links: the pause before each transfer, the open check, line reading,
 * draining, and the helper that rethrows any throwable unchanged.
 */
public abstract class LineBuffer {

    /** Milliseconds to pause before each transfer. */
    protected int offset;

    public int getOffset() {
        return offset;
    }

    /** Throws when the link can't be used; the base holds nothing that closes. */
    protected void ensureOpen() throws IOException {
    }

    /** Reads one line from the device; a link that reads no lines doesn't support it. */
    public String readLine() throws IOException, BuildException {
        throw new UnsupportedOperationException();
    }

    /** Discards what the device has sent and nobody read; the base holds nothing pending. */
    public void drain() {
    }

    /** Throws {@code t} unchanged, checked or not; declared to return so callers can write {@code throw}. */
    protected static RuntimeException rethrow$(Throwable t) {
        return HexCodec.rethrow$(t);
    }
}
