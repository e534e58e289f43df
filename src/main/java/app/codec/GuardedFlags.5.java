package app.codec;
import java.io.IOException;
import java.util.Date;

/**
 * Every override forwards its arguments unchanged to BaseDecoder, so decoding, range checks,
 * thrown exceptions and the string form are exactly the superclass's.
 */
public class GuardedFlags extends BaseDecoder {

  @Override
  public void process(WizardListener listener, String content, String type) throws ProtocolException, ServiceException,
      IOException, ApiException {
    super.process(listener, content, type);
  }

  @Override
  public void processRange(WizardListener listener, String content, String type, Date start, Date end)
      throws ProtocolException, ServiceException, IOException, ApiException {
    super.processRange(listener, content, type, start, end);
  }

  @Override
  public void processRangeChecked(WizardListener listener, String content, String type, Date start, Date end)
      throws ProtocolException, ServiceException, IOException, ApiException {
    super.processRangeChecked(listener, content, type, start, end);
  }

  @Override
  public String toString() {
    String text = super.toString();
    return text;
  }
}
