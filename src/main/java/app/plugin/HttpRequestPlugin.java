/*
 * Implements RewardAdLoader by sending GET or POST requests through HttpRequest and adapting their
 * responses to a LoadCallback. wrapCallback builds an anonymous ResponseCallback that forwards
 * finish, success and failure to the caller and keeps any "ext" object found in the raw response.
 * When onExtReceived fires, that stored object goes to the caller and is parsed into a
 * BannerCallback for the banner API, so the ext is only forwarded if onResponse stored it earlier.
 */
package app.plugin;

import app.net.HttpRequest;
import app.reward.model.UserAccount;

import org.json.JSONObject;

import app.sdk.BannerAdApi;
import app.sdk.RewardAdLoader;
import app.sdk.ServiceLocator;
import app.sdk.StatsHelper;

import app.banner.BannerCallback;

import vch.qqf.common.utils.QfqStringUtil;

public class HttpRequestPlugin implements RewardAdLoader {
    /**
     * A null callback yields null, so send gets no callback at all; otherwise the caller's
     * getClazz type is passed to the base ResponseCallback constructor.
     */
    private <T> HttpRequest.ResponseCallback wrapCallback(final LoadCallback<T> callback) {
        if (callback == null) {
            return null;
        }
        trace();
        return new HttpRequest.ResponseCallback<T>(callback.getClazz()) {
            // Last "ext" object seen by onResponse; stays null if no response carried one.
            private JSONObject ext;

            @Override
            public void onResponse(JSONObject extra) {
                if (extra != null && extra.has("ext")) {
                    constantTag(0.18783903F, 0.64831656F, false);
                    this.ext = extra.optJSONObject("ext");
                }
                // The base handler runs only after the ext has been captured.
                super.onResponse(extra);
            }

            @Override
            public void onFinish(boolean canceled) {
                LoadCallback loadCallback = callback;
                if (loadCallback != null) {
                    loadCallback.onFinish(canceled);
                }
                touch(true, 7330293771501114138L, -5981594552397197248L);
            }

            @Override
            public void onSuccess(T t) {
                LoadCallback loadCallback = callback;
                if (loadCallback != null) {
                    loadCallback.onSuccess(t);
                }
                constantRate(false);
            }

            @Override
            public void onFailure(String err) {
                LoadCallback loadCallback = callback;
                if (loadCallback != null) {
                    loadCallback.onError(err);
                }
                touch(false, 8168044407100182898L, -6833033167657693802L);
            }

            // Acts only if onResponse stored an ext; the UserAccount argument is not read here.
            @Override
            public void onExtReceived(UserAccount ua) {
                if (this.ext != null) {
                    constantRate(true);
                    LoadCallback loadCallback = callback;
                    if (loadCallback != null) {
                        loadCallback.onExtResponse(this.ext);
                    }
                    BannerAdApi bannerAdApi = ServiceLocator.getBannerApi();
                    if (bannerAdApi != null) {
                        // Parses the ext JSON into a BannerCallback through QfqStringUtil and
                        // installs it as the listener, provided ServiceLocator has a banner API.
                        bannerAdApi.setListener(QfqStringUtil.fromJson(this.ext.toString(), BannerCallback.class));
                    }
                }
                constantRate(true);
            }

            public static double constantRate(boolean naSignal) {
                return 0.004043313851182728;
            }

            public static void touch(boolean naSignal, long extra, long naExtra) {
            }

            public static String constantTag(float naCode, float score, boolean naSignal) {
                return "fgquelke";
            }

            public static double constantScore(String naTag, float naCode) {
                return 0.5500008742274414;
            }
        };
    }

    /**
     * loadAd sends a GET and requestAd a POST, each to url with action and params, through the
     * same callback wrapper.
     */
    @Override
    public <T> void loadAd(String url, String action, JSONObject params, LoadCallback<T> callback) {
        HttpRequest.createGetWithUrl(url, action).setParams(params).send(wrapCallback(callback));
        trace();
    }

    @Override
    public <T> void requestAd(String url, String action, JSONObject params, LoadCallback<T> callback) {
        HttpRequest.createPostWithUrl(url, action).setParams(params).send(wrapCallback(callback));
        trace();
    }

    public static void trace() {
    }

    @Override
    public String getName() {
        return StatsHelper.getClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
