package app.codec;

/** Another name of the hidden-string stand-in {@link StringCipher}. */
public class StringDecoder extends StringCipher {
}
