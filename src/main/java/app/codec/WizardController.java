package app.codec;

import java.io.IOException;

public abstract interface WizardController
{
  public abstract void next()
          throws IOException, BuildException, ProtocolException;

  public abstract void back()
          throws IOException;

  public abstract void loadSettings(NamedItem paramNamedItem)
          throws ProtocolException, BuildException, SettingsException;

  public abstract void setStepListener(WizardListener paramWizardListener);

  public abstract void hideProgress();

  public abstract void setProgress(int paramInt);

  public abstract void setPageCount(int paramInt);

  public abstract LineBuffer getSettings();

  public abstract void setSettings(LineBuffer paramLineBuffer);
}
