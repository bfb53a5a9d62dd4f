// Stand-in for the GroMore mediation SDK (not served): only the members the app calls.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomBaseNativeAd;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import adstandin.AdStandIn;

/**
 * Loads native ads of one ad unit. A custom network's ads are those its adapter hands over; otherwise the
 * unit's settings give the style ("style" 1 express, 2 self-rendered), "imageMode" and "title".
 */
public class GMUnifiedNativeAd extends TTLoadBase {
    public GMUnifiedNativeAd(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    public void loadAd(GMAdSlotNative slot, GMNativeAdLoadCallback callback) {
        mediate("native", slot, () -> {
            List<GMNativeAd> ads = new ArrayList<>();
            if (fill.nativeAds != null) {
                for (Object o : fill.nativeAds) {
                    ads.add(new Ad((GMCustomBaseNativeAd) o, fill.info()));
                }
            } else {
                // Without custom ads, each ad takes its style, title, image mode and interaction
                // type from the unit's local settings, and Math.max(1, ...) yields at least one
                // ad, whereas the real SDK takes the ads' texts and images from the networks that
                // filled them.
                JSONObject unit = AdStandIn.slot(context, "gromore", adUnitId);
                for (int i = 0; i < Math.max(1, slot.getAdCount()); i++) {
                    ads.add(new Ad(new Plain(context, unit), fill.info()));
                }
            }
            if (ads.isEmpty()) {
                callback.onAdLoadedFail(new com.bytedance.msdk.api.AdError(20001, "no ad"));
            } else {
                callback.onAdLoaded(ads);
            }
        }, callback::onAdLoadedFail);
    }

    /** A network's own native ad: a plain ad view for express, texts for self-rendering. */
    private static class Plain extends GMCustomNativeAd {
        private final Context context;
        private View view;

        Plain(Context context, JSONObject unit) {
            this.context = context;
            setExpressAd(unit == null || unit.optInt("style", 1) == 1);
            setTitle(unit == null ? "Ad" : unit.optString("title", "Ad"));
            setDescription(getTitle());
            setActionText("Open");
            setSource("ad");
            setAdImageMode(unit == null ? 3 : unit.optInt("imageMode", 3));
            setInteractionType(unit == null ? 3 : unit.optInt("interactionType", 3));
            setImageList(Collections.emptyList());
        }

        @Override
        public void render() {
            // Rendering here builds a local ad view and reports success with -1 and -2 as its
            // size, whereas the real SDK renders the network's express creative.
            view = AdStandIn.adView(context, getTitle(), this::callNativeAdClick);
            callNativeRenderSuccess(-1, -2);
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    callNativeAdShow();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }

        @Override
        public View getExpressView() {
            return view;
        }

        @Override
        public boolean hasDislike() {
            return true;
        }
    }

    private static class Ad implements GMNativeAd {
        private final GMCustomBaseNativeAd ad;
        private final GMAdEcpmInfo ecpm;
        private GMNativeAdListener listener;
        private GMDislikeCallback dislike;

        Ad(GMCustomBaseNativeAd ad, GMAdEcpmInfo ecpm) {
            this.ad = ad;
            this.ecpm = ecpm;
            ad.setEvents((name, args) -> AdStandIn.post(() -> event(name, args)));
        }

        private void event(String name, Object[] args) {
            GMNativeAdListener l = listener;
            switch (name) {
                case "show":
                    if (l != null) l.onAdShow();
                    break;
                case "click":
                    if (l != null) l.onAdClick();
                    break;
                case "renderSuccess":
                    if (l instanceof GMNativeExpressAdListener) ((GMNativeExpressAdListener) l).onRenderSuccess((Float) args[0], (Float) args[1]);
                    break;
                case "renderFail":
                    if (l instanceof GMNativeExpressAdListener) ((GMNativeExpressAdListener) l).onRenderFail((View) args[0], (String) args[1], (Integer) args[2]);
                    break;
                case "dislikeShow":
                    if (dislike != null) dislike.onShow();
                    break;
                case "dislikeSelected":
                    if (dislike != null) dislike.onSelected((Integer) args[0], (String) args[1]);
                    break;
                case "dislikeCancel":
                    if (dislike != null) dislike.onCancel();
                    break;
                default:
                    break;
            }
        }

        @Override
        public boolean isExpressAd() {
            return ad.isExpressAd();
        }

        @Override
        public void render() {
            ad.render();
        }

        @Override
        public View getExpressView() {
            return ad.getExpressView();
        }

        @Override
        public void registerView(ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder binder) {
            ad.registerViewForInteraction(container, clickViews, creativeViews, binder);
        }

        @Override
        public void setNativeAdListener(GMNativeAdListener listener) {
            this.listener = listener;
        }

        @Override
        public boolean hasDislike() {
            return ad.hasDislike();
        }

        @Override
        public GMAdDislike getDislikeDialog(Activity activity) {
            GMDislikeCallback[] callback = {null};
            return new GMAdDislike() {
                @Override
                public void setDislikeCallback(GMDislikeCallback c) {
                    callback[0] = c;
                }

                @Override
                public void showDislikeDialog() {
                    dislike = callback[0];
                    new AlertDialog.Builder(activity)
                            .setItems(new String[]{"Not interested"}, (d, which) -> ad.callNativeDislikeSelected(which, "Not interested"))
                            .setOnCancelListener(d -> ad.callNativeDislikeCancel())
                            .show();
                    ad.callNativeDislikeShow();
                }
            };
        }

        @Override
        public void setDislikeCallback(Activity activity, GMDislikeCallback callback) {
            this.dislike = callback;
        }

        @Override
        public String getTitle() {
            return ad.getTitle();
        }

        @Override
        public String getDescription() {
            return ad.getDescription();
        }

        @Override
        public String getSource() {
            return ad.getSource();
        }

        @Override
        public String getActionText() {
            return ad.getActionText();
        }

        @Override
        public String getIconUrl() {
            return ad.getIconUrl();
        }

        @Override
        public String getImageUrl() {
            return ad.getImageUrl();
        }

        @Override
        public List<String> getImageList() {
            return ad.getImageList();
        }

        @Override
        public int getAdImageMode() {
            return ad.getAdImageMode();
        }

        @Override
        public int getInteractionType() {
            return ad.getInteractionType();
        }

        @Override
        public GMAdEcpmInfo getBestEcpm() {
            return ecpm;
        }

        @Override
        public GMAdEcpmInfo getShowEcpm() {
            return ecpm;
        }

        @Override
        public void destroy() {
            ad.onDestroy();
        }
    }
}
