package app.codec;

import com.medtronic.diabetes.device.reader.Ftd2xxDLL;
import com.medtronic.diabetes.device.reader.Ftd2xxDLL64;

/**
 * Connection through the FTDI D2XX driver, using either the 32-bit or the 64-bit driver.
 */
public final class FtdiConnection extends LineBuffer implements Communicator {

    private Ftd2xxDLL driver32;
    private Ftd2xxDLL64 driver64;
    private boolean isOpen;

    private DeviceSettings config;

    private final boolean is64Bit;

    @Override
    public String toString() {
        if (is64Bit) {
            final StringBuilder builder = new StringBuilder();
            builder.append(TextCipher.applyTransform("\uff70\uff6e\uff5d\uff6f\uff8a\uff6e\uff80\uff8d\uff84\uff7c\uff87\uff3b\uff7f\uff80\uff91\uff84\uff7e\uff80\uff55\uff3b\uff83\uff7c\uff89\uff7f\uff87\uff80\uff3b\uff58\uff3b",
                    'h', '}', '\0'))
                    .append(getStamp())
                    .append(TextCipher.applyCharCipher("\u00df", '\u00f7', '\u0006'))
                    .append(getStamp())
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
}
