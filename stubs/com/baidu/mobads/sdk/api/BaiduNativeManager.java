// Stand-in for the Baidu mobads SDK (not served): only the members the app calls.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import org.json.JSONObject;

import java.util.Collections;
import java.util.List;

import adstandin.AdStandIn;

/** Loads Baidu native ads of one placement: self-rendered (loadFeedAd) or express (loadExpressAd). */
public class BaiduNativeManager {
    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> list);

        void onNativeFail(int code, String message);

        void onNoAd(int code, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> list);

        void onNativeFail(int code, String message);

        void onNoAd(int code, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    private final Context context;
    private final String adPlaceId;

    public BaiduNativeManager(Context context, String adPlaceId) {
        this.context = context;
        this.adPlaceId = adPlaceId;
    }

    /**
     * Ignores the parameters and always yields exactly one ad, while the Baidu SDK may return
     * several.
     */
    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        JSONObject s = AdStandIn.slot(context, "baidu", adPlaceId);
        AdStandIn.post(() -> {
            if (s == null) {
                listener.onNoAd(3040, "no ad for " + adPlaceId);
            } else {
                listener.onNativeLoad(Collections.singletonList(new Feed(s)));
            }
        });
    }

    public void loadExpressAd(RequestParameters parameters, ExpressAdListener listener) {
        JSONObject s = AdStandIn.slot(context, "baidu", adPlaceId);
        AdStandIn.post(() -> {
            if (s == null) {
                listener.onNoAd(3040, "no ad for " + adPlaceId);
            } else {
                listener.onNativeLoad(Collections.singletonList(new Express(context, s)));
            }
        });
    }

    private static class Feed implements NativeResponse {
        private final JSONObject slot;

        Feed(JSONObject slot) {
            this.slot = slot;
        }

        public String getTitle() {
            return slot.optString("title", "Ad");
        }

        public String getDesc() {
            return slot.optString("desc", getTitle());
        }

        public String getImageUrl() {
            return slot.optString("image", "");
        }

        public String getIconUrl() {
            return slot.optString("icon", "");
        }

        public String getECPMLevel() {
            return String.valueOf((int) AdStandIn.ecpm(slot));
        }

        public void registerViewForInteraction(ViewGroup container, List<View> clickViews, Runnable onShow, Runnable onClick) {
            if (clickViews != null) {
                for (View v : clickViews) {
                    v.setOnClickListener(x -> onClick.run());
                }
            }
            // Counts the ad as shown at once, not when the container is actually seen on screen as
            // in the Baidu SDK.
            onShow.run();
        }

        /**
         * Bidding results are dropped here, while the Baidu SDK reports them back.
         */
        public void biddingSuccess(String price) {
        }

        public void biddingFail(String reason) {
        }
    }

    private static class Express implements ExpressResponse {
        private final Context context;
        private final JSONObject slot;
        private View view;
        private ExpressInteractionListener listener;

        Express(Context context, JSONObject slot) {
            this.context = context;
            this.slot = slot;
        }

        public View getExpressAdView() {
            if (view == null) {
                build();
            }
            return view;
        }

        public void render() {
            getExpressAdView();
            AdStandIn.post(() -> {
                if (listener != null) {
                    // Reports fixed sizes of -1 and -2, while the Baidu SDK reports the rendered
                    // width and height.
                    listener.onAdRenderSuccess(view, -1, -2);
                }
            });
        }

        private void build() {
            view = AdStandIn.adView(context, slot.optString("title", "Ad"), () -> {
                if (listener != null) {
                    listener.onAdClick();
                }
            });
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    if (listener != null) {
                        listener.onAdExposed();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }

        public void setInteractionListener(ExpressInteractionListener listener) {
            this.listener = listener;
        }

        /**
         * Ignores the listener, so no dislike callback ever fires here.
         */
        public void setAdDislikeListener(ExpressDislikeListener listener) {
        }

        public String getECPMLevel() {
            return String.valueOf((int) AdStandIn.ecpm(slot));
        }

        public void biddingSuccess(String price) {
        }

        public void biddingFail(String reason) {
        }
    }
}
