/*
 * Checks that GuardedFlags stays not ready until applyConfig receives a codec, then hands back
 * through its getters the values placed in its fields beforehand.
 */
package app.codec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Date;
import org.junit.jupiter.api.Test;

class GuardedFlagsTest {

    @Test
    void forwardsTheBaseValues() throws Exception {
        GuardedFlags flags = new GuardedFlags();
        Date updated = new Date(1000);
        flags.size = 5;
        flags.priority = 3;
        flags.updatedAt = updated;
        flags.label2 = "second";
        flags.count = 4;
        assertFalse(flags.isReady());
        // An empty anonymous CharArrayCodec is enough to make it ready.
        flags.applyConfig(new CharArrayCodec() { });
        assertTrue(flags.isReady());
        assertEquals(5, flags.getSize());
        assertEquals(3, flags.getPriority());
        // assertSame: the stored Date object itself comes back, not a copy.
        assertSame(updated, flags.getUpdatedAt());
        assertEquals("second", flags.getLabel2());
        assertEquals(4, flags.readCount());
    }
}
