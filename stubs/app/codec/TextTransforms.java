package app.codec;

/** Another name of the hidden-string stand-in {@link StringCipher}. */
public class TextTransforms extends StringCipher {
}
