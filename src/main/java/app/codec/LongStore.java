package app.codec;

import java.awt.Component;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ResourceBundle;

import javax.swing.ProgressMonitorInputStream;
import minimed.ddms.applet.dtw.DTWApplet;

public final class LongStore extends StoreBase {

    // Writes a request to an object stream and reads the reply back from one.
    private interface StreamCodec extends StoreBase.StreamCodec {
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

   public void transferData(Component parent, String targetURL, String name, long dataPart2, long dataPart3, String dataPart4, byte[] binaryData, boolean dataPart6, TimestampedLogWriter logStream, ResourceHeader resourceHeader) throws BundleLookupException, ResourceException, IllegalStateException {
      try {
         ResourceBundle bundle = DTWApplet.getResourceBundle();

         ByteArrayOutputStream buffer;
         if (binaryData != null) {
            buffer = new ByteArrayOutputStream(binaryData.length);
         } else {
            buffer = new ByteArrayOutputStream(name.getBytes().length);
         }

         byte[] request;
         try {
            ObjectOutputStream out = new ObjectOutputStream(buffer);

            try {
               // 21: full record with binary data, 22: name only
               if (binaryData != null) {
                  out.writeInt(21);
                  out.writeObject(name);
                  out.writeLong(dataPart2);
                  out.writeLong(dataPart3);
                  out.writeObject(dataPart4);
                  out.writeBoolean(dataPart6);
                  out.writeInt(binaryData.length);
                  out.write(binaryData);
                  if (resourceHeader != null) {
                     out.writeBoolean(true);
                     this.writePayload(out, resourceHeader.getPartOne());
                     this.writePayload(out, resourceHeader.getPartTwo());
                     this.writePayload(out, resourceHeader.getPartThree());
                     this.writePayload(out, resourceHeader.getPartFour());
                  } else {
                     out.writeBoolean(false);
                  }
               } else {
                  out.writeInt(22);
                  out.writeObject(name);
               }
               out.flush();
            } catch (Throwable writeFailure) {
               out.close();
               throw writeFailure;
            }

            out.close();
            request = buffer.toByteArray();
         } catch (IOException writeError) {
            writeError.printStackTrace(logStream);
            throw new BundleLookupException(bundle.getString(TextCipher.applyCharCipher("", 'À', '\u0004')));
         }

         int requestLength = request.length;
         ByteArrayInputStream requestStream = new ByteArrayInputStream(request);
         URLConnection connection;

         try {
            connection = (new URL(targetURL)).openConnection();
            String propertyName = TextCipher.applyTransform("", 'é', '´', '\u0000');
            String propertyValue = TextCipher.applyTransform("", '\r', 'Ò', '\u0002');
            connection.setRequestProperty(propertyName, propertyValue);
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setUseCaches(false);
            OutputStream output = connection.getOutputStream();
            ProgressMonitorInputStream progressStream = new ProgressMonitorInputStream(parent, bundle.getString(TextCipher.applyCharCipher("", '\u0011', '\u0004')), requestStream);
            progressStream.getProgressMonitor().setMaximum(requestLength);
            this.copy(progressStream, output);
         } catch (InterruptedIOException cancelled) {
            cancelled.printStackTrace(logStream);
            throw new ResourceException(bundle.getString(TextCipher.applyCharCipher("", '4', '\u0002')));
         } catch (IOException sendError) {
            sendError.printStackTrace(logStream);
            throw new BundleLookupException(bundle.getString(TextCipher.applyCharCipher("", '¸', '\u0005')));
         }

         int reply;
         try {
            InputStream input = connection.getInputStream();
            ObjectInputStream in = new ObjectInputStream(input);

            try {
               reply = in.readInt();
            } finally {
               in.close();
            }
         } catch (IOException receiveError) {
            receiveError.printStackTrace(logStream);
            throw new BundleLookupException(bundle.getString(TextCipher.applyTransform("", '¡', 'î', '\u0003')));
         }

         if (binaryData == null) {
            return;
         }

         // Server reply: 46 accepts, every other code is reported as an error
         switch (reply) {
            case 46:
               return;
            case 47:
               throw new BundleLookupException(bundle.getString(TextCipher.applyCharCipher("", '\u008f', '\u0005')));
            case 48:
               throw new BundleLookupException(bundle.getString(TextCipher.applyCharCipher("", ':', '\u0007')));
            case 49:
               throw new BundleLookupException(bundle.getString(TextCipher.applyCharCipher("", '§', '\u0001')));
            default:
               throw new BundleLookupException(bundle.getString(TextCipher.applyTransform("", 'ó', '\t', '\u0001')));
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }
}
