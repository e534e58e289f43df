package app.codec;

import java.util.Base64;

public final class Base64Codec {

    private Base64Codec() {}

    public static String encodeBase64(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }
}
