package app.codec;

import com.medtronic.diabetes.device.reader.Ftd2xxDLL;
import com.medtronic.diabetes.device.reader.Ftd2xxDLL64;
import com.sun.jna.Native;
import java.util.HashMap;
import java.util.Map;

/**
 * Communicator using the FTD2xx library through JNA.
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

  private int expectedRecordType;
  private int expectedRecordFlags;
  private int matchedRecordCount;
  private int deviceIndex;

  private final boolean is64Bit;

  private static final String[] statusNames = {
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
    Map<Object, Object> options  = new HashMap<Object, Object>();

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
      ArgChecks.checkNotNull(openSPD);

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
      HexCodec.walkLevels(this, loadText);
      driver64 = (Ftd2xxDLL64) Native.loadLibrary(driverName, Ftd2xxDLL64.class, options);

    } else {
      String loadText =
          StringTransform.applyCharCipher("", '\u001d', '\u0007')
              + driverName
              + StringTransform.applyCharCipher("", '\u0084', '\u0004')
              + HexCodec.formatIntLabel(VID)
              + StringTransform.applyTransform("", '\u00a4', '\u00e9', '\u0002')
              + HexCodec.formatIntLabel(PID);
      HexCodec.walkLevels(this, loadText);
      driver32 = (Ftd2xxDLL) Native.loadLibrary(driverName, Ftd2xxDLL.class, options);
    }

    // Initialise the connection
    expectedRecordType = VID; // Set the Vendor ID
    expectedRecordFlags = PID; // and the Product ID

    if (EnvironmentProbe.hasOsPrefix()) {
      if (is64Bit) {
        driver64.FT_SetVIDPID(expectedRecordType, expectedRecordFlags);
      } else {
        driver32.FT_SetVIDPID(expectedRecordType, expectedRecordFlags);
      }
    }
  }
}
