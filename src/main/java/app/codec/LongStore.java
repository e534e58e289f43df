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

   public void transferData(Component parent, String targetURL, String dataPart1, long dataPart2, long dataPart3, String dataPart4, byte[] binaryData, boolean dataPart6, TimestampedLogWriter logStream, ResourceHeader resourceHeader) throws BundleLookupException, ResourceException, IllegalStateException {
      try {
         ResourceBundle dataPackage1 = DTWApplet.getResourceBundle();

         ByteArrayOutputStream dataPackage2;
         if (binaryData != null) {
            dataPackage2 = new ByteArrayOutputStream(binaryData.length);
         } else {
            dataPackage2 = new ByteArrayOutputStream(dataPart1.getBytes().length);
         }

         byte[] dataPackage4;
         try {
            ObjectOutputStream dataPackage3 = new ObjectOutputStream(dataPackage2);

            try {
               // 21: full record with binary data, 22: name only
               if (binaryData != null) {
                  dataPackage3.writeInt(21);
                  dataPackage3.writeObject(dataPart1);
                  dataPackage3.writeLong(dataPart2);
                  dataPackage3.writeLong(dataPart3);
                  dataPackage3.writeObject(dataPart4);
                  dataPackage3.writeBoolean(dataPart6);
                  dataPackage3.writeInt(binaryData.length);
                  dataPackage3.write(binaryData);
                  if (resourceHeader != null) {
                     dataPackage3.writeBoolean(true);
                     this.writePayload(dataPackage3, resourceHeader.getPartOne());
                     this.writePayload(dataPackage3, resourceHeader.getPartTwo());
                     this.writePayload(dataPackage3, resourceHeader.getPartThree());
                     this.writePayload(dataPackage3, resourceHeader.getPartFour());
                  } else {
                     dataPackage3.writeBoolean(false);
                  }
               } else {
                  dataPackage3.writeInt(22);
                  dataPackage3.writeObject(dataPart1);
               }
               dataPackage3.flush();
            } catch (Throwable writeFailure) {
               dataPackage3.close();
               throw writeFailure;
            }

            dataPackage3.close();
            dataPackage4 = dataPackage2.toByteArray();
         } catch (IOException writeError) {
            writeError.printStackTrace(logStream);
            throw new BundleLookupException(dataPackage1.getString(TextCipher.applyCharCipher("", 'À', '\u0004')));
         }

         int dataPackage5 = dataPackage4.length;
         ByteArrayInputStream dataPackage6 = new ByteArrayInputStream(dataPackage4);
         URLConnection dataPackage10;

         try {
            dataPackage10 = (new URL(targetURL)).openConnection();
            String dataPackage11 = TextCipher.applyTransform("", 'é', '´', '\u0000');
            String dataPackage12 = TextCipher.applyTransform("", '\r', 'Ò', '\u0002');
            dataPackage10.setRequestProperty(dataPackage11, dataPackage12);
            dataPackage10.setDoOutput(true);
            dataPackage10.setDoInput(true);
            dataPackage10.setUseCaches(false);
            OutputStream dataPackage9 = dataPackage10.getOutputStream();
            ProgressMonitorInputStream dataPackage7 = new ProgressMonitorInputStream(parent, dataPackage1.getString(TextCipher.applyCharCipher("", '\u0011', '\u0004')), dataPackage6);
            dataPackage7.getProgressMonitor().setMaximum(dataPackage5);
            this.copy(dataPackage7, dataPackage9);
         } catch (InterruptedIOException cancelled) {
            cancelled.printStackTrace(logStream);
            throw new ResourceException(dataPackage1.getString(TextCipher.applyCharCipher("", '4', '\u0002')));
         } catch (IOException sendError) {
            sendError.printStackTrace(logStream);
            throw new BundleLookupException(dataPackage1.getString(TextCipher.applyCharCipher("", '¸', '\u0005')));
         }

         int dataPackage13;
         try {
            InputStream dataPackage8 = dataPackage10.getInputStream();
            ObjectInputStream dataPackage14 = new ObjectInputStream(dataPackage8);

            try {
               dataPackage13 = dataPackage14.readInt();
            } finally {
               dataPackage14.close();
            }
         } catch (IOException receiveError) {
            receiveError.printStackTrace(logStream);
            throw new BundleLookupException(dataPackage1.getString(TextCipher.applyTransform("", '¡', 'î', '\u0003')));
         }

         if (binaryData == null) {
            return;
         }

         // Server reply: 46 accepts, every other code is reported as an error
         switch (dataPackage13) {
            case 46:
               return;
            case 47:
               throw new BundleLookupException(dataPackage1.getString(TextCipher.applyCharCipher("", '\u008f', '\u0005')));
            case 48:
               throw new BundleLookupException(dataPackage1.getString(TextCipher.applyCharCipher("", ':', '\u0007')));
            case 49:
               throw new BundleLookupException(dataPackage1.getString(TextCipher.applyCharCipher("", '§', '\u0001')));
            default:
               throw new BundleLookupException(dataPackage1.getString(TextCipher.applyTransform("", 'ó', '\t', '\u0001')));
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }
}
