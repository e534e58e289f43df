package app.codec;

import java.text.DateFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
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
        return locale == null ? DateFormat.getDateInstance(dateStyle) : DateFormat.getDateInstance(dateStyle, locale);
    }

    /**
     * The locale the formats are chosen by: its language and country, or the default locale
     * when none is given.
     */
    public static Locale getCanonicalLocale(Locale locale) {
        if (locale == null) {
            return Locale.getDefault();
        }
        return new Locale(locale.getLanguage(), locale.getCountry());
    }

    public static DateFormat getDateInstance(int dateStyle, Locale locale) {
        return getDateFormat(dateStyle, getCanonicalLocale(locale));
    }

    /**
     * Builds a shorter format from the localized pattern of the given style,
     * or a fixed fallback pattern when no pattern is available.
     */
	public static DateFormat createCompactDateFormat(int style, Locale locale) {
    	DateFormat dateFormat = getDateFormat(style, locale);
    	if (dateFormat instanceof SimpleDateFormat) {
    		int endIndex = 1;
    		if (locale.getCountry().equals(StringObfuscator.decode("\u00f7\u010e", '\u00c8', '\u0014', '\u0002'))) {
    			endIndex = 2;
    		}
    		SimpleDateFormat simpleDateFormat = (SimpleDateFormat)dateFormat;
    		String pattern = simpleDateFormat.toPattern();
    		String startingSubjunction = StringObfuscator.decodeShifted("\uffa8", '\u00a5', '\u0003');
    		int startIndex = pattern.indexOf(startingSubjunction);
    		String subPattern1 = simpleDateFormat.toPattern();
    		String endingSubjunction = StringObfuscator.decode("\uffb2", '\u001f', '\u00d1', '\u0002');
    		int otherStartIndex = subPattern1.indexOf(endingSubjunction);
    		startIndex = Math.min(startIndex, otherStartIndex);
    		int startIndex2 = simpleDateFormat.toPattern().lastIndexOf(StringObfuscator.decodeShifted("\ufe13", '\u00be', '\0'));
    		int otherEndIndex = simpleDateFormat.toPattern().lastIndexOf(StringObfuscator.decodeShifted("\u0169", 'W', '\u0002'));
    		int finalStartIndex = Math.max(startIndex2, otherEndIndex);
    		String finalSubPattern = StringObfuscator.decodeShifted("YYY,p", '\u0004', '\u0002');
    		if (startIndex >= 0 && finalStartIndex >= 0) {
    			finalSubPattern = pattern.substring(startIndex, finalStartIndex + endIndex);
    		}
    		simpleDateFormat = new SimpleDateFormat(finalSubPattern, locale);
    		dateFormat = simpleDateFormat;
    	} else {
    		dateFormat = new SimpleDateFormat(StringObfuscator.decodeShifted("\u0113\u0113\u0113\u00e6\u012a", 'c', '\u0005'), locale);
    	}
    	return dateFormat;
	}

    /**
     * Formats a date range; the start date uses the compact format when its
     * text ends with the end date's year.
     */
	public static String formatDateRange(Date startDate, Date endDate, Locale locale) {
		DateFormat dateFormat = getDateFormat(DateFormat.MEDIUM, locale);
		String startDateString = dateFormat.format(startDate);
		String endDateString = dateFormat.format(endDate);
		Calendar endCalendar = new GregorianCalendar();
		endCalendar.setTime(endDate);
		int endYear = endCalendar.get(Calendar.YEAR);
		String suffix = String.valueOf(endYear);
		if (startDateString.endsWith(suffix)) {
			dateFormat = createCompactDateFormat(DateFormat.MEDIUM, locale);
			startDateString = dateFormat.format(startDate);
		}
		StringBuilder sb = new StringBuilder();
		String separator = StringObfuscator.decode("\uffb1\u1fa4\uffb1", '\u007f', '\u00ee', '\u0002');
		String result = sb.append(startDateString).append(separator).append(endDateString).toString();
		return result;
	}
}
