package cn.braretro.content.init;

import android.content.Context;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import bootstrap.SplashCallback;
import config.AdDatabaseHelper;
import init.sdk.SdkInitializer;
import loader.AdLoader;
import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * Starts the content module's SDKs (news, live and drama; novel) once the login hands on the SDK
 * info, with the settings file they share; the content screens wait for their start through
 * splash.SplashCallback and loader.AdLoader.
 */
public class ContentSdkInitializer extends QfqBaseInitializer<Void> {
    /** The content SDKs' settings file in the assets, the one SdkInitializer names to them. */
    private static final String SETTINGS = "csj_content.json";

    private boolean started;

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
