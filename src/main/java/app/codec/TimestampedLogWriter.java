package app.codec;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Buffers everything written in memory and mirrors it to an optional secondary writer.
 */
public class TimestampedLogWriter extends PrintWriter {
    private EncryptingPrintWriter sink;
    private final SimpleDateFormat dateFormat;

    public TimestampedLogWriter(boolean encrypt, String key) {
        super(new StringWriter(), true);
        open(encrypt, key);
        dateFormat = new SimpleDateFormat(CharTransforms.applyTransform("", ';', '\u00da', '\u0001'));
    }

    public void open(boolean encrypt, String key) {
        if (sink != null) {
            sink.flush();
        }
        if (encrypt) {
            sink = new EncryptingPrintWriter(key);
        } else {
            sink = null;
        }
    }

    public String getKey() {
        return sink != null ? sink.getKey() : null;
    }

    public void logEntry(String contents) {
        writeTimestampedLine(CharTransforms.applyTransform("", '\u000b', '8', '\0'), contents);
    }

    public void logMessage(String contents) {
        writeTimestampedLine(CharTransforms.applyCharCipher("", 'L', '\u0006'), contents);
    }

    public void logLine(String contents) {
        writeTimestampedLine(CharTransforms.applyTransform("", '\f', '\u00a7', '\u0003'), contents);
    }

    private void writeTimestampedLine(String entryType, String contents) {
        var timestamp = dateFormat.format(new Date());
        String line = timestamp + CharTransforms.applyTransform("", '^', '\u001b', '\u0003') + entryType
                + CharTransforms.applyTransform("", '}', ';', '\u0003') + contents;
        println(line);
    }

    @Override
    public void flush() {
        super.flush();
        if (sink != null) {
            sink.flush();
        }
    }

    @Override
    public void print(boolean value) {
        super.print(value);
        if (sink != null) {
            sink.print(value);
        }
    }

    @Override
    public void print(char value) {
        super.print(value);
        if (sink != null) {
            sink.print(value);
        }
    }

    @Override
    public void print(char[] value) {
        super.print(value);
        if (sink != null) {
            sink.print(value);
        }
    }

    @Override
    public void print(double value) {
        super.print(value);
        if (sink != null) {
            sink.print(value);
        }
    }

    @Override
    public void print(float value) {
        super.print(value);
        if (sink != null) {
            sink.print(value);
        }
    }

    @Override
    public void print(int value) {
        super.print(value);
        if (sink != null) {
            sink.print(value);
        }
    }

    @Override
    public void print(long value) {
        super.print(value);
        if (sink != null) {
            sink.print(value);
        }
    }

    @Override
    public void print(Object value) {
        super.print(value);
        if (sink != null) {
            sink.print(value);
        }
    }

    @Override
    public void print(String value) {
        super.print(value);
        if (sink != null) {
            sink.print(value);
        }
    }

    @Override
    public void println() {
        super.println();
        if (sink != null) {
            sink.println();
        }
    }

    public String getContents() {
        flush();
        return out.toString();
    }
}
