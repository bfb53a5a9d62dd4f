package ads.cache;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.util4.DigestUtils;

/** Hashes (callback keys, device ids) and request signatures: an MD5 over the request's sorted parameters. */
public class HashUtil {
    public static final String SIGN_KEY = "sign";

    public static String hash(String text) {
        return DigestUtils.md5(text == null ? "" : text);
    }

    /** Puts the signature of data's other parameters (none for null) into data under SIGN_KEY; returns the signed JSON text. */
    public static String sign(JSONObject data) {
        if (data == null) {
            data = new JSONObject();
        }
        data.remove(SIGN_KEY);
        List<String> keys = new ArrayList<>();
        for (Iterator<String> it = data.keys(); it.hasNext(); ) {
            keys.add(it.next());
        }
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            sb.append(key).append('=').append(data.opt(key)).append('&');
        }
        try {
            data.put(SIGN_KEY, hash(sb.toString()));
        } catch (JSONException ignored) {
            // a String value is always accepted
        }
        return data.toString();
    }

    /** The signature of a request that carries the device context: the same rule. */
    public static void signAlternate(JSONObject data) {
        sign(data);
    }
}
