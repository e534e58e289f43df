package app.codec;

/** Another name of {@link FileHelper}. */
public class FileSink extends FileHelper {
}
