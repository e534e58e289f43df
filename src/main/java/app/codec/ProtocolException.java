package app.codec;

/**
 * A failure in talking to the device: either a numbered code (the error page reads
 * 9999, 9998 and 9997) or a kind.
 */
public class ProtocolException extends Exception {

    public enum ErrorCode {
        GENERIC(9999);

        private final int value;

        ErrorCode(int value) {
            this.value = value;
        }
    }

    public enum ErrorKind {
        KIND_ONE, KIND_TWO, KIND_THREE, STATUS_ERROR
    }

    /** Other name of the kinds. */
    public interface Kind {
        ErrorKind STATUS_ERROR = ErrorKind.STATUS_ERROR;
    }

    private final Integer code;
    private final ErrorKind kind;

    public ProtocolException(String message, ErrorCode code) {
        super(message);
        this.code = code.value;
        this.kind = null;
    }

    public ProtocolException(String message, ErrorKind kind) {
        super(message);
        this.code = null;
        this.kind = kind;
    }

    /** The numbered code, or null when the failure has a kind instead. */
    public Integer getCode() {
        return code;
    }

    public ErrorKind getKind() {
        return kind;
    }
}
