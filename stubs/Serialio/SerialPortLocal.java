package Serialio;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

/**
 * Stand-in for the serial-port library's port. It works over a device file: a real tty, a
 * pseudo-terminal (for example one made by socat) or a plain file. Reads come from the file,
 * writes are appended to it. The port counts as open while its device file exists.
 */
public class SerialPortLocal {

    private static final String[] SERIAL_PREFIXES = {"ttyS", "ttyUSB", "ttyACM", "ttyAMA", "rfcomm", "cu."};
    private static final long RX_TIMEOUT_MS = 1000;

    private final Path path;
    private final boolean plainFile;
    private final FileInputStream in;
    private final FileOutputStream out;

    public SerialPortLocal(String portName) throws IOException {
        path = Paths.get(portName);
        plainFile = Files.isRegularFile(path);
        in = new FileInputStream(portName);
        out = new FileOutputStream(portName, true);
    }

    /** The serial device files under /dev, sorted by name. */
    public static String[] getPortList() throws IOException {
        try (Stream<Path> files = Files.list(Paths.get("/dev"))) {
            return files.filter(p -> {
                String name = p.getFileName().toString();
                for (String prefix : SERIAL_PREFIXES) {
                    if (name.startsWith(prefix)) return true;
                }
                return false;
            }).map(Path::toString).sorted().toArray(String[]::new);
        }
    }

    public boolean isOpen() {
        return Files.exists(path);
    }

    public int rxReadyCount() throws IOException {
        return in.available();
    }

    /** Reads what is pending, up to the buffer's length, and returns the count read. */
    public int getData(byte[] buf) throws IOException {
        int n = in.read(buf, 0, plainFile ? buf.length : Math.min(buf.length, in.available()));
        return Math.max(n, 0);
    }

    /** The next byte (0 to 255), or -1 when none comes within the receive timeout. */
    public int getByte() throws IOException {
        long deadline = System.currentTimeMillis() + RX_TIMEOUT_MS;
        while (!plainFile && in.available() == 0) {
            if (System.currentTimeMillis() >= deadline) return -1;
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return -1;
            }
        }
        return in.read();
    }

    public void putByte(byte b) throws IOException {
        out.write(b);
        out.flush();
    }

    public void putData(byte[] data) throws IOException {
        out.write(data);
        out.flush();
    }
}
