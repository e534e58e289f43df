package app.codec;

public final class WizardException
        extends Exception {

  public WizardException(String message) {
    super(message);
  }
}
