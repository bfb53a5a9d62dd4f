package ad;

import android.view.ViewGroup;

/**
 * What a caller asks AdLoaderHelper for: the ad code, the ad type (4 reward video, 5 full-screen video),
 * the container of a feed ad and the retry plan (once, with the error channel and backup ad code that the
 * failed ad named). Also imported as VideoAdParams, AdRequestInfo and ad.AdRequest; setters chain.
 */
public class AdSlot {
    private String adCode;
    private int adType = 4;
    private ViewGroup container;
    private String templateId;
    private String templateExtra;
    private boolean retry = true;
    private boolean clearOnClick;
    private boolean asyncLoad;
    private boolean vertical = true;
    private int orientation = 1;
    private boolean showLoading = true;
    private boolean useCache = true;

    public String getAdCode() {
        return adCode;
    }

    public AdSlot setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    /** The same as setAdCode (ad.AdRequest's name). */
    public AdSlot setSlotId(String slotId) {
        return setAdCode(slotId);
    }

    public int getAdType() {
        return adType;
    }

    public AdSlot setFullScreen(boolean fullScreen) {
        this.adType = fullScreen ? 5 : 4;
        return this;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public AdSlot setContainer(ViewGroup container) {
        this.container = container;
        return this;
    }

    /** The error channel of a failed ad, set for its retry. */
    public String getTemplateId() {
        return templateId;
    }

    /** The backup ad code of a failed ad, set for its retry. */
    public String getTemplateExtra() {
        return templateExtra;
    }

    public AdSlot setRetryChannel(String channel) {
        this.templateId = channel;
        return this;
    }

    public AdSlot setRetryAdCode(String adCode) {
        this.templateExtra = adCode;
        return this;
    }

    public boolean canRetry() {
        return retry;
    }

    public AdSlot setRetry(boolean retry) {
        this.retry = retry;
        return this;
    }

    public boolean clearOnClick() {
        return clearOnClick;
    }

    public boolean isAsyncLoad() {
        return asyncLoad;
    }

    public boolean isVertical() {
        return vertical;
    }

    public int getOrientation() {
        return orientation;
    }

    public boolean isShowLoading() {
        return showLoading;
    }

    public AdSlot setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
        return this;
    }

    public boolean isUseCache() {
        return useCache;
    }

    public AdSlot setUseCache(boolean useCache) {
        this.useCache = useCache;
        return this;
    }

    public AdSlot setNoCache(boolean noCache) {
        return setUseCache(!noCache);
    }
}
