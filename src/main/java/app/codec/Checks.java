package app.codec;

/** Another name of {@link Preconditions}. */
public class Checks extends Preconditions {
}
