package app.codec;

/** Another name of {@link Preconditions}. */
public class Conditions extends Preconditions {
}
