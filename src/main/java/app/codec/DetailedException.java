package app.codec;

public class DetailedException extends RuntimeException {
    private String detail;

    private static final long serialVersionUID = 65261L;
    public DetailedException(String message, String detail) {
        super((detail != null ? message + StringTransforms.applyCharCipher("", 'E', '\u0001') + detail : message));
        this.detail = detail;
    }
    public String getDetail(){
        return detail;
    }
    
}
