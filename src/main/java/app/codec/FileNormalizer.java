package app.codec;

/** Another name of {@link FileHelper}. */
public class FileNormalizer extends FileHelper {
}
