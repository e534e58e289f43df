package app.codec;

import com.medtronic.diabetes.device.reader.Ftd2xxDLL;
import com.medtronic.diabetes.device.reader.Ftd2xxDLL64;
import com.sun.jna.Native;
import java.util.HashMap;
import java.util.Map;

/**
 * Communicator using the FTD2xx library through JNA.
 * Connection through the FTDI D2XX driver, using either the 32-bit or the 64-bit driver.
 */
public final class FtdiConnection extends LineBuffer implements Communicator {

  private Ftd2xxDLL driver32;
  private Ftd2xxDLL64 driver64;

  private static final byte statusFlagA = 0;
  private static final byte statusFlagB = 0;

  private long handle;
  private boolean isOpen;
  private static final int initialIndex = 0;
  private static final int defaultTimeout = 100;
  private static final int bufferSize = 64;

  private DeviceSettings config;

  private long deviceHandle;
  private String serialNumber;
  private String description;
  private String deviceSerial;

  private int vendorId;
  private int productId;
  private int matchedRecordCount;
  private int deviceIndex;

  private final boolean is64Bit;

  private static final String[] STATUS_NAMES = {
      StringTransform.applyCharCipher("", '\u00ff', '\u0005'),
      StringTransform.applyCharCipher("", '\u00a5', '\u0005'),
      StringTransform.applyCharCipher("", '/', '\0'),
      StringTransform.applyTransform("", '\u00a4', '\u00e2', '\0'),
      StringTransform.applyTransform("", '\u00c4', '\u0010', '\u0002'),
      StringTransform.applyTransform("", '\u00b0', '\u008f', '\u0002'),
      StringTransform.applyCharCipher("", 'm', '\u0007'),
      StringTransform.applyCharCipher("", '\u001b', '\u0006'),
      StringTransform.applyCharCipher("", '\u00fa', '\u0007'),
      StringTransform.applyTransform("", '}', '\u00ff', '\u0003'),
      StringTransform.applyCharCipher("", '\u00f5', '\u0006'),
      StringTransform.applyCharCipher("", '\u007f', '\u0007'),
      StringTransform.applyCharCipher("", 'L', '\u0001'),
      StringTransform.applyCharCipher("", 't', '\0'),
      StringTransform.applyTransform("", '\u00fe', '\u00d3', '\u0003'),
      StringTransform.applyCharCipher("", '\u00ab', '\u0001'),
      StringTransform.applyCharCipher("", '\u0080', '\u0003'),
      StringTransform.applyCharCipher("", 'Y', '\u0001'),
      StringTransform.applyCharCipher("", 'q', '\u0003') };

  private static final boolean debugEnabled = false;

  public FtdiConnection(String openSPD, int VID, int PID) {
    Map<String, Object> options  = new HashMap<String, Object>();

    String architecture = System.getProperty(StringTransform.applyTransform("", '}', '\u0096', '\0'));
    if (architecture.equals(StringTransform.applyTransform("", '\u00b4', 'k', '\u0002'))) {
      is64Bit = true;
    } else if (architecture.equals(StringTransform.applyTransform("", '\u00f4', '\u0002', '\0'))) {
      is64Bit = false;
    } else {
      throw new IllegalArgumentException(
          StringTransform.applyCharCipher("", 'c', '\u0003')
          + architecture);
    }

    String driverName;
    if (EnvironmentProbe.hasOsPrefix()) {
      Preconditions.checkNotNull(openSPD);

      options.put(StringTransform.applyTransform("", 'x', '\u00eb', '\u0002'), 0);
      driverName = openSPD + StringTransform.applyCharCipher("", '\u00b2', '\u0001');
    } else {
      driverName = StringTransform.applyCharCipher("", '\u00d5', '\0');
    }

    if (is64Bit) {
      String loadText =
          StringTransform.applyCharCipher("", '\u0086', '\u0004')
              + driverName
              + StringTransform.applyCharCipher("", '\u00d0', '\u0004')
              + HexCodec.formatIntLabel(VID)
              + StringTransform.applyTransform("", 'k', '\u008f', '\u0003')
              + HexCodec.formatIntLabel(PID);
      HexCodec.log(this, loadText);
      driver64 = (Ftd2xxDLL64) Native.loadLibrary(driverName, Ftd2xxDLL64.class, options);

    } else {
      String loadText =
          StringTransform.applyCharCipher("", '\u001d', '\u0007')
              + driverName
              + StringTransform.applyCharCipher("", '\u0084', '\u0004')
              + HexCodec.formatIntLabel(VID)
              + StringTransform.applyTransform("", '\u00a4', '\u00e9', '\u0002')
              + HexCodec.formatIntLabel(PID);
      HexCodec.log(this, loadText);
      driver32 = (Ftd2xxDLL) Native.loadLibrary(driverName, Ftd2xxDLL.class, options);
    }

    // Initialise the connection
    vendorId = VID; // Set the Vendor ID
    productId = PID; // and the Product ID

    if (EnvironmentProbe.hasOsPrefix()) {
      if (is64Bit) {
        driver64.FT_SetVIDPID(vendorId, productId);
      } else {
        driver32.FT_SetVIDPID(vendorId, productId);
      }
    }
  }

    @Override
    public String toString() {
        if (is64Bit) {
            final StringBuilder builder = new StringBuilder();
            builder.append(TextCipher.applyTransform("\uff70\uff6e\uff5d\uff6f\uff8a\uff6e\uff80\uff8d\uff84\uff7c\uff87\uff3b\uff7f\uff80\uff91\uff84\uff7e\uff80\uff55\uff3b\uff83\uff7c\uff89\uff7f\uff87\uff80\uff3b\uff58\uff3b",
                    'h', '}', '\0'))
                    .append(getHandle64())
                    .append(TextCipher.applyCharCipher("\u00df", '\u00f7', '\u0006'))
                    .append(getHandle64())
                    .append(TextCipher.applyTransform("\uffa6\uffa9\uff9d", '.', 'U', '\0'))
                    .append(TextCipher.applyCharCipher("n|lq(E(", '\b', '\u0001'))
                    .append(driver64)
                    .append(TextCipher.applyCharCipher("aU", '5', '\u0001'))
                    .append(TextCipher.applyCharCipher("\uff0f\uff14\uff0f\uff1a\uff0f\uff07\uff12\uff0f\uff20\uff0b\uff0a\ufec6\ufee3\ufec6",
                            '\u00ad', '\u0007'))
                    .append(isOpen)
                    .append(TextCipher.applyCharCipher("\ufe01\ufdf5", '\u00b9', '\0'))
                    .append(getVersion())
                    .append(TextCipher.applyTransform("\u00fc\u00f0", '\u009a', '6', '\u0003'))
                    .append(TextCipher.applyCharCipher("\u015f\u015d\u014c\u013e\u0159\u013d\u014f\u015c\u0153\u014b\u0156\u012d\u0159\u0158\u0150\u0153\u0151\u0124\u010a",
                            '\u00ea', '\u0001'))
                    .append(config);

            return builder.toString();
        }

        final StringBuilder builder = new StringBuilder();
        builder.append(TextCipher.applyCharCipher("\u00e7\u00e5\u00d4\u00e6\u0101\u00e5\u00f7\u0104\u00fb\u00f3\u00fe\u00b2\u00f6\u00f7\u0108\u00fb\u00f5\u00f7\u00cc\u00b2\u00fa\u00f3\u0100\u00f6\u00fe\u00f7\u00b2\u00cf\u00b2",
                '\u0092', '\u0001'))
                .append(getHandle())
                .append(TextCipher.applyCharCipher("\ufd43", '\u00f7', '\0'))
                .append(getHandle())
                .append(TextCipher.applyTransform("\ufff9\ufffc\ufff0", '+', '[', '\u0002'))
                .append(TextCipher.applyCharCipher("\ufe7c\ufe8a\ufe7a\ufe7f\ufe36\ufe53\ufe36", '\u00f5', '\u0007'))
                .append(driver32)
                .append(TextCipher.applyCharCipher("\uffe3\uffd7", 'I', '\u0003'))
                .append(TextCipher.applyCharCipher("\u01e0\u01e5\u01e0\u01eb\u01e0\u01d8\u01e3\u01e0\u01f1\u01dc\u01db\u0197\u01b4\u0197",
                        '}', '\u0002'))
                .append(isOpen)
                .append(TextCipher.applyCharCipher("*\u00ea", '\u0097', '\u0004'))
                .append(getVersion())
                .append(TextCipher.applyCharCipher("\u0127\u011b", '\u00fb', '\u0001'))
                .append(TextCipher.applyTransform("\u014a\u0148\u0137\u0129\u0144\u0128\u013a\u0147\u013e\u0136\u0141\u0118\u0144\u0143\u013b\u013e\u013c\u010f\u00f5",
                        '\u001f', '\u00b6', '\u0003'))
                .append(config);

        return builder.toString();
    }

    private int readBytes() throws ProtocolException {
        int lastRxCount = 0;
        long startTime = getTimestamp();
        while (true) {
            int rxCount = getRxQueueLength();
            HexCodec.pause(config.getTimeout() / 10);

            // Keep waiting unless the queue length is positive and unchanged since the last read.
            boolean keepWaiting = !(rxCount > 0 && rxCount == lastRxCount);

            if (keepWaiting) {
                lastRxCount = getRxQueueLength();

                keepWaiting = rxCount <= 0 || rxCount != lastRxCount;
            }

            boolean timedOut = elapsedSince(startTime) > config.getTimeout();
            boolean shouldStopWaiting = timedOut || !keepWaiting;

            if (!shouldStopWaiting) continue;

            if (timedOut) {
                String errorMsg = StringDecoder.decode(
                        "",
                        '\u007f',
                        '\u0004'
                )
                        + config.getTimeout()
                        + StringDecoder.decode(
                        "",
                        '\u00fb',
                        '\u0003'
                );

                HexCodec.trace(this, errorMsg);
            }

            return lastRxCount;
        }
    }

    private static String statusName(int status) {
        if (status >= 0 && status <= STATUS_NAMES.length - 1) {


            return STATUS_NAMES[status] +
                    StringDecoder.decode("", '"', 'F', '\u0001') +
                    HexCodec.formatIntLabel(status) +
                    StringDecoder.decode("",
                            '\f',
                            '\u009f',
                            '\u0002'
                    )
                    ;

        }

        return StringDecoder.decode("",
                '\u0090',
                '\u0004'
        ) + status;
    }

    private void requireOpen() throws ProtocolException {
        if (!isOpen) {
            throw new ProtocolException(
                    StringDecoder.decode("", '\u0092', '\u0005'),
                    ProtocolException.ErrorCode.GENERIC
            );
        }
    }

    /**
     *  Returns the number of bytes queued in the device's
     *  receive buffer.
     */
    private int getRxQueueLength() throws ProtocolException
    {
        int[] pdwRxBytes = new int[1];
        int[] pdwTxBytes = new int[1];
        int[] pdwEventStatus = new int[1];

        if(is64Bit)
        {
            failWithCode(driver64.FT_GetStatus(getHandle64(), pdwRxBytes, pdwTxBytes, pdwEventStatus));
        }else{
            failWithCode(driver32.FT_GetStatus(getHandle(), pdwRxBytes, pdwTxBytes, pdwEventStatus));
        }
        return pdwRxBytes[0];
    }

    // ::::::::::::::::::::::::::::::::::::
    // Other private methods
    // ::::::::::::::::::::::::::::::::::::

    private String bytesToString(byte[] bytes)
    {
        // Read until 0 as 0 represents end of string.

        // First, copy the bytes starting at offset 16 into an int array of character values.

        int index = 0;
        int[] readBuffer = new int[16];

        while(index < readBuffer.length)
        {
            readBuffer[index] = bytes[index + 16];

            if(readBuffer[index] == 0)
            {
                break;
            }
            index++;
        }

        // Now, return string of characters from character values.

        String result = HexCodec.intsToString(readBuffer);
        return result;
    }

    // Joins bytes 11 and 10 of the packet into one value
    private int decodeHeaderPair(byte[] result) {
        return HexCodec.combineTwoBytes(result[11], result[10]);
    }

    // A non-zero status code becomes an exception with its name
    private void failWithCode(int code) throws ProtocolException {
        if (code != 0) throw new ProtocolException(CharCipher.applyCharCipher("", 'X', (char) 1) + statusName(code), ProtocolException.Kind.STATUS_ERROR);
    }

    // The 64-bit driver takes its handle as a long
    private long getHandle64() {
        return handle;
    }

    // Joins bytes 9 and 8 of the packet into one value
    private int decodeTailPair(byte[] data) {
        return HexCodec.combineTwoBytes(data[9], data[8]);
    }

    // The 32-bit driver takes its handle as an int
    private int getHandle() {
        return (int) handle;
    }

    // The D2XX library version, or the name of the status that stopped reading it
    private String getVersion() {
        int[] version = new int[1];
        int status = is64Bit ? driver64.FT_GetLibraryVersion(version) : driver32.FT_GetLibraryVersion(version);
        return status == 0 ? HexCodec.formatIntLabel(version[0]) : statusName(status);
    }

    private long getTimestamp() {
        return System.currentTimeMillis();
    }

    private long elapsedSince(long start) {
        return getTimestamp() - start;
    }
}
