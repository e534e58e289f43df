package app.codec;

/** Another name of {@link ResourceContext}: the navigator the start builds and the pages get. */
public class StepNavigator extends ResourceContext {

    public StepNavigator(ClientRef host) {
        super(host);
    }
}
