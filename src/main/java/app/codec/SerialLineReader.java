package app.codec;

import Serialio.SerialPortLocal;

import java.io.IOException;

/**
 * Line, response and single-byte reading from the serial port.
 * Each read is logged together with the time elapsed since the previous one.
 */
public final class SerialLineReader extends LineBuffer {
    private SerialPortLocal port;
    private long lastActivityTime;

    public SerialLineReader(SerialPortLocal port) {
        this.port = port;
    }

    /** Read a single line from the serial port, ending with \r\n or at end of data.
     * @return the received text, including the terminator if one was read
     * @throws IOException on I/O error
     * @throws BuildException if the port is missing or closed */
    @Override
    public final String readLine() throws IOException, BuildException {
        StringBuffer buffer = new StringBuffer("");
        char current = (char) 0xFFFF;
        boolean terminated = false;
        Preconditions.checkTrue(port != null);
        Preconditions.checkTrue(this.port.isOpen());
        ensureOpen();
        HexCodec.pause(getOffset());
        while (true) {
            char previous = current;
            int received = this.port.getByte();
            current = (char) received;
            if (received == -1) break;
            buffer.append(current);
            if (previous == '\r' && current == '\n') {
                terminated = true;
            }
            if (terminated) break;
        }
        long nowMillis = System.currentTimeMillis();
        long elapsed = nowMillis - this.lastActivityTime;
        HexCodec.trace(this, TextTransform.applyTransform("", '\u00b4', '\u00ea', '\u0003')
                + elapsed + TextTransform.applyTransform("", '\u00c6', '\u00a0', '\u0001')
                + buffer + TextTransform.applyCharCipher("", '\u00e2', '\u0005'));
        this.lastActivityTime = System.currentTimeMillis();
        return new String(buffer);
    }

    /** Read a response: accumulates data until \r\n followed by ACK (0x06), or end of data.
     * @return complete response text
     * @throws IOException on I/O error
     * @throws BuildException if the port is missing or closed */
    public final String readResponse() throws IOException, BuildException {
        char current;
        char previous = current = '\uFFFF';
        boolean terminated = false;
        StringBuffer buffer = new StringBuffer("");
        Preconditions.checkTrue(this.port != null);
        Preconditions.checkTrue(this.port.isOpen());
        ensureOpen();
        HexCodec.pause(getOffset());
        block1: while (true) {
            char prevByte = previous;
            previous = current;
            int received = this.port.getByte();
            current = (char) received;
            if (received != -1) {
                buffer.append(current);
            }
            while (true) {
                if (prevByte == '\r' && previous == '\n' && current == '\u0006') {
                    terminated = true;
                }
                if (received != -1 && !terminated) continue block1;
                long nowMillis = System.currentTimeMillis();
                long lastTime = this.lastActivityTime;
                long delayMs = nowMillis - lastTime;
                StringBuilder sb = new StringBuilder()
                        .append(TextTransform.applyCharCipher("", '\u00a0', '\u0001')).append(delayMs)
                        .append(TextTransform.applyCharCipher("", '\u00e4', '\u0003')).append(buffer);
                String logEntries = sb.append(TextTransform.applyTransform("", '?', '\u00CF', (char) 3)).toString();
                HexCodec.trace(this, logEntries);
                this.lastActivityTime = System.currentTimeMillis();
                return new String(buffer);
            }
        }
    }

    /** Read a single raw byte from the serial port.
     * @return the value returned by the port, -1 if nothing was read
     * @throws IOException on I/O error
     * @throws BuildException if the port is missing or closed */
    public final int readByte() throws IOException, BuildException {
        Preconditions.checkTrue(this.port != null);
        Preconditions.checkTrue(this.port.isOpen());
        ensureOpen();
        HexCodec.pause(getOffset());
        int value = this.port.getByte();
        long nowMillis = System.currentTimeMillis();
        long elapsed = nowMillis - this.lastActivityTime;
        StringBuilder sb = new StringBuilder()
                .append(TextTransform.applyCharCipher("", 'S', '\u0001')).append(elapsed)
                .append(TextTransform.applyTransform("", '\u0005', 'W', (char) 3))
                .append(HexCodec.formatIntLabel(value))
                .append(TextTransform.applyTransform("", 'o', '}', '\u0001'));
        String logLine = sb.toString();
        HexCodec.trace(this, logLine);
        this.lastActivityTime = System.currentTimeMillis();
        return value;
    }

}
