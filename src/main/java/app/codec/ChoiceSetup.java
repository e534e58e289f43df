package app.codec;

public class ChoiceSetup extends ChoicePage3  {
    public ChoiceSetup(StepNavigator navigator)
    {
        super(navigator, HandlerNode.class, LocalizedStrings.class, PageResource.class );
    }


}
