package cn.braretro.content.init;

import android.content.Context;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import bootstrap.SplashCallback;
import cn.braretro.content.module.DramaModule;
import cn.braretro.content.module.DrawLiveModule;
import cn.braretro.content.module.DrawVideoModule;
import cn.braretro.content.module.LivePreviewModule;
import cn.braretro.content.module.NewsModule;
import cn.braretro.content.module.NewsOneTabModule;
import cn.braretro.content.module.NovelModule;
import config.AdDatabaseHelper;
import init.sdk.SdkInitializer;
import loader.AdLoader;
import registry.ModuleRegistry;
import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * Starts the content module's SDKs (news, live and drama; novel) once the login hands on the SDK
 * info, with the settings file they share; the content screens wait for their start through
 * splash.SplashCallback and loader.AdLoader. Each content screen is a main-screen tab, registered
 * once the user has agreed to the privacy policy.
 */
public class ContentSdkInitializer extends QfqBaseInitializer<Void> {
    /** The content SDKs' settings file in the assets, the one SdkInitializer names to them. */
    private static final String SETTINGS = "csj_content.json";

    private boolean started;

    @Override
    public void onPrivacyConfirm() {
        ModuleRegistry.register("CONTENT_NEWS", NewsModule.class);
        ModuleRegistry.register("CONTENT_NEWS_ONE_TAB", NewsOneTabModule.class);
        ModuleRegistry.register("CONTENT_DRAW_LIVE", DrawLiveModule.class);
        ModuleRegistry.register("CONTENT_LIVE_PREVIEW", LivePreviewModule.class);
        ModuleRegistry.register("CONTENT_DRAW_VIDEO", DrawVideoModule.class);
        ModuleRegistry.register("CONTENT_DRAMA", DramaModule.class);
        ModuleRegistry.register("CONTENT_NOVEL", NovelModule.class);
    }

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {
        if (started) {
            return;
        }
        SplashCallback data = new SplashCallback();
        data.info = sdkInfo;
        data.helper = readSettings(mContext);
        data.initListener = splash.SplashCallback.getInstance();
        data.novelListener = AdLoader.getInstance();
        data.ready = QfqPreferencesUtil.getBoolean(mContext, "HAS_SHOW_PRIVACY");
        started = data.ready && data.helper != null;
        new SdkInitializer().init(mContext, data);
    }

    private static AdDatabaseHelper readSettings(Context context) {
        try (Reader in = new InputStreamReader(context.getAssets().open(SETTINGS), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, AdDatabaseHelper.class);
        } catch (IOException e) {
            return null;
        }
    }
}
