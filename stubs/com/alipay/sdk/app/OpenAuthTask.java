// Stand-in for the Alipay SDK's app authorisation (com.alipay.sdk.app.OpenAuthTask) and the Alipay
// app behind it. With Alipay (package com.eg.android.AlipayGphone) installed, execute answers 9000
// with an auth_code made from the request URL's app_id and the biz id; without it, 4001.
package com.alipay.sdk.app;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import java.util.Map;

public class OpenAuthTask {
    public static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    private final Activity activity;

    public OpenAuthTask(Activity activity) {
        this.activity = activity;
    }

    public void execute(String bizId, BizType type, Map<String, String> params, Callback callback, boolean showLoading) {
        Bundle result = new Bundle();
        if (!isAlipayInstalled(activity)) {
            callback.onResult(4001, "alipay not installed", result);
            return;
        }
        String url = params == null ? null : params.get("url");
        String appId = url == null ? null : Uri.parse(url).getQueryParameter("app_id");
        if (appId == null || appId.isEmpty()) {
            callback.onResult(4000, "missing app_id", result);
            return;
        }
        result.putString("auth_code", appId + ":" + bizId);
        result.putString("app_id", appId);
        callback.onResult(9000, "success", result);
    }

    static boolean isAlipayInstalled(Activity activity) {
        try {
            activity.getPackageManager().getPackageInfo(ALIPAY_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public enum BizType { AccountAuth }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bundle);
    }
}
