package app.codec;

import java.util.Vector;

final public class RootPage extends Container {

	private static final int INITIAL_CAPACITY = 480;

    private final static String EMPTY_TEXT = "";

	public RootPage()
	{
		super(RootPage.INITIAL_CAPACITY);
        label5 = StringTransforms.applyCharCipher(EMPTY_TEXT, 'æ', '\u0004');
        setCaption(this, StringTransforms.applyTransform("",'\n','d','\u0001')+label5+StringTransforms.applyCharCipher("", '!', '\u0003')+getCaptionSuffix());
    	this.maxPages=20;
        this.keys.add(StringTransforms.applyTransform("",'\u0090','!','\u0003'));

	}

	@Override
	public void init()
	{
	    Container.Loader2 ll = new Container.Loader2();
        this.listener = ll;

	}

	@Override
	public Vector collectHandles()
	{
		final Vector handles = new Vector();
        handles.addElement(listener);
 		return handles;
	}

	@Override
	public void applyToTarget(final int pageId) {
        // The root page has nothing to apply.
    }

    @Override
    public void initialize2() throws PageException {
        // The root page needs no further initialization.
    }

}
