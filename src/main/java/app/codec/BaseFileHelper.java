package app.codec;

/** The base of FileHelper; its stream copy is StreamCopier's. */
public class BaseFileHelper extends StreamCopier {
}
