package app.codec;

import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptingPrintWriter extends PrintWriter {
    private static final String EMPTY_TEXT_A = "";
    private static final String EMPTY_TEXT_B = EMPTY_TEXT_A;
    private static final String EMPTY_TEXT_C = EMPTY_TEXT_B;
    private final String key;
    private final Cipher cipher;
    private static final int KEY_SIZE = 16;

    public EncryptingPrintWriter(final String keyData) {
        super(System.out, true);
        Cipher c = null;
        String key = keyData;
        if (keyData != null) {
            // Cut or pad the key to exactly KEY_SIZE characters
            if (key.length() > KEY_SIZE) {
                key = key.substring(0, KEY_SIZE);
            } else {
                final int fillSize = KEY_SIZE - key.length();

                if (fillSize > 0) {
                    final String padding = StringTransforms.applyCharCipher(EMPTY_TEXT_A, 'Z', '\u0002').substring(0, fillSize);
                    key = key + padding;
                }
            }

            try {
                final char transform = 255;
                final byte[] key128 = key.getBytes(StringTransforms.applyCharCipher(EMPTY_TEXT_B, transform, '\u0002'));
                final String aes = StringTransforms.applyTransform(EMPTY_TEXT_C, 'f', 'M', '\u0001');
                final SecretKeySpec aesKeySpec = new SecretKeySpec(key128, aes);

                c = Cipher.getInstance(StringTransforms.applyCharCipher(EMPTY_TEXT_A, '\u00aa', '\u0004'));
                c.init(Cipher.ENCRYPT_MODE, aesKeySpec, new IvParameterSpec(new byte[KEY_SIZE]));
            } catch (final UnsupportedEncodingException e) {
                e.printStackTrace(System.err);
                Preconditions.alwaysFail();
            } catch (final GeneralSecurityException e) {
                e.printStackTrace(System.err);
                Preconditions.alwaysFail();
            }
        }

        this.cipher = c;
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    @Override
    public void print(String text) {
        // Without a cipher the text is written unchanged
        if (cipher != null) {
            try {
                final String charset = StringTransforms.applyTransform(EMPTY_TEXT_A, '\u00d5', '\u000e', '\u0002');
                final byte[] bytes = text.getBytes(charset);
                final byte[] result = encrypt(bytes);
                final StringBuilder updated = new StringBuilder();

                // Wrap the Base64 of the encrypted text between a prefix and a suffix
                updated.append(StringTransforms.applyCharCipher(EMPTY_TEXT_A, '\f', '\u0002'));
                updated.append(Base64.getEncoder().encodeToString(result));
                updated.append(StringTransforms.applyTransform(EMPTY_TEXT_A, 'y', '\r', '\u0002'));

                text = updated.toString();
            } catch (final UnsupportedEncodingException e) {
                e.printStackTrace(System.err);
                Preconditions.alwaysFail();
            } catch (final GeneralSecurityException e) {
                e.printStackTrace(System.err);
                Preconditions.alwaysFail();
            }
        }

        super.print(text);
    }

    private synchronized byte[] encrypt(final byte[] data) throws GeneralSecurityException {
        return cipher.doFinal(data);
    }
}
