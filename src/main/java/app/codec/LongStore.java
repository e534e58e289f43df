package app.codec;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class LongStore extends BaseStore {

    // Writes a request to an object stream and reads the reply back from one.
    private interface StreamCodec {
        void writeTo(ObjectOutputStream stream) throws IOException;

        Object readFrom(ObjectInputStream stream) throws IOException;
    }

    public Object exchangeKey(String s, LinkKey key) throws IOException {
        // Sends the key as a tagged record and reads an int reply.
        class KeyCodec implements StreamCodec {
            @Override
            public void writeTo(ObjectOutputStream stream) throws IOException {
                // Field order is fixed: the leading int, label, data, then offset. Any reader of
                // this stream must consume them in this same order.
                stream.writeInt(32);
                stream.writeObject(key.getLabel());
                stream.writeObject(key.getData());
                stream.writeInt(key.getOffset());
            }

            @Override
            public Object readFrom(ObjectInputStream stream) throws IOException {
                // The int reply is boxed so it fits the Object return type.
                return new Integer(stream.readInt());
            }
        }
        KeyCodec codec = new KeyCodec();
        return exchange(s, codec);
    }
}
