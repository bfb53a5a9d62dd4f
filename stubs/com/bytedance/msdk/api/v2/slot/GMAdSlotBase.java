// Stand-in for the GroMore mediation SDK (not served): only the members the app calls.
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

import java.util.HashMap;
import java.util.Map;

/** What a GroMore load request carries; the slot kinds share it, each with its own Builder. */
public class GMAdSlotBase {
    int width;
    int height;
    int adCount = 1;
    boolean muted;
    float volume;
    String userId = "";
    int orientation;
    int downloadType;
    boolean bidNotify;
    int timeOut;
    int splashButtonType;
    int bannerSize;
    int refreshTime;
    boolean allowShowCloseBtn;
    String rewardName = "";
    int rewardAmount;
    boolean useSurfaceView;
    Map<String, String> customData = new HashMap<>();
    final Map<String, Object> extraObjects = new HashMap<>();
    GMAdSlotBaiduOption baiduOption = new GMAdSlotBaiduOption.Builder().build();
    GMAdSlotGDTOption gdtOption = new GMAdSlotGDTOption.Builder().build();

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getAdCount() {
        return adCount;
    }

    public boolean isMuted() {
        return muted;
    }

    public String getUserID() {
        return userId;
    }

    public int getOrientation() {
        return orientation;
    }

    public String getRewardName() {
        return rewardName;
    }

    public boolean getAllowShowCloseBtn() {
        return allowShowCloseBtn;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public Map<String, String> getCustomData() {
        return customData;
    }

    public GMAdSlotBaiduOption getGMAdSlotBaiduOption() {
        return baiduOption;
    }

    public GMAdSlotGDTOption getGMAdSlotGDTOption() {
        return gdtOption;
    }

    /** The setters shared by every slot kind's Builder. */
    @SuppressWarnings("unchecked")
    public abstract static class Builder<B extends Builder<B, S>, S extends GMAdSlotBase> {
        protected final S slot;

        protected Builder(S slot) {
            this.slot = slot;
        }

        public B setImageAdSize(int width, int height) {
            slot.width = width;
            slot.height = height;
            return (B) this;
        }

        public B setAdCount(int count) {
            slot.adCount = count;
            return (B) this;
        }

        public B setMuted(boolean muted) {
            slot.muted = muted;
            return (B) this;
        }

        public B setVolume(float volume) {
            slot.volume = volume;
            return (B) this;
        }

        public B setUserID(String userId) {
            slot.userId = userId;
            return (B) this;
        }

        public B setOrientation(int orientation) {
            slot.orientation = orientation;
            return (B) this;
        }

        public B setDownloadType(int downloadType) {
            slot.downloadType = downloadType;
            return (B) this;
        }

        public B setBidNotify(boolean bidNotify) {
            slot.bidNotify = bidNotify;
            return (B) this;
        }

        public B setTimeOut(int timeOut) {
            slot.timeOut = timeOut;
            return (B) this;
        }

        public B setSplashButtonType(int type) {
            slot.splashButtonType = type;
            return (B) this;
        }

        public B setBannerSize(int bannerSize) {
            slot.bannerSize = bannerSize;
            return (B) this;
        }

        public B setRefreshTime(int seconds) {
            slot.refreshTime = seconds;
            return (B) this;
        }

        public B setAllowShowCloseBtn(boolean allow) {
            slot.allowShowCloseBtn = allow;
            return (B) this;
        }

        public B setRewardName(String name) {
            slot.rewardName = name;
            return (B) this;
        }

        public B setRewardAmount(int amount) {
            slot.rewardAmount = amount;
            return (B) this;
        }

        public B setUseSurfaceView(boolean use) {
            slot.useSurfaceView = use;
            return (B) this;
        }

        public B setCustomData(Map<String, String> data) {
            slot.customData = data;
            return (B) this;
        }

        public B setExtraObject(String key, Object value) {
            slot.extraObjects.put(key, value);
            return (B) this;
        }

        public B setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) {
            slot.baiduOption = option;
            return (B) this;
        }

        public B setGMAdSlotGDTOption(GMAdSlotGDTOption option) {
            slot.gdtOption = option;
            return (B) this;
        }

        public S build() {
            return slot;
        }
    }
}
