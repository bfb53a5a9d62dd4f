/*
 * Builds a web-ad fragment from a module config and registers a JS bridge named "DRQFQ". The
 * bridge's callbacks send page requests to the base fragment's ad, back-handler, binding and
 * script methods.
 */
package app.video.answer.ui.web;

import android.os.Bundle;
import android.text.TextUtils;

import com.app.core.ui.web.ad.WebAdFragment;

import jsapi.JsBridgeCallback;
import jsbridge.JsBridge;

import model.AdConfig2;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

import app.video.answer.AnswerVideoActivity;

public class WebViewFragment extends WebAdFragment {
    /**
     * The URL always goes into the arguments. The ext page config is added only when its JSON text
     * is non-empty, so an empty ext leaves that key absent.
     */
    public static WebViewFragment newInstance(QfqModuleConfig config) {
        Bundle args = new Bundle();

        args.putString("ext_webView_from_url", config.getUrl());
        String configJson = QfqStringUtil.toJson(config.getExt());
        if (!TextUtils.isEmpty(configJson))
            args.putString("ext_webView_pageconfig", configJson);

        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        // Added after the superclass interfaces, and exposed to page scripts under the name DRQFQ.
        getWebView().addJavascriptInterface(new JsBridge(this, new JsBridgeCallback() {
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
                evaluateJs(script);
            }

            @Override
            public void onResult(AdConfig2 config) {
                // Ads requested by the page are shown only when the host activity is
                // AnswerVideoActivity; under any other host the request is dropped.
                if (getActivity() instanceof AnswerVideoActivity)
                    showAd(config);
            }
        }), "DRQFQ");
    }

}
