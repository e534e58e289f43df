package app.codec;

/** What a wizard step or a device reader reports to; the first commit calls none of its members. */
public interface WizardListener {
}
