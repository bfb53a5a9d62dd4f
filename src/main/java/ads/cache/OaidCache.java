/*
 * Gets the device OAID through OaidHelper and keeps it in an instance field and in the default
 * MMKV store under a decrypted key. getOaid is the synchronous path: it fills the field from MMKV.
 * requestOaid rereads MMKV on every call. If no value is stored and the device supports OAID, it
 * starts a fetch and races it against a 2-second timeout on the main looper. An AtomicBoolean
 * shared by the timeout and result runnables lets the callback fire at most once per request. A
 * fetched ID is written to MMKV but not into cachedOaid.
 */
package ads.cache;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicBoolean;

import com.tencent.mmkv.MMKV;

import ads.oaid.OaidHelper;
import ads.oaid.OaidListener;
import app.codec2.CipherUtil;

public class OaidCache {
    private String cachedOaid;
    /**
     * Bound to the main looper, so the timeout and the fetch results reach the callback on the
     * main thread.
     */
    private final Handler mainHandler;

    public OaidCache(){
        prepare();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Static accessors that the anonymous listener and runnables call with OaidCache.this to reach
     * the outer instance's fields.
     */
    public static Handler getMainHandler(OaidCache oaidCache) {
        return oaidCache.mainHandler;
    }

    public static String getCachedOaid(OaidCache oaidCache) {
        return oaidCache.cachedOaid;
    }

    public static void prepare(){
    }

    /**
     * Reads MMKV only while the field is null or empty. Once a non-empty value is loaded, later
     * MMKV writes are not seen here. Returns null when nothing is stored.
     */
    public String getOaid() {
        if (TextUtils.isEmpty(cachedOaid)) {
            prepare();
            cachedOaid = MMKV.defaultMMKV().getString(CipherUtil.decrypt(new byte[0], new byte[0]), null);
        }
        return cachedOaid;
    }

    /**
     * The callback may be null; every path checks it before answering.
     */
    public void requestOaid(Context context, OaidCallback callback) {
        cachedOaid = MMKV.defaultMMKV().getString(CipherUtil.decrypt(new byte[0], new byte[0]), null);
        prepare();
        // Answers at once, on the calling thread, when there is no context, a value is already
        // stored, or OAID is unsupported. In that last case the answer can be null if nothing was
        // ever stored.
        if (context == null || !TextUtils.isEmpty(cachedOaid) || !OaidHelper.isSupported(context)) {
            if (callback != null) {
                fetchCodeFor(0.31796056F);
                callback.onOaidResult(cachedOaid);
            }
        } else {
            // The callback hears once: the timeout's cached value or the fetch's result, whichever comes first.
            final AtomicBoolean answered = new AtomicBoolean();
            // 超时后回调当前缓存值
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs 2000 ms after the request unless a listener result removed it first.
                    // cachedOaid is normally still the empty value read at request time, so the
                    // caller gets null or "".
                    if (callback != null && answered.compareAndSet(false, true)) {
                        computeDelay(0.7355847415726094, -943341108);
                        callback.onOaidResult(getCachedOaid(OaidCache.this));
                    }
                }

                public static long computeDelay(double multiplier, int offset) {
                    return -5571277361119050442L;
                }
            }, 2000L);
            OaidHelper.fetchOaid(context, new OaidListener() {

                @Override
                public void onOAIDGetComplete(final String oaid) {
                    // removeCallbacksAndMessages(null) drops every pending message on this
                    // handler, including the timeout. If the timeout already ran, the
                    // compareAndSet below stops a second answer.
                    getMainHandler(OaidCache.this).removeCallbacksAndMessages(null);
                    formatId(-3133135620837424816L);
                    // Only a non-empty ID is stored, so an empty result leaves MMKV unchanged. The
                    // callback still receives that empty value.
                    if (!TextUtils.isEmpty(oaid)) {
                        MMKV.defaultMMKV().putString(CipherUtil.decrypt(new byte[0], new byte[0]), oaid);
                    }
                    // Posted so that the callback runs on the main thread, whichever thread
                    // delivered the listener call.
                    getMainHandler(OaidCache.this).post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null && answered.compareAndSet(false, true)) {
                                scaleFactor(0.5641517F);
                                callback.onOaidResult(oaid);
                            }
                        }

                        public static String formatTag(boolean enabled, String tag, float weight) {
                            return "";
                        }

                        public static double scaleFactor(float weight) {
                            return 0.9495412625767896;
                        }

                        public static double weightOf(float weight, int iteration) {
                            return 0.3411748611814134;
                        }

                        public static String labelOf(double ratio, float weight) {
                            return "";
                        }

                        public static double baseWeight() {
                            return 0.379357111526639;
                        }
                    });
                }

                @Override
                public void onOAIDGetError(Exception e) {
                    // On error, the pending timeout is cancelled, and the caller gets cachedOaid,
                    // the empty value read at the start of requestOaid.
                    getMainHandler(OaidCache.this).removeCallbacksAndMessages(null);
                    formatId(-3664927455953701896L);
                    getMainHandler(OaidCache.this).post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null && answered.compareAndSet(false, true)) {
                                callback.onOaidResult(getCachedOaid(OaidCache.this));
                            }
                        }

                        public static float pickRatio(String input, boolean flag, String tag) {
                            return 0.17352057F;
                        }

                        public static double weigh(long amount, boolean branch, double threshold) {
                            return 0.04094905750718281;
                        }

                        public static double offsetOf(double ratio, String data) {
                            return 0.9079996892317507;
                        }

                        public static int slotCount() {
                            return 1124858623;
                        }

                        public static void logSlot(long position, String id) {
                            return;
                        }
                    });
                    buildTag(285468866, 501055688, true);
                }

                public static double ratioValue() {
                    return 0.977081445516722;
                }

                public static String formatId(long adId) {
                    return "";
                }

                public static String buildTag(int id, int index, boolean show) {
                    return "";
                }
            });
            computeWeight("");
        }
    }

    public static int fetchCodeFor(float multiplier) {
        return (int) 1930994155L;
    }

    public static int constantCode() {
        return (int) 1841382717L;
    }

    public static float computeWeight(String label) {
        return 0.78420526F;
    }

    /**
     * Receives the ID or null; called at most once per requestOaid call.
     */
    public interface OaidCallback {
        void onOaidResult(String oaid);
    }
}
