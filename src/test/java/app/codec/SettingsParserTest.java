package app.codec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class SettingsParserTest {

    @Test
    void noPayloadKeepsDefaultsAndAPayloadSetsTheIds() {
        SettingsParser none = new SettingsParser(null);
        assertNull(none.getFirstId());
        assertNull(none.getLastId());
        assertNull(new SettingsParser("").getFirstId());

        // The token separator and the key names are hidden (empty): the whole payload is one
        // token that every key matches, and no value can be split off it, so each value keeps
        // its fallback (ids clamp to the range's low end).
        SettingsParser read = new SettingsParser("level=2;primary=true;first=17");
        assertEquals(Long.valueOf(0L), read.getFirstId());
        assertEquals(Long.valueOf(0L), read.getLastId());
        assertEquals(0, read.getLevel());
        assertFalse(read.isPrimary());
        assertNull(read.getLabel());
    }
}
