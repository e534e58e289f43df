package app.codec;

/** Another name of {@link StoreBase}. */
public abstract class BaseStore extends StoreBase {
}
