package app.codec;

/** Another name of {@link Preconditions}. */
public class UnexpectedState extends Preconditions {
}
