package app.codec;

public class ChoiceSetup extends ChoicePage3  {
    public ChoiceSetup(ResourceContext resources)
    {
        super(resources, HandlerNode.class, LocalizedStrings.class, PageResource.class );
    }


}
