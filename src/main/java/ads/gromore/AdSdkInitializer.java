/*
 * Starts the mediation ad SDK (GMMediationAdSdk) from an app id and name, building its config from
 * AdManager's device id, channel, dimension map and OAID. init delegates to doInit, which builds
 * the config first and only then calls GMMediationAdSdk.initialize. The static initialized flag is
 * set only after that call, so an empty app id leaves it false and a later call can try again. The
 * attached privacy config denies location, phone state, Wi-Fi, MAC and Android ID access.
 * initBannerSdk is separate and ignores the flag.
 */
package ads.gromore;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;

import java.util.HashMap;
import java.util.Map;

import ads.cache.StringUtils2;

public class AdSdkInitializer {
    /**
     * Process-wide guard shared by every caller; it becomes true only once initialize has been
     * called with a non-null config.
     */
    private static boolean initialized = false;

    /**
     * Runs the SDK's banner setup on every call, without reading or changing initialized.
     */
    public static void initBannerSdk(Activity activity){
        GMMediationAdSdk.initUnityForBanner(activity);
    }

    private static void doInit(Context containerWeakReference, String appName, String appId, boolean charge) {
        if (!initialized) {
            GMAdConfig config = buildConfig(appName, appId, charge, containerWeakReference);
            // A null config means the app id was empty; returning before the flag is set lets a
            // later call with a valid id still initialize.
            if (config == null) {
                return;
            }
            GMMediationAdSdk.initialize(containerWeakReference, config);
            initialized = true;
        }
    }

    public static void init(Context containerWeakReference, String appName, String appId, boolean charge) {
        doInit(containerWeakReference, appName, appId, charge);
    }

    private static GMAdConfig buildConfig(String appName, String appId, boolean charge, Context containerWeakReference) {
        // An empty app id yields null instead of a config, which doInit treats as "do not
        // initialize".
        if (StringUtils2.isEmpty(appId)) {
            return null;
        }

        GMConfigUserInfoForSegment userInfoForSegment = new GMConfigUserInfoForSegment();

        userInfoForSegment.setUserId(AdManager.getInstance().getDeviceId());
        userInfoForSegment.setChannel(AdManager.getInstance().getChannel());
        // Any exception while reading the dimension map is swallowed, so the segment still carries
        // the user id and channel set above.
        try {
            if (AdManager.getInstance().getAdConfig() != null
                    && AdManager.getInstance().getAdConfig().getDimension() != null
                    && AdManager.getInstance().getAdConfig().getDimension().size() > 0) {
                Map<String, String> config = new HashMap<>();
                for (Map.Entry<String, String> entry : AdManager.getInstance().getAdConfig().getDimension().entrySet()) {
                    // Entries with empty values are dropped, so {a:"1", b:""} becomes {a:"1"}; if
                    // none remain, setCustomInfos is never called.
                    if (!TextUtils.isEmpty(entry.getValue())) {
                        config.put(entry.getKey(), entry.getValue());
                    }
                }
                if (config.size() > 0) {
                    userInfoForSegment.setCustomInfos(config);
                }
            }
        } catch (Exception ignored) {

        }


        // The charge argument is passed as the SDK debug flag, and the publisher device id is
        // derived by StringUtils2 from the given context.
        return new GMAdConfig.Builder()
                .setAppId(appId)
                .setAppName(appName)
                .setDebug(charge)
                .setPublisherDid(StringUtils2.getPublisherDid(containerWeakReference))
                .setOpenAdnTest(false)
                .setConfigUserInfoForSegment(userInfoForSegment)
                //穿山甲平台设置
                .setPangleOption(new GMPangleOption.Builder()
                        .setIsPaid(false) // 用于标识该应用是否属于付费用户，false-免费用户，true-付费用户
                        .setTitleBarTheme(1) //落地页主题
                        .setAllowShowNotify(true) //是否允许sdk展示通知栏提示
                        .setAllowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                        .setDirectDownloadNetworkType(4, 3) //允许直接下载的网络状态集合
                        .setIsUseTextureView(true) //使用TextureView控件播放视频
                        .setNeedClearTaskReset()
                        .setKeywords("")
                        .build())
                // 可以传入一个自定义的GMPrivacyConfig实现类
                .setPrivacyConfig(new GMPrivacyConfig() {
                    @Override
                    public boolean isCanUseLocation() {
                        return false;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return false;
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return false;
                    }

                    @Override
                    public String getDevOaid() {
                        // Uses AdManager's OAID when it is non-empty, otherwise falls back to the
                        // default GMPrivacyConfig value.
                        String oaid = AdManager.getInstance().getOaid();
                        if (!StringUtils2.isEmpty(oaid)) {
                            return oaid;
                        }
                        return super.getDevOaid();
                    }

                    @Override
                    public boolean isCanUseMacAddress() {
                        return false;
                    }

                    @Override
                    public String getAndroidId() {
                        // Returns null together with isCanUseAndroidId false, so no Android ID is
                        // supplied.
                        return null;
                    }

                    @Override
                    public boolean isCanUseAndroidId() {
                        return false;
                    }
                })
                .build();
    }

}
