/*
 * Applies the same byte-wise XOR with a repeating key for both encrypt and decrypt, converting
 * through UTF-8; isValid accepts any key.
 */
package util.crypto;

import java.nio.charset.StandardCharsets;

import codec.ResultCallback;

public final class XorCipher implements ResultCallback {

    // XOR in place, repeating the key over the data
    private static byte[] xor(byte[] data, byte[] keyBytes) {
        int d = data.length;
        int v = keyBytes.length;
        // j wraps to 0 at the key length, so a 3-byte key over 5 bytes uses key indexes 0, 1, 2,
        // 0, 1.
        for (int i = 0, j = 0; i < d; i++, j++) {
            if (j >= v) {
                j = 0;
            }

            data[i] = (byte) (data[i] ^ keyBytes[j]);
        }
        return data;
    }

    @Override
    public String decrypt(byte[] source, byte[] keyBytes) {
        // Mutates source in place before decoding, so the caller's array holds the decoded bytes
        // afterwards.
        return new String(xor(source, keyBytes), StandardCharsets.UTF_8);
    }

    @Override
    public byte[] encrypt(String data, byte[] key) {
        return xor(data.getBytes(StandardCharsets.UTF_8), key);
    }

    @Override
    public boolean isValid(String key) {
        return true;
    }
}
