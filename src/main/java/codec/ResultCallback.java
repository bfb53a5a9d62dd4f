package codec;

/** A string cipher: what app.codec2.CipherUtil hands its calls to (util.crypto.XorCipher). */
public interface ResultCallback {
    String decrypt(byte[] source, byte[] keyBytes);

    byte[] encrypt(String data, byte[] key);

    boolean isValid(String key);
}
