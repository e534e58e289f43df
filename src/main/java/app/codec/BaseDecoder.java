package app.codec;

/** Another name of {@link AbstractDateParser} (GuardedFlags' pieces also call it BaseHandler). */
public abstract class BaseDecoder extends AbstractDateParser {
}
