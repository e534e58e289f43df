package app.codec;

public class ChoiceSetup extends ChoicePage3  {
    public ChoiceSetup(StepNavigator resources)
    {
        super(resources, HandlerNode.class, LocalizedStrings.class, PageResource.class );
    }


}
