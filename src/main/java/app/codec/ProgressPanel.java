package app.codec;

/**
 * The progress view that is active while a step runs: the error page formats its texts
 * through it when the step fails.
 */
public interface ProgressPanel {

    String formatText(String text);
}
