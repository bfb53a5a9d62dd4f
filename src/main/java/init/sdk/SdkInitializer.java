/*
 * Starts the AppLog analytics SDK, the DPSdk content SDK and the novel SDK, using an app id held
 * in AdDatabaseHelper and app details from QfqSdkInfo. init runs only when SplashCallback has
 * info, helper and initListener set and ready is true. It then starts AppLog, builds a live
 * config, starts DPSdk and attaches the novel SDK, in that order. All three SDKs share
 * db.init.app_id, and DPSdk and the novel SDK read the same content JSON file name.
 */
package init.sdk;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.bytedance.novel.pangolin.NovelConfig;
import com.bytedance.novel.pangolin.NovelSDK;
import com.bytedance.novel.pangolin.PangolinDocker;
import com.bytedance.novel.pangolin.data.INovelInitListener;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.IDPPrivacyController;

import org.json.JSONObject;

import bootstrap.SplashCallback;

import config.AdDatabaseHelper;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqSystemUtil;

import logging.LogUtil;

/**
 * 通用后台固定sdk初始化
 */
public class SdkInitializer {
    /**
     * This asset name is passed to both DPSdk.init and NovelConfig, so both SDKs load one
     * configuration file.
     */
    private final String contentFileName = "csj_content.json";

    private void initNovel(@NonNull Context context, @NonNull QfqSdkInfo info,
                           @NonNull AdDatabaseHelper db, INovelInitListener listener) {
        // Captured by the init listener, which logs the elapsed milliseconds when the novel SDK
        // reports its result.
        long start = System.currentTimeMillis();
        NovelConfig config = new NovelConfig.Builder()
                .appId(db.init.app_id)
                .appName(info.getAppName())
                .appVersionName(QfqSystemUtil.getVersionName(context))
                .appVersionCode(QfqSystemUtil.getVersionCode(context))
                .channel(info.getAppChannel())
                .jsonFileName(contentFileName)
                .preAdCodeId(db.novel.pre_ad_code_id)
                .midAdCodeId(db.novel.mid_ad_code_id)
                .excitingAdCodeId(db.novel.exciting_ad_code_id)
                .interstitialCodeId(db.novel.interstitial_code_id)
                .bannerAdCodeId(db.novel.banner_ad_code_id)
                .endAdCodeId(db.novel.end_ad_code_id)
                .initListener(result -> {
                    LogUtil.log("Novel init result:[" + result + ", 耗时:" + (System.currentTimeMillis() - start) + " ]");
                    // init does not check novelListener, so a null value is allowed here and only
                    // the log line is written.
                    if (listener != null) {
                        listener.onInitComplete(result);
                    }
                })
                .build();
        NovelSDK.INSTANCE.attach(new PangolinDocker(config), context);

    }

    /**
     * The live config reuses the same app id as AppLog and the novel SDK.
     */
    private DPSdkConfig.LiveConfig buildLiveConfig(AdDatabaseHelper db) {
        LogUtil.info("LiveConfig app_id:" + db.init.app_id);
        return new DPSdkConfig.LiveConfig().setGeneralAppId(db.init.app_id);
    }

    private void initDpSdk(@NonNull Context context, @NonNull QfqSdkInfo info,
                           @NonNull DPSdkConfig.LiveConfig liveConfig,
                           @NonNull DPSdkConfig.InitListener listener) {
        DPSdkConfig dpSdkConfig = new DPSdkConfig.Builder()
                .debug(info.isDebug())
                .liveConfig(liveConfig)
                .initListener(listener)
                .build();
        JSONObject jsonObject = info.getCustomConfig();
        // Stays false when there is no custom config or it has no teenagerMode key, since
        // optBoolean returns false for a missing key.
        boolean teenagerMode = false;
        if (jsonObject != null) {
            teenagerMode = info.getCustomConfig().optBoolean("teenagerMode");
        }
        LogUtil.debug("青少年模式:" + teenagerMode);
        // Copied into a final local so the anonymous privacy controller can capture it; the value
        // is fixed when init runs.
        final boolean finalTeenagerMode = teenagerMode;
        dpSdkConfig.setPrivacyController(new IDPPrivacyController() {
            @Override
            public boolean isTeenagerMode() {
                return finalTeenagerMode;
            }
        });
        // Exceptions from DPSdk.init are only logged, so init still goes on to the novel SDK if
        // this step throws.
        try {
            DPSdk.init(context, contentFileName, dpSdkConfig);
            LogUtil.log("DPSdk.init listener is null:" +
                    (listener == null));
        } catch (Exception e) {
            LogUtil.log("DPSdk.init error:" + e.getMessage());
        }
    }

    /**
     * This method is public and skips init's readiness checks, so direct callers must supply
     * non-null arguments themselves.
     */
    public void initAppLog(@NonNull Context context, @NonNull QfqSdkInfo info, @NonNull AdDatabaseHelper db) {
        LogUtil.info("NormalInitializer initAppLog");
        InitConfig config = new InitConfig(db.init.app_id, info.getAppChannel());
        config.setUriConfig(0); // 设置数据上报服务URL
        config.setLogger((msg, tr) -> LogUtil.info("initAppLog:" + msg));
        // A/B testing and auto-start are set on the config before AppLog.init consumes it.
        config.setAbEnable(true);
        config.setAutoStart(true);
        AppLog.init(context, config);
    }

    public void init(@NonNull Context context, @NonNull SplashCallback data) {
        // If any of these is missing or ready is false, every SDK is skipped, and nothing here
        // retries.
        if (data.info == null || data.helper == null
                || data.initListener == null || !data.ready) {
            return;
        }
        LogUtil.info("NormalInitializer init");
        preloadConfig(data.helper);
        // init applog.
        initAppLog(context, data.info, data.helper);
        //对每个插件的相关配置进行配置
        DPSdkConfig.LiveConfig liveConfig = buildLiveConfig(data.helper);
        //init dp sdk.
        initDpSdk(context, data.info, liveConfig, data.initListener);
        // init novel.
        initNovel(context, data.info, data.helper, data.novelListener);
    }

    private void preloadConfig(AdDatabaseHelper db) {
    }
}
