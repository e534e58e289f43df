/*
 * Copies every byte from an input stream to an output stream in 256-byte chunks, then closes both
 * streams whether or not copying succeeded.
 */
package app.codec;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamCopier {
    private static final int BUFFER_SIZE = 256;
    private static final int END_OF_STREAM = -1;

    public final void copy(final InputStream source, final OutputStream destination) throws IOException {
        int count;

        try {
            final byte[] buffer = new byte[BUFFER_SIZE];
            while ((count = source.read(buffer)) != END_OF_STREAM) {
                destination.write(buffer, 0, count);
            }
        } finally {
            try {
                source.close();
                destination.flush();
            } finally {
                // Runs even if closing the source or flushing throws, so the destination is always
                // closed.
                destination.close();
            }
        }
    }
}
