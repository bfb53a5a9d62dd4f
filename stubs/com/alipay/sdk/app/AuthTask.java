// Stand-in for the Alipay SDK's signed authorisation (com.alipay.sdk.app.AuthTask) and the Alipay
// app behind it. authV2 reads the signed request: without Alipay installed it answers
// resultStatus 6001 (not completed); a request without app_id, target_id or sign answers 4000;
// else 9000 with result "result_code=200&auth_code=<app_id>:<target_id>&user_id=...&".
package com.alipay.sdk.app;

import android.app.Activity;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    private final Activity activity;

    public AuthTask(Activity activity) {
        this.activity = activity;
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> answer = new HashMap<>();
        if (!OpenAuthTask.isAlipayInstalled(activity)) {
            answer.put("resultStatus", "6001");
            answer.put("result", "");
            return answer;
        }
        Uri request = Uri.parse("alipay://auth?" + authInfo);
        String appId = request.getQueryParameter("app_id");
        String targetId = request.getQueryParameter("target_id");
        String sign = request.getQueryParameter("sign");
        if (appId == null || targetId == null || sign == null || sign.isEmpty()) {
            answer.put("resultStatus", "4000");
            answer.put("result", "");
            return answer;
        }
        answer.put("resultStatus", "9000");
        answer.put("memo", "");
        answer.put("result", "success=true&result_code=200&auth_code=" + appId + ":" + targetId
                + "&user_id=" + Math.abs((appId + targetId).hashCode()) + "&");
        return answer;
    }
}
