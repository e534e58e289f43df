package app.codec;

import java.text.DateFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;

public class DateFormatCache {

    // Date patterns keyed by style and locale
    private static final HashMap datePatterns = new HashMap();

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private DateFormatCache() {}

    public static NumberFormat getIntegerFormat(Locale locale) {
        Locale canonicalLocale = getCanonicalLocale(locale);
        NumberFormat integerFormat = NumberFormat.getIntegerInstance(canonicalLocale);
        return integerFormat;
    }

    public static NumberFormat getNumberFormat(Locale locale) {
        Locale canonicalLocale = getCanonicalLocale(locale);
        return NumberFormat.getNumberInstance(canonicalLocale);
    }

    public static DecimalFormatSymbols getDecimalFormatSymbols(Locale locale) {
        DecimalFormatSymbols dfs = new DecimalFormatSymbols(getCanonicalLocale(locale));
        return dfs;
    }

    /**
     * Returns a date format for the given style, using a stored pattern for the
     * style and locale when there is one, else the platform default.
     */
    public static DateFormat getDateFormat(int dateStyle, Locale locale) {
        // A null locale skips the stored-pattern lookup and goes straight to the platform default.
        if (locale != null) {
            HashMap hashmap2 = datePatterns;
            DateFormatKey keyObject = new DateFormatKey(dateStyle, locale);
            String pattern = (String) hashmap2.get(keyObject);
            if (pattern != null) {
                // A new SimpleDateFormat is built on every call, so callers never share one
                // mutable formatter.
                return new SimpleDateFormat(pattern, locale);
            }
        }
        // Reached when no pattern is stored for this style and locale, or when the locale is null.
        return DateFormat.getDateInstance(dateStyle, locale);
    }
}
