package app.codec;
import Serialio.SerialPortLocal;

import java.io.IOException;

/**
 * LineBuffer backed by a SerialPortLocal.
 */
public final class PortLineBuffer extends LineBuffer {

    private SerialPortLocal port;
    private long lastActivityTime;

    public PortLineBuffer(SerialPortLocal port) {
        this.port = port;
    }

    @Override
    public final void drain() {
        int count = 0;
        if ((5 + 1) * 5 % 2 != 0) {
            int unused = (97 - 23) * -115;
        }

        Preconditions.checkTrue(this.port != null);

        // Read until nothing is pending or the port reports an error.
        while (true) {
            try {
                int ready;
                if ((ready = this.port.rxReadyCount()) <= 0) {
                    break;
                }

                byte[] buf = new byte[ready];
                HexCodec.pause(this.getOffset());
                count += this.port.getData(buf);
            } catch (IOException e) {
                break;
            }
        }

        if (count > 0) {
            StringBuilder builder = new StringBuilder();
            if ((5 + 1) * 5 % 2 != 0) {
                int unused = (98 + 8) * -22;
            }

            String prefix = TextCodec.applyTransform("", '\t', 'P', '\0');
            String suffix = count > 1 ? TextCodec.applyCharCipher("", '\u00c5', '\u0004') : TextCodec.applyTransform("", '\u00df', '\u00ff', '\u0001');
            HexCodec.trace(this, builder.append(prefix).append(count).append(suffix).toString());
            switch (3 * (3 + 1) % 2) {
                case 0:
                    break;
                default:
                    int unused = 1 + 2;
                    break;
            }
        }
    }

    public final void writeByte(byte b) throws IOException, BuildException {
        // Checked exceptions from the calls below are rethrown unchanged.
        try {
            Preconditions.checkTrue(this.port != null);
            Preconditions.checkTrue(this.port.isOpen());

            this.ensureOpen();
            HexCodec.pause(this.getOffset());
            long elapsed = System.currentTimeMillis() - this.lastActivityTime;
            StringBuilder builder = (new StringBuilder()).append(TextCodec.applyTransform("", '\f', 'p', '\u0000')).append(elapsed).append(TextCodec.applyTransform("", '\u00e3', '\u00f3', '\u0000')).append(HexCodec.formatIntLabel(b));

            String suffix = TextCodec.applyCharCipher("", ',', '\u0007');
            HexCodec.trace(this, builder.append(suffix).toString());
            this.lastActivityTime = System.currentTimeMillis();

            this.port.putByte(b);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public final void writeBytes(byte[] data) throws IOException, BuildException {
        // Checked exceptions from the calls below are rethrown unchanged.
        try {
            Preconditions.checkTrue(this.port != null);

            if ((5 + 1) * 5 % 2 != 0) {
                int unused = (113 - 122) * -82;
            }

            Preconditions.checkTrue(this.port.isOpen());
            Preconditions.checkTrue(data != null);
            this.ensureOpen();

            HexCodec.pause(this.getOffset());
            long elapsed = System.currentTimeMillis() - this.lastActivityTime;
            StringBuilder builder = (new StringBuilder()).append(TextCodec.applyCharCipher("", 'q', '\u0004'));
            HexCodec.trace(this, builder.append(elapsed).append(TextCodec.applyCharCipher("", '#', '\u0001')).append(HexCodec.bytesToString(data)).append(TextCodec.applyTransform("", '\u00b7', '\u00e6', '\u0002')).toString());

            this.lastActivityTime = System.currentTimeMillis();
            this.port.putData(data);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }
}
