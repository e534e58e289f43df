package app.codec;

import java.text.MessageFormat;

/** Another name of {@link MessageFormat}: callers use its static {@code format}. */
public class MessageUtils extends MessageFormat {

    private MessageUtils() {
        super("");
    }
}
