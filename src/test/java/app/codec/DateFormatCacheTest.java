package app.codec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.junit.jupiter.api.Test;

class DateFormatCacheTest {

    private static String pattern(DateFormat format) {
        return ((SimpleDateFormat) format).toPattern();
    }

    @Test
    void dateInstanceDropsTheLocalesVariant() {
        // VersionCheckPage's date instance: no pattern is stored, so the platform format of the
        // locale without its variant (here the Japanese calendar) is given.
        assertEquals(pattern(DateFormat.getDateInstance(DateFormat.LONG, Locale.JAPAN)),
                pattern(DateFormatCache.getDateInstance(DateFormat.LONG, new Locale("ja", "JP", "JP"))));
        // with no locale the platform default is given
        assertEquals(DateFormat.getDateInstance(DateFormat.SHORT), DateFormatCache.getDateFormat(DateFormat.SHORT, null));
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
