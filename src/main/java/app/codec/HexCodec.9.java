package app.codec;
import java.io.PrintWriter;

public class HexCodec {

  private static PrintWriter writer;

  /**
   * Decodes a label and forwards the payload and opcode together with it.
   */
  public static void dispatch ( final Object payload, final String opcode ) {
    String label = Transformer.applyTransform("\uffff\uffe9\ufffa\ufff6\ufff1\ufff6\uffef",
        'M', '\u00a5', '\u0002');
    dispatchLabeled(payload, opcode, label);
  }

  /**
   * Convenience method to slow down the application. An interrupt is ignored.
   *
   * @param time Delay in milliseconds.
   */
  public static void pause ( final int time ) {
    try {
      Thread.sleep(time);
    } catch ( final InterruptedException ex ) {
    }
  }

  public static long sumArray ( final int[] arr ) {

    Checks.checkNotNull(arr);

    long sum = (long) 0;
    for (int i = 0, p = arr.length; i < p;i += 1) {
      sum += arr[i];
    }
    return sum;
  }

  public static void setWriter ( final PrintWriter paramWriter ) {
    writer = paramWriter;
  }

}
