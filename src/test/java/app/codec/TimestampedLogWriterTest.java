/*
 * Checks that TimestampedLogWriter keeps every entry in memory but echoes an entry to standard
 * output only before open(false, null) is called. System.out is replaced by an in-memory stream
 * for these calls and restored in a finally, so the console comes back even if a call throws.
 */
package app.codec;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class TimestampedLogWriterTest {

    @Test
    void linesStayInMemoryAndAreMirroredOnlyWhileOpen() {
        PrintStream console = System.out;
        ByteArrayOutputStream mirrored = new ByteArrayOutputStream();
        TimestampedLogWriter log;
        System.setOut(new PrintStream(mirrored, true));
        try {
            // Without a key the encrypting writer passes the text unchanged to the console.
            log = new TimestampedLogWriter(true, null);
            log.logEntry("first");
            // After this call entries still go to getContents but no longer reach the console.
            log.open(false, null);
            log.logEntry("second");
        } finally {
            System.setOut(console);
        }
        assertNull(log.getKey());
        // The kept contents double as the failure message, so a mismatch shows what was logged.
        String kept = log.getContents();
        assertTrue(kept.contains("first") && kept.contains("second"), kept);
        assertTrue(mirrored.toString().contains("first"));
        assertFalse(mirrored.toString().contains("second"));
    }
}
