package app.codec;

/** A file could not be read. */
public class FileReadException extends Exception {

    public FileReadException(String message) {
        super(message);
    }
}
