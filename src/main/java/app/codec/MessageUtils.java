package app.codec;

import java.text.MessageFormat;

/** The pages' name of {@link MessageFormat}. */
public class MessageUtils extends MessageFormat {

    public MessageUtils(String pattern) {
        super(pattern);
    }
}
