package app.codec;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Base of the stores that talk to the upload server: a request
 * written to an object stream is posted to the server's address and its reply read back from one.
 */
public abstract class StoreBase extends StreamCopier {

    /** Writes a request to an object stream and reads the reply back from one. */
    interface StreamCodec {
        void writeTo(ObjectOutputStream stream) throws IOException;

        Object readFrom(ObjectInputStream stream) throws IOException;
    }

    protected Object exchange(String url, StreamCodec codec) throws IOException {
        URLConnection connection = new URL(url).openConnection();
        connection.setDoOutput(true);
        connection.setDoInput(true);
        connection.setUseCaches(false);
        try (ObjectOutputStream out = new ObjectOutputStream(connection.getOutputStream())) {
            codec.writeTo(out);
        }
        try (ObjectInputStream in = new ObjectInputStream(connection.getInputStream())) {
            return codec.readFrom(in);
        }
    }

    /** One part of a resource header: its length, then its bytes. */
    protected void writePayload(ObjectOutputStream stream, byte[] part) throws IOException {
        stream.writeInt(part.length);
        stream.write(part);
    }

    /** Throws t as it is, checked or not; declared to return so callers can write throw. */
    protected static RuntimeException rethrowUnchecked(Throwable t) {
        return HexCodec.rethrow$(t);
    }

    protected static RuntimeException rethrow$(Throwable t) {
        return rethrowUnchecked(t);
    }
}
