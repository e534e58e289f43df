package app.codec;

public class WelcomeStep
        extends WizardPage
{

  public WelcomeStep(StepNavigator stepNavigator)
  {
    super(stepNavigator, InfoStep.class);
  }
  
  @Override
  public String getTitle()
  {
    return bundle.getString(TextCodec.applyCharCipher("", '\u009a', '\u0007'));
  }
  
  @Override
  public String getDescription()
  {
    return bundle.getString(TextCodec.applyCharCipher("", '+', '\u0003'));
  }
}
