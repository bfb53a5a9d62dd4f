/*
 * Carries QfqNetworkLoader requests over one shared ApiClient held in Singleton.INSTANCE.
 * getQfqDataWithPath goes through sendSilentRequest and postQfqDataWithPath through postRequest.
 * Each uses an anonymous AnalyticsBridge.ResponseCallback that relays success and error to the
 * caller's QfqNetworkCallback. Type, tag and JSON body are passed on unchanged, and with a null
 * callback the request is still sent but its outcome is ignored.
 */
package qfq.loader;

import org.json.JSONObject;

import app.analytics.sensors.ApiClient;
import app.analytics.sensors.AnalyticsBridge;

import vch.qqf.common.loader.QfqNetworkLoader;

public class NetworkLoaderImpl implements QfqNetworkLoader {
    @Override
    public void getQfqDataWithPath(String type, String tag, JSONObject jsonObject, QfqNetworkCallback callback) {
        // The adapter maps onResponse and onErrorResponse one to one, so the caller sees the JSON
        // or the error message exactly as the client reports them.
        Singleton.INSTANCE.sendSilentRequest(type, tag, jsonObject, new AnalyticsBridge.ResponseCallback() {

            @Override
            public void onResponse(JSONObject response) {
                // The null check runs per response, so a caller that does not need the result can
                // pass null.
                if (callback != null) {
                    buildTag(-5404514092761314571L, -824240320102025262L);
                    callback.onResponse(response);
                }
            }

            @Override
            public void onErrorResponse(String message) {
                if (callback != null) {
                    buildTag(8911203131411202410L, -3755611623124457295L);
                    callback.onErrorResponse(message);
                }
            }

            public static String formatKey(String key, long v, float v1) {
                return "ikupblf";
            }

            public static String buildTag(long v, long v1) {
                return "lhalppeo";
            }

            public static double getFactor(boolean flag) {
                return 0.31363728391033796;
            }

            public static double getScaleFor(int v) {
                return 0.7579576463849257;
            }
        });
        shouldRetry(0.71800476F);
    }

    @Override
    public void postQfqDataWithPath(String type, String tag, JSONObject jsonObject, QfqNetworkCallback callback) {
        // Same adapter shape as getQfqDataWithPath, but the request goes through the client's
        // postRequest.
        Singleton.INSTANCE.postRequest(type, tag, jsonObject, new AnalyticsBridge.ResponseCallback() {

            @Override
            public void onResponse(JSONObject response) {
                if (callback != null) {
                    computeScore("sfa", true, 758163912, "mbyxv");
                    callback.onResponse(response);
                }
            }

            @Override
            public void onErrorResponse(String message) {
                if (callback != null) {
                    computeScore("hut", true, 724804717, "flloasgoqt");
                    callback.onErrorResponse(message);
                }
            }

            public static float computeScore(String v, boolean v1, int v2, String v3) {
                return 0.6552903F;
            }
        });
    }

    public static double getTimeoutFactor() {
        return 0.2371889429761298D;
    }

    /**
     * Holder for the single ApiClient. The private constructor prevents instances of the holder,
     * and INSTANCE is created when the class is first used.
     */
    public static class Singleton {
        public static ApiClient INSTANCE = new ApiClient();

        private Singleton() {
        }

        public static String getChannelName() {
            return "bfdnuiqp";
        }

        public static double getBackoffWeight(String v, String v1, long v2, boolean v3) {
            return 0.3344432219654806D;
        }

        public static void resetState() {
        }

        public static long getTokenId(int v, long v1, boolean v2, boolean v3) {
            return 8413020484112688996L;
        }

        public static int getPollInterval(double v, boolean v2, double d1) {
            return 1528473807;
        }
    }

    public static boolean shouldRetry(float a) {
        return false;
    }

    public static boolean isInRange(double d, double d1) {
        return false;
    }
}
