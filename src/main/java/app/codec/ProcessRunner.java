/*
 * Launches an external command, optionally in a given working directory, and waits for its exit
 * code. Meanwhile two background threads read and discard its standard output and error streams.
 * Draining starts before waiting so the child cannot stall on a filled pipe.
 */
package app.codec;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class ProcessRunner {
    private static final int DEFAULT_FLAG = 1;

    /**
     * Blocks until the process ends and returns its exit code. A launch failure surfaces as
     * IOException, and an interrupted wait as InterruptedException.
     */
    public int runCommand(String[] command, File directory) throws IOException, InterruptedException {
        Process process = runHelper(command, directory);
        StreamDrainer err = new StreamDrainer(process.getErrorStream());
        StreamDrainer out = new StreamDrainer(process.getInputStream());
        beginDraining(err, out);
        int exitCode = process.waitFor();
        process.getOutputStream().close();
        return exitCode;
    }

    /**
     * A null directory runs the command in the current working directory. Both branches pass no
     * environment, so the child inherits this process's environment.
     */
    private Process runHelper(String[] command, File directory) throws IOException {
        Process process = null;
        if (directory == null) {
            process = Runtime.getRuntime().exec(command);
        }
        
           else {
            process = Runtime.getRuntime().exec(command, null, directory);
        }
        return process;
    }

    /**
     * The threads are never joined, so output may still be draining after runCommand returns.
     */
    private void beginDraining(StreamDrainer err, StreamDrainer out) {
        Thread errorThread = new Thread(err);
        errorThread.start();
        Thread outputThread = new Thread(out);
        outputThread.start();
    }

    private static class StreamDrainer implements Runnable {
        private final InputStream stream;

        private StreamDrainer(InputStream stream) {
            this.stream = stream;
        }

        @Override
        public void run() {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream))) {
                // Lines are read and discarded so the process never blocks on a full pipe.
                while (reader.readLine() != null) {
                }
            } catch (IOException e) {
                // Stream failed or was closed; nothing left to drain.
            }
        }
    }
}
