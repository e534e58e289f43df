package codec;

/** Another name of {@link app.codec.Preconditions}. */
public class Checks extends app.codec.Preconditions {
}
