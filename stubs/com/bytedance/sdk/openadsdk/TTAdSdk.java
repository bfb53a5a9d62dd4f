// Stand-in for the Pangle (CSJ) ad SDK (not served): only the members the app calls.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import adstandin.AdStandIn;

/**
 * Start of the Pangle SDK and its loaders. Slot settings: section "pangle" of the stand-in settings
 * (code id -> eCPM, "title", "imageMode").
 */
public class TTAdSdk {
    public interface InitCallback {
        void success();

        void fail(int code, String message);
    }

    private static boolean started;

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        AdStandIn.remember(context);
        AdStandIn.post(() -> {
            if (config == null || config.getAppId() == null || config.getAppId().isEmpty()) {
                if (callback != null) {
                    callback.fail(4000, "app id missing");
                }
                return;
            }
            started = true;
            if (callback != null) {
                callback.success();
            }
        });
    }

    public static boolean isInitSuccess() {
        return started;
    }

    public static TTAdManager getAdManager() {
        return Native::new;
    }

    private static class Native implements TTAdNative {
        private final Context context;

        Native(Context context) {
            this.context = context;
        }

        private JSONObject slot(AdSlot adSlot) {
            return adSlot == null ? null : AdStandIn.slot(context, "pangle", adSlot.getCodeId());
        }

        @Override
        public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
            JSONObject s = slot(adSlot);
            AdStandIn.post(() -> {
                if (s == null) {
                    listener.onError(40006, "unknown code id");
                    return;
                }
                List<TTFeedAd> ads = new ArrayList<>();
                for (int i = 0; i < Math.max(1, adSlot.getAdCount()); i++) {
                    ads.add(new Feed(context, s));
                }
                listener.onFeedAdLoad(ads);
            });
        }

        @Override
        public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
            JSONObject s = slot(adSlot);
            AdStandIn.post(() -> {
                if (s == null) {
                    listener.onError(40006, "unknown code id");
                    return;
                }
                List<TTNativeExpressAd> ads = new ArrayList<>();
                for (int i = 0; i < Math.max(1, adSlot.getAdCount()); i++) {
                    ads.add(new Express(context, s));
                }
                listener.onNativeExpressAdLoad(ads);
            });
        }

        @Override
        public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
            loadNativeExpressAd(adSlot, listener);
        }

        @Override
        public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
            JSONObject s = slot(adSlot);
            AdStandIn.post(() -> {
                if (s == null) {
                    listener.onError(40006, "unknown code id");
                    return;
                }
                FullScreen ad = new FullScreen();
                listener.onFullScreenVideoAdLoad(ad);
                listener.onFullScreenVideoCached();
                listener.onFullScreenVideoCached(ad);
            });
        }

        @Override
        public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
            JSONObject s = slot(adSlot);
            AdStandIn.post(() -> {
                if (s == null) {
                    listener.onError(40006, "unknown code id");
                    return;
                }
                TTRewardVideoAd ad = new TTRewardVideoAd() {
                };
                listener.onRewardVideoAdLoad(ad);
                listener.onRewardVideoCached();
                listener.onRewardVideoCached(ad);
            });
        }
    }

    private static class Feed implements TTFeedAd {
        private final Context context;
        private final JSONObject slot;

        Feed(Context context, JSONObject slot) {
            this.context = context;
            this.slot = slot;
        }

        @Override
        public int getImageMode() {
            return slot.optInt("imageMode", 3);
        }

        @Override
        public String getTitle() {
            return slot.optString("title", "Ad");
        }

        @Override
        public String getDescription() {
            return slot.optString("desc", getTitle());
        }

        @Override
        public Bitmap getAdLogo() {
            // A blank bitmap, where the Pangle SDK returns its ad logo image.
            return Bitmap.createBitmap(24, 12, Bitmap.Config.ARGB_8888);
        }

        @Override
        public List<TTImage> getImageList() {
            String image = slot.optString("image", "");
            return image.isEmpty() ? Collections.emptyList() : Collections.singletonList(new TTImage(image));
        }

        /**
         * Empty: no video events reach the listener, whereas the Pangle SDK reports video playback
         * to it.
         */
        @Override
        public void setVideoAdListener(VideoAdListener listener) {
        }

        @Override
        public View getAdView() {
            return AdStandIn.adView(context, getTitle(), null);
        }

        @Override
        public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener) {
            if (clickViews != null) {
                for (View v : clickViews) {
                    v.setOnClickListener(x -> listener.onAdClicked(x, this));
                }
            }
            if (creativeViews != null) {
                for (View v : creativeViews) {
                    v.setOnClickListener(x -> listener.onAdCreativeClick(x, this));
                }
            }
            AdStandIn.post(() -> listener.onAdShow(this));
        }

        @Override
        public int getInteractionType() {
            return slot.optInt("interactionType", 3);
        }

        @Override
        public void setActivityForDownloadApp(Activity activity) {
        }
    }

    private static class Express implements TTNativeExpressAd {
        private final Context context;
        private final JSONObject slot;
        private ExpressAdInteractionListener listener;
        private TTAdDislike.DislikeInteractionCallback dislike;
        private View view;

        Express(Context context, JSONObject slot) {
            this.context = context;
            this.slot = slot;
        }

        @Override
        public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
            this.dislike = callback;
        }

        /**
         * Empty in this stub; the Pangle SDK reports app download progress to this listener.
         */
        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
        }

        @Override
        public int getInteractionType() {
            return slot.optInt("interactionType", 3);
        }

        @Override
        public void render() {
            // The ad with its close mark: the close opens the dislike, which picks the first reason.
            android.widget.FrameLayout box = new android.widget.FrameLayout(context);
            view = box;
            box.addView(AdStandIn.adView(context, slot.optString("title", "Ad"), () -> {
                if (listener != null) {
                    listener.onAdClicked(box, getInteractionType());
                }
            }));
            android.widget.Button close = new android.widget.Button(context);
            close.setText("x");
            close.setTag("ad_close");
            close.setOnClickListener(v -> {
                if (dislike != null) {
                    dislike.onShow();
                    dislike.onSelected(0, "不感兴趣", false);
                }
            });
            box.addView(close, new android.widget.FrameLayout.LayoutParams(-2, -2, android.view.Gravity.TOP | android.view.Gravity.END));
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    if (listener != null) {
                        listener.onAdShow(v, getInteractionType());
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            AdStandIn.post(() -> {
                if (listener != null) {
                    // Passes the fixed values -1 and -2 instead of the rendered width and height
                    // that the Pangle SDK reports.
                    listener.onRenderSuccess(view, -1, -2);
                }
            });
        }

        @Override
        public View getExpressAdView() {
            return view;
        }

        @Override
        public void destroy() {
            view = null;
        }
    }

    private static class FullScreen implements TTFullScreenVideoAd {
        private FullScreenVideoAdInteractionListener listener;
        private boolean shown;

        @Override
        public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showFullScreenVideoAd(Activity activity) {
            if (shown || listener == null) {
                return;
            }
            shown = true;
            AdStandIn.showPage(activity, "Full-screen video", listener::onAdShow, listener::onAdVideoBarClick, () -> {
                listener.onVideoComplete();
                listener.onAdClose();
            });
        }
    }
}
