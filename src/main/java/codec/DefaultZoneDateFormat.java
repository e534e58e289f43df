package codec;

import app.codec.Preconditions;

import java.text.DateFormatSymbols;
import java.text.DecimalFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DefaultZoneDateFormat extends SimpleDateFormat {
    public static final long serialVersionUID = 57069L;
    private static DecimalFormat offsetFormat;
    private String pattern = "";

    public DefaultZoneDateFormat() {
        super("", Locale.US);
    }

    public DefaultZoneDateFormat(String pattern) {
        super(pattern, Locale.US);
        Preconditions.checkTrueWithMessage(pattern.indexOf(Container.applyTransform("", '¿', 'Á', (char) 2)) == -1, Container.applyTransform("", 'Ú', '*', '\u0003') + pattern);
        this.pattern = pattern;
    }

    public DefaultZoneDateFormat(String pattern, Locale locale) {
        super(pattern, locale);
        Preconditions.checkTrueWithMessage(pattern.indexOf(Container.applyTransform("", '¦', 'z', '\u0001')) == -1, Container.applyCharCipher("", '¤', (char) 2) + pattern);
        this.pattern = pattern;
    }

    public DefaultZoneDateFormat(String pattern, DateFormatSymbols dateFormatSymbols) {
        super(pattern, dateFormatSymbols);
        Preconditions.checkTrueWithMessage(pattern.indexOf(Container.applyCharCipher("", (char) 171, '\u0005')) == -1, Container.applyCharCipher("", (char) 174, '\u0007') + pattern);
        this.pattern = pattern;
    }

    static {
        offsetFormat = new DecimalFormat(Container.applyTransform("", 'ú', 'Ù', (char) 2));
    }

    @Override
    public void applyLocalizedPattern(String pattern) {
        Preconditions.checkTrueWithMessage(pattern.indexOf(Container.applyCharCipher("", (char) 193, '\u0006')) == -1, new StringBuilder().append(new StringBuilder().append(Container.applyCharCipher("", (char) 3, '\u0004')).append(pattern).toString()).toString());
        this.pattern = pattern;
        super.applyLocalizedPattern(pattern);
    }

    @Override
    public void applyPattern(String pattern) {
        Preconditions.checkTrueWithMessage(pattern.indexOf(Container.applyCharCipher("", (char) 255, '\u0006')) == -1, new StringBuilder().append(new StringBuilder().append(Container.applyCharCipher("", (char) 153, (char) 2)).append(pattern).toString()).toString());
        this.pattern = pattern;
        super.applyPattern(pattern);
    }

    @Override
    public Date parse(String text, ParsePosition pos) {
        ParsePosition originalPos = new ParsePosition(pos.getIndex());
        Date dateWithoutZone = super.parse(text, pos);
        if (dateWithoutZone == null) {
            // Retry with an extended pattern and the default time zone's raw offset appended to the text
            String patternWithoutZone = new StringBuilder().append(this.pattern).toString();
            super.applyPattern(new StringBuilder().append(patternWithoutZone).append(Container.applyCharCipher("", (char) 208, (char) 3)).toString());
            int gmtOffset = TimeZone.getDefault().getRawOffset() / 60000;
            int hours = gmtOffset / 60;
            int minutes = gmtOffset % 60;
            String sign = new StringBuilder().append(DefaultZoneDateFormat.offsetFormat.format((long) hours)).append(DefaultZoneDateFormat.offsetFormat.format((long) Math.abs(minutes))).toString();
            if (hours >= 0) {
                sign = new StringBuilder().append(Container.applyCharCipher("", '>', (char) 1)).append(sign).toString();
            }
            dateWithoutZone = super.parse(text + sign, originalPos);
            if (dateWithoutZone == null) {
                String psign = text.substring(0, Math.min(text.length(), this.pattern.length()));
                sign = new StringBuilder().append(new StringBuilder().append(psign).toString()).append(sign).toString();
                dateWithoutZone = super.parse(sign, pos);
            } else {
                pos.setIndex(Math.min(originalPos.getIndex(), text.length()));
            }
            super.applyPattern(patternWithoutZone);
            return dateWithoutZone;
        }
        return dateWithoutZone;
    }
}
