package ads.cache;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** Encodes a request body for the hosts that take an encoded body (Base64 of its UTF-8 bytes). */
public class CryptoUtils {
    public static String encrypt(String body) {
        if (body == null) {
            return "";
        }
        return Base64.encodeToString(body.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
