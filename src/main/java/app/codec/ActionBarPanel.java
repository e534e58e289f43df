package app.codec;

/** Another name of {@link BasePanel}. */
public class ActionBarPanel extends BasePanel {

    public ActionBarPanel(ResourceContext context, Class stepClass) {
        super(context, stepClass);
    }
}
