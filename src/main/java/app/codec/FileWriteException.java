package app.codec;

/** A file could not be written; saving the read data reports it as an ExportException. */
public class FileWriteException extends ExportException {

    public FileWriteException(String message) {
        super(message);
    }
}
