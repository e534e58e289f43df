package codec;

/** Another name of the hidden-string stand-in {@link app.codec.StringCipher}. */
public class Container extends app.codec.StringCipher {
}
