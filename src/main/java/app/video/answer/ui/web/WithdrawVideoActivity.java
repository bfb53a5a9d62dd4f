/*
 * Web-ad activity that fetches remote config when it is started with the ext_load_withdraw_video
 * extra. It loads an interstitial when ad_config.elmetix_withdraw.onoff is true. It also registers
 * a "DRQFQ" JS bridge like the fragment's, but it shows page-requested ads without checking the
 * host, and it evaluates scripts only while a web view exists.
 */
package app.video.answer.ui.web;

import android.os.Bundle;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import app.reward.ActivityConfig;
import app.sdk.ServiceLocator;

import jsapi.JsBridgeCallback;
import jsbridge.JsBridge;

import model.AdConfig2;

import com.app.core.ui.web.ad.WebAdActivity;

/**
 * 提现视频页面的Activity
 */
public class WithdrawVideoActivity extends WebAdActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra defaults to false, so a launch without it never fetches config.
        if (getIntent() != null && getIntent().getBooleanExtra("ext_load_withdraw_video", false)) {
            ServiceLocator.getConfigApi().fetchConfig(this::onAdConfigLoaded);
        }
    }

    private void onAdConfigLoaded(JSONObject jsonObject) {
        // Each level is checked, so a missing or non-object ad_config or elmetix_withdraw
        // leaves the dialog off. A missing onoff also counts as off.
        if (jsonObject != null && jsonObject.has("ad_config")) {
            JSONObject adconfig = jsonObject.optJSONObject("ad_config");
            if (adconfig != null && adconfig.has("elmetix_withdraw")) {
                JSONObject exchangeBtnAd = adconfig.optJSONObject("elmetix_withdraw");
                if (exchangeBtnAd != null && exchangeBtnAd.optBoolean("onoff"))
                    showWithdrawInteraction();
            }
        }
    }

    /**
     * 展示提现交互弹窗
     */
    private void showWithdrawInteraction() {
        // Loads the interstitial tagged elmetix_withdraw_interaction for the referenced activity,
        // passing null as the second argument.
        ServiceLocator.getAdApi().loadInterstitial(new ActivityConfig(activityRef.get()).setDescription("elmetix_withdraw_interaction"), null);
    }

    @Override
    public void registerJsBridges() {
        super.registerJsBridges();
        getWebViewInstance().addJavascriptInterface(new JsBridge(this, new JsBridgeCallback() {
            @Override
            public void onReload() {
                dismissAd();
            }

            @Override
            public void onRefresh() {
                enableBackHandler();
            }

            @Override
            public void onMessage(String message) {
                bindWechat(message);
            }

            @Override
            public void onScript(String script) {
                // Unlike onScript in WebViewFragment, this checks for the web view first, so a
                // script that arrives when getWebViewInstance returns null is ignored.
                if (getWebViewInstance() != null) evaluateJs(script);
            }

            @Override
            public void onResult(AdConfig2 config) {
                showAd(config);
            }
        }), "DRQFQ");
    }
}
