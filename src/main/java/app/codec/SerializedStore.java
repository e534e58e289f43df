/*
 * Reads a string through the inherited exchange call: readString builds a local codec that writes
 * the int tag 27 as its request and reads one object back. The codec and the argument go to
 * exchange, and its result is cast to String.
 */
package app.codec;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class SerializedStore extends StoreBase {

    /** Writes a request header to a stream and reads the matching value back. */
    private interface StreamCodec extends StoreBase.StreamCodec {
        void writeTo(ObjectOutputStream stream) throws IOException;

        Object readFrom(ObjectInputStream stream) throws IOException;
    }

    public String readString(String s) throws IOException {
        try {
            /** Sends the tag 27 and reads back a single serialized object. */
            class ObjectCodec implements StreamCodec {
                @Override
                public void writeTo(ObjectOutputStream stream) throws IOException {
                    stream.writeInt(27);
                }

                @Override
                public Object readFrom(ObjectInputStream stream) throws IOException {
                    // Checks with no class, such as depth or reference counts, stay UNDECIDED; any
                    // class other than String is rejected, so another type fails the read with an
                    // InvalidClassException.
                    stream.setObjectInputFilter(info -> {
                        Class<?> type = info.serialClass();
                        if (type == null) {
                            return ObjectInputFilter.Status.UNDECIDED;
                        }
                        return type == String.class
                                ? ObjectInputFilter.Status.ALLOWED
                                : ObjectInputFilter.Status.REJECTED;
                    });
                    try {
                        return stream.readObject();
                    } catch (ClassNotFoundException e) {
                        // Only the message is kept, so the IOException does not carry the original
                        // cause.
                        throw new IOException(e.getMessage());
                    }
                }
            }
            ObjectCodec codec = new ObjectCodec();
            Object o = exchange(s, codec);
            // A null reply passes this cast and is returned as null.
            return (String) o;
        } catch (Throwable undeclared$) {
            // Any throwable from the steps above, including IOException, goes to rethrow$, and
            // whatever it returns is thrown.
            throw rethrow$(undeclared$);
        }
    }
}
