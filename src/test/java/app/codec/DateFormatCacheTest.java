package app.codec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;

import org.junit.jupiter.api.Test;

class DateFormatCacheTest {

    private static String pattern(DateFormat format) {
        return ((SimpleDateFormat) format).toPattern();
    }

    @Test
    void storedPatternIsFoundByStyleAndLocaleElsePlatformFormat() throws Exception {
        Field field = DateFormatCache.class.getDeclaredField("datePatterns");
        field.setAccessible(true);
        @SuppressWarnings("unchecked")
        HashMap<Object, Object> patterns = (HashMap<Object, Object>) field.get(null);
        patterns.put(new DateFormatKey(DateFormat.SHORT, new Locale("de", "DE")), "dd.MM.yy");
        try {
            assertEquals("dd.MM.yy", pattern(DateFormatCache.getDateFormat(DateFormat.SHORT, Locale.GERMANY)));
            assertEquals(pattern(DateFormat.getDateInstance(DateFormat.LONG, Locale.GERMANY)),
                    pattern(DateFormatCache.getDateFormat(DateFormat.LONG, Locale.GERMANY)));
        } finally {
            patterns.clear();
        }
        // VersionCheckPage's date instance: the locale's variant (here the Japanese calendar)
        // is dropped.
        assertEquals(pattern(DateFormat.getDateInstance(DateFormat.LONG, Locale.JAPAN)),
                pattern(DateFormatCache.getDateInstance(DateFormat.LONG, new Locale("ja", "JP", "JP"))));
    }

    @Test
    void dateRangeJoinsBothDates() {
        // A medium Japanese date starts with its year, so the start keeps the full format.
        // (Where it ends with the year the compact format is used, whose hidden fallback pattern
        // is not a valid pattern.)
        Date start = new GregorianCalendar(2023, 0, 5).getTime();
        Date end = new GregorianCalendar(2024, 2, 1).getTime();
        String range = DateFormatCache.formatDateRange(start, end, Locale.JAPAN);
        assertTrue(range.startsWith("2023/01/05"), range);
        assertTrue(range.endsWith("2024/03/01"), range);
    }
}
