// Stand-in for the GroMore mediation SDK (not served): only the members the app calls.
package com.bytedance.msdk.api.v2.ad.custom.nativeAd;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.List;

/**
 * A native ad that a custom adapter hands to GroMore (callLoadSuccess(List)). Self-rendered ads carry
 * their texts and images; express ads give getExpressView() after render(). The call* methods reach the
 * listener of the GMNativeAd that GroMore gives the app.
 */
public abstract class GMCustomBaseNativeAd {
    /** What the GMNativeAd that wraps this ad hears, by event name. */
    public interface Events {
        void onEvent(String name, Object... args);
    }

    private Events events;
    private String title;
    private String description;
    private String iconUrl;
    private String imageUrl;
    private String actionText;
    private String source;
    private List<String> imageList;
    private int adImageMode;
    private int interactionType;
    private boolean expressAd;

    public void setEvents(Events events) {
        this.events = events;
    }

    /**
     * The price is dropped in this stub, unlike GroMore, where setBiddingPrice sets the
     * client-bidding price of this native ad.
     */
    public void setBiddingPrice(double price) {
    }

    public View getExpressView() {
        return null;
    }

    public void render() {
    }

    public boolean hasDislike() {
        return false;
    }

    /** Self-rendered ads bind their clicks here; the default makes the click views report clicks. */
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder binder) {
        if (clickViews != null) {
            for (View v : clickViews) {
                v.setOnClickListener(x -> callNativeAdClick());
            }
        }
        if (creativeViews != null) {
            for (View v : creativeViews) {
                v.setOnClickListener(x -> callNativeAdClick());
            }
        }
        callNativeAdShow();
    }

    public void onDestroy() {
    }

    private void event(String name, Object... args) {
        if (events != null) {
            events.onEvent(name, args);
        }
    }

    public final void callNativeAdShow() {
        event("show");
    }

    public final void callNativeAdClick() {
        event("click");
    }

    public final void callNativeRenderSuccess(float width, float height) {
        event("renderSuccess", width, height);
    }

    public final void callNativeRenderFail(View view, String msg, int code) {
        event("renderFail", view, msg, code);
    }

    public final void callNativeDislikeShow() {
        event("dislikeShow");
    }

    public final void callNativeDislikeSelected(int position, String value) {
        event("dislikeSelected", position, value);
    }

    public final void callNativeDislikeCancel() {
        event("dislikeCancel");
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getActionText() {
        return actionText;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public int getAdImageMode() {
        return adImageMode;
    }

    public void setAdImageMode(int adImageMode) {
        this.adImageMode = adImageMode;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public void setInteractionType(int interactionType) {
        this.interactionType = interactionType;
    }

    public boolean isExpressAd() {
        return expressAd;
    }

    public void setExpressAd(boolean expressAd) {
        this.expressAd = expressAd;
    }
}
