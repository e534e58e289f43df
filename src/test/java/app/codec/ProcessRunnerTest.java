/*
 * Runs shell commands through ProcessRunner and checks that the given working folder is used and
 * that the child's exit code is returned.
 */
package app.codec;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

class ProcessRunnerTest {

    @Test
    @Timeout(20)
    void runsInTheFolderAndGivesTheExitCode(@TempDir Path dir) throws Exception {
        Files.write(dir.resolve("marker"), new byte[0]);
        String[] command = {"sh", "-c", "test -f marker && exit 3; exit 4"};
        ProcessRunner runner = new ProcessRunner();
        // The marker exists only in the temporary folder, so the script exits 3 there; with a null
        // folder the marker is not found and it exits 4.
        assertEquals(3, runner.runCommand(command, dir.toFile()));
        assertEquals(4, runner.runCommand(command, null));
        // Output larger than a pipe holds must not stall the child.
        assertEquals(5, runner.runCommand(new String[] {"sh", "-c",
                "head -c 300000 /dev/zero; head -c 300000 /dev/zero >&2; exit 5"}, dir.toFile()));
    }
}
