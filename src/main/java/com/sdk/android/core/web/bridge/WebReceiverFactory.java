package com.sdk.android.core.web.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONObject;

import app.ads.CallbackHelper;
import app.callback.TextCallback;
import app.webjs.JsBridge;

/**
 * The local-broadcast receivers of a browser page: download progress and the WeChat share result
 * (WxLoginActivity's SHARE_RESULT) go back to the page through CallbackHelper.
 */
public class WebReceiverFactory {

    private final TextCallback page;
    private final JsBridge bridge;

    public WebReceiverFactory(TextCallback page, JsBridge bridge) {
        this.page = page;
        this.bridge = bridge;
    }

    /** Passes a download broadcast to the page: its action and its extras as JSON. */
    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            JSONObject extras = new JSONObject();
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                for (String key : bundle.keySet()) {
                    try {
                        extras.put(key, JSONObject.wrap(bundle.get(key)));
                    } catch (Exception ignored) {
                        // an extra that JSON cannot hold is left out
                    }
                }
            }
            CallbackHelper.sendCombined(page, intent.getAction(), extras.toString());
        }
    }

    /** Passes the share result (1 shared, 0 not) to the page, under the channel it shared to. */
    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            int result = intent.getIntExtra("SHARE_RESULT", 0);
            CallbackHelper.sendCombined(page, bridge == null ? null : bridge.shareChannel, String.valueOf(result));
        }
    }
}
