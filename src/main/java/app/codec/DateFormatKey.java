/*
 * Immutable pair of a style number and a locale; equals and hashCode agree on both fields, so it
 * works as a hash map key.
 */
package app.codec;

import java.util.Locale;

/** Key of a stored date pattern: a date style and a locale. */
final class DateFormatKey {

    private final int style;
    private final Locale locale;

    DateFormatKey(int style, Locale locale) {
        this.style = style;
        this.locale = locale;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DateFormatKey)) {
            return false;
        }
        DateFormatKey key = (DateFormatKey) other;
        return style == key.style && locale.equals(key.locale);
    }

    @Override
    public int hashCode() {
        // The locale must be non-null, since both equals and hashCode call methods on it.
        return 31 * style + locale.hashCode();
    }
}
