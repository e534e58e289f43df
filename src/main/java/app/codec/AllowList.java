package app.codec;

/** Another name of {@link SessionContext}: the session that {@code getSession()} gives. */
public class AllowList extends SessionContext {
}
