package app.codec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class FtdiConnectionTest {

    // The name of the system property that tells the 32-bit from the 64-bit driver is a hidden
    // (empty) text: the constructor stops on it before loading the driver.
    @Test
    void constructorStopsOnTheHiddenPropertyName() {
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> new FtdiConnection("", 0x0403, 0x6001));
        assertEquals("key can't be empty", e.getMessage());
    }
}
