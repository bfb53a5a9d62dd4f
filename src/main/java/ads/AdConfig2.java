/*
 * Holds one media's ad configuration: adapter media and per-ad-type position lists split into
 * usable and unusable sets, per-type timeouts, splash button settings, per-position configs and an
 * app id table. Fields are public and mutable, so callers fill them directly. Only addPosConfig,
 * putAppId and PosConfig's two put methods guard their input, and they quietly skip a bad entry
 * instead of failing. Each map keeps one value per key, so a second put with the same key replaces
 * the first.
 */
package ads;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import integration.IntegrationMedia;
import integration.PosInfo;
import integration.SplashButtonConfig;

public class AdConfig2 {
    /**
     * Evaluates to 3000 as a boxed Long, unlike the primitive long defaults below, so comparing it
     * with == against another Long tests identity, not value.
     */
    public static final Long DEFAULT_TIMEOUT = Long.valueOf(((long) 1) * 3000);
    /**
     * 信息流默认超时时间
     */
    public static final long DEFAULT_NATIVE_TIMEOUT = 3000L;
    /**
     * 插屏默认超时时间
     */
    public static final long DEFAULT_INTERSTITIAL_TIMEOUT = 3000L;
    /**
     * 激励视频默认超时时间
     */
    public static final long DEFAULT_REWARD_TIMEOUT = 3000L;
    /**
     * 开屏默认超时时间
     */
    public static final long DEFAULT_SPLASH_TIMEOUT = 1500L;
    /**
     * 通用横幅默认超时时间
     */
    public static final long DEFAULT_BANNER_TIMEOUT = 3000L;

    public String mediaId;//mediaId
    public int mAppStatus;//应用状态
    public int status = 0;//媒体状态
    public List<IntegrationMedia> integrationMediaList = new ArrayList<>();
    public List<IntegrationMedia> unableIntegrationMediaList = new ArrayList<>();
    public HashMap<String, List<PosInfo>> integrationPositionMap = new HashMap<>();         //所有的适配列表 键为广告类型 值为数据列表
    public HashMap<String, List<PosInfo>> unableIntegrationPositionMap = new HashMap<>();         //所有的非适配列表 键为广告类型 值为数据列表
    /**
     * Keyed by an Integer ad type, while the position maps above use String keys, so the same type
     * must be looked up with different key types.
     */
    public HashMap<Integer, Long> timeoutMap = new HashMap<>();                                     //各个广告类型超时时间
    /**
     * Outer key is an Integer, inner key a String naming one SplashButtonConfig within that entry.
     */
    public HashMap<Integer, HashMap<String, SplashButtonConfig>> splashBtnMap = new HashMap<>();
    public long timeStamp;          //时间戳
    public long mNextRequestTime;   //下次请求的时间戳，上线不能早于这个时间戳
    public HashMap<String, PosConfig> mPosConfigMap = new HashMap<>();  //存config下发
    public HashMap<String, String> mAppIDMap = new HashMap<>();


    /**
     * Per-position entry: mPosID maps a source name to that source's position id, and mPercent
     * maps a source name to an Integer share.
     */
    public static class PosConfig {

        public HashMap<String, String> mPosID = new HashMap<>();
        public HashMap<String, Integer> mPercent = new HashMap<>();
        public int mPosStatus;              //广告位状态
        public String mVivoPosID;           //广告位ID

        public void putPosId(String sourceName, String posID) {
            // TextUtils.isEmpty treats null and "" alike, so a missing name or id makes the call a
            // no-op and no blank key or id reaches the map.
            if (!TextUtils.isEmpty(sourceName) && !TextUtils.isEmpty(posID)) {
                mPosID.put(sourceName, posID);
            }
        }

        public void putPercent(String sourceName, Integer percent) {
            // Only the name is checked, so a null percent is stored and readers of mPercent must
            // allow null values.
            if (!TextUtils.isEmpty(sourceName)) {
                mPercent.put(sourceName, percent);
            }
        }
    }

    public void addPosConfig(PosConfig posConfig) {
        if (posConfig != null) {
            // mVivoPosID is not checked: a config with a null id goes under the null key, which
            // HashMap allows, and a later config with the same id replaces this one.
            mPosConfigMap.put(posConfig.mVivoPosID, posConfig);
        }
    }

    public void putAppId(String app_Id, String sourceName) {
        if (!TextUtils.isEmpty(app_Id) && !TextUtils.isEmpty(sourceName)) {
            // The map is keyed by app id with the source name as value, the reverse of the
            // parameter order, and an empty argument stores nothing.
            mAppIDMap.put(app_Id, sourceName);
        }
    }
}
