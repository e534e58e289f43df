package codec;

import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class DefaultZoneDateFormatTest {

    @Test
    void patternCheckRefusesPatterns() {
        // The text a pattern must not contain is hidden (empty), and every pattern contains the
        // empty text, so the check refuses each pattern given.
        assertThrows(IllegalStateException.class, () -> new DefaultZoneDateFormat("yyyy-MM-dd HH:mm"));
        DefaultZoneDateFormat format = new DefaultZoneDateFormat();
        assertThrows(IllegalStateException.class, () -> format.applyPattern("yyyy-MM-dd"));
    }
}
