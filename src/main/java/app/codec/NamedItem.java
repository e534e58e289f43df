package app.codec;

/** The item whose settings WizardController.loadSettings loads; the files call no member of it. */
public interface NamedItem {
}
