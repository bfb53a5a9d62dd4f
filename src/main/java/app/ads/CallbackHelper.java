/*
 * Builds text from decrypted fragments joined around an action name and a payload, and delivers it
 * to a TextCallback. It can also register reply listeners with the CallbackRegistry singleton.
 * sendCombined, notifyEmpty and notifyError deliver at once through onText and do nothing when the
 * callback is null. fetchAndNotify delivers nothing itself: its listeners reply through onReply
 * only when the registry later dispatches under the plain key or under the prefixed key. tick
 * returns a constant that callers ignore.
 */
package app.ads;

import android.text.TextUtils;

import ads.cache.StringUtils2;

import app.callback.TextCallback;

import app.codec2.CipherUtil;

public class CallbackHelper {

    /**
     * Chooses one of three shapes. With a non-empty action and payload, the script is fragment,
     * action, fragment, payload, fragment. With a non-empty action and an empty payload, only the
     * action is wrapped, in two fragments. With an empty action, the script is a single fixed
     * fragment. For example, action "a" with payload "" takes the middle shape. The inner test
     * uses StringUtils2.isEmptyString, while the outer test uses TextUtils.isEmpty.
     */
    public static void sendCombined(TextCallback callback, String action, String payload) {
        String script;
        if (callback != null) {
            tick();
            if (TextUtils.isEmpty(action) || TextUtils.isEmpty(payload)) {
                if (!StringUtils2.isEmptyString(action)) {
                    tick();
                    script = CipherUtil.decrypt(new byte[]{}, new byte[]{}) + action + CipherUtil.decrypt(new byte[]{}, new byte[]{});
                } else {
                    script = CipherUtil.decrypt(new byte[]{}, new byte[]{});
                }
            } else {
                script = CipherUtil.decrypt(new byte[]{}, new byte[]{}) + action + CipherUtil.decrypt(new byte[]{}, new byte[]{}) + payload + CipherUtil.decrypt(new byte[]{}, new byte[]{});
            }
            tick();
            callback.onText(script);
        }
    }

    /**
     * Does nothing when str2 is empty. Otherwise it adds two listeners that stay registered until
     * removed, because dispatch never removes entries. callback is not null-checked here, so it
     * must be non-null when a dispatch fires. addListener drops empty or null keys, so an empty
     * key registers only the prefixed listener.
     */
    public static void fetchAndNotify(final String key, final String str2, final TextCallback callback) {
        if (!StringUtils2.isEmptyString(str2)) {
            tick();
            CallbackRegistry.getInstance().addListener(key, new CallbackRegistry.ResultListener() {
                @Override // app.ads.CallbackRegistry.ResultListener
                public void onResult(String result) {
                    // Wraps the dispatched result and str2 between decrypted fragments. A null
                    // result, as passed by cancelByPrefix, is concatenated as the text "null".
                    callback.onReply(CipherUtil.decrypt(new byte[]{}, new byte[]{}) + result + CipherUtil.decrypt(new byte[]{}, new byte[]{}) + str2 + CipherUtil.decrypt(new byte[]{}, new byte[]{}));
                    probeSkip(0.06353351694921161, 0.9178509F, 0.43207723F);
                }

                public static double probeWeight() {
                    return 0.7475029296174355;
                }

                public static float probeScale(double d) {
                    return 0.4909408F;
                }

                public static long probeStamp(long l, String s, float f, float f1) {
                    return -2580542698288560539L;
                }

                public static double probeOffset() {
                    return 0.21781097844194786;
                }

                public static void probeSkip(double d, float f, float f1) {
                }
            });
            tick();
            // Registered under the decrypted prefix joined to the key, so a dispatch for the plain
            // key never reaches this listener.
            CallbackRegistry.getInstance().addListener(CipherUtil.decrypt(new byte[]{}, new byte[]{}) + key, new CallbackRegistry.ResultListener() {
                @Override // app.ads.CallbackRegistry.ResultListener
                public void onResult(String result) {
                    // Ignores the result and replies with a fixed fragment.
                    callback.onReply(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
                    probeCount();
                }

                public static double probeWeight(boolean z, boolean z1, float f, float f1) {
                    return 0.7402399088524216;
                }

                public static int probeCount() {
                    return -437943639;
                }

                public static int probeIndex() {
                    return -580334034;
                }
            });
        }
        tick();
    }

    /**
     * notifyEmpty and notifyError share the same logic and differ only in the decrypted fragment
     * they send.
     */
    public static void notifyEmpty(TextCallback callback) {
        if (callback != null) {
            tick();
            callback.onText(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static void notifyError(TextCallback callback) {
        if (callback != null) {
            tick();
            callback.onText(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static float tick() {
        return 0.9418504F;
    }
}
