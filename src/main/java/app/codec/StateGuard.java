package app.codec;

/** Another name of {@link Preconditions}. */
public class StateGuard extends Preconditions {
}
