package app.codec;

/** Another name of {@link Preconditions}. */
public class ArgChecks extends Preconditions {
}
