package upload;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the upload server that LongStore and SerializedStore talk to. It runs on the
 * JDK's HTTP server on localhost, on a free port, reads the object-stream request the client
 * posts and answers from what it was sent. Its rules are its own (the real server's are not
 * available):
 * 21 (upload): 48 when the data is empty, 49 when its time range ends before it starts, 47 when
 * that name is already uploaded, else 46 and the upload is kept;
 * 22 (name only): keeps the name, answers 46;
 * 32 (key exchange): keeps the key's bytes from its offset under its label, answers their count;
 * 27 (read string): answers the last name kept (at first the one it is started with), or null.
 */
public final class UploadServer {

    private final HttpServer server;
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<Object, byte[]> keys = new HashMap<>();
    private String name;

    public UploadServer(String name) throws IOException {
        this.name = name;
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String getUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public synchronized byte[] getUpload(String uploadName) {
        return uploads.get(uploadName);
    }

    public synchronized byte[] getKey(Object label) {
        return keys.get(label);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (ObjectInputStream in = new ObjectInputStream(exchange.getRequestBody());
                ObjectOutputStream out = new ObjectOutputStream(body)) {
            in.setObjectInputFilter(ObjectInputFilter.Config.createFilter("java.lang.String;[B;!*"));
            answer(in, out);
        } catch (IOException | ClassNotFoundException | RuntimeException e) {
            exchange.sendResponseHeaders(400, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, body.size());
        try (OutputStream out = exchange.getResponseBody()) {
            body.writeTo(out);
        }
    }

    private synchronized void answer(ObjectInputStream in, ObjectOutputStream out)
            throws IOException, ClassNotFoundException {
        int tag = in.readInt();
        switch (tag) {
            case 21:
                String uploadName = (String) in.readObject();
                long start = in.readLong();
                long end = in.readLong();
                in.readObject();
                in.readBoolean();
                byte[] data = new byte[in.readInt()];
                in.readFully(data);
                if (in.readBoolean()) {
                    for (int i = 0; i < 4; i++) {
                        in.readFully(new byte[in.readInt()]);
                    }
                }
                out.writeInt(upload(uploadName, start, end, data));
                break;
            case 22:
                name = (String) in.readObject();
                out.writeInt(46);
                break;
            case 32:
                Object label = in.readObject();
                byte[] key = (byte[]) in.readObject();
                int offset = in.readInt();
                byte[] kept = Arrays.copyOfRange(key, offset, key.length);
                keys.put(label, kept);
                out.writeInt(kept.length);
                break;
            case 27:
                out.writeObject(name);
                break;
            default:
                throw new IOException("unknown request " + tag);
        }
    }

    private int upload(String uploadName, long start, long end, byte[] data) {
        if (data.length == 0) {
            return 48;
        }
        if (end < start) {
            return 49;
        }
        if (uploads.containsKey(uploadName)) {
            return 47;
        }
        uploads.put(uploadName, data);
        return 46;
    }
}
