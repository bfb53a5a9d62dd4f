/*
 * Decides whether a window may be screen-captured, reporting true (allowed) or false through the
 * callback and recording a refusal by setting FLAG_SECURE on the given layout params. When the
 * config switch is off it reports true and leaves the flags alone. When FLAG_SECURE is already set
 * it reports false without a request. Otherwise it posts to the screen-status endpoint and decides
 * inside the response handlers. The params object is only modified here; nothing in this class
 * applies it to a window.
 */
package app.cache3;

import android.view.View;
import android.view.WindowManager;

import app.analytics.sensors.AppConfigManager;
import app.common.BoolCallback;
import app.api.ApiConfig;
import app.net.HttpRequest;

import org.json.JSONObject;

/**
 * 屏幕状态检查工具类
 * 负责检查和处理屏幕状态相关逻辑
 */
public class ScreenStatusHelper {

    /**
     * 根据配置决定是否检查屏幕状态，并应用结果到窗口参数
     * @param params 窗口参数
     * @param callback 状态检查回调
     */
    public static void applyScreenStatus(final WindowManager.LayoutParams params, final BoolCallback callback) {
        // 如果配置关闭屏幕状态检查，直接返回true
        if (!AppConfigManager.getInstance().isScreenStatusEnabled()) {
            if (callback != null) {
                callback.onResponse(true);
            }
            return;
        }

        // 未设置FLAG_SECURE时，才需要请求服务器
        if ((params.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
            HttpRequest.createPost()
                    .setBaseUrl(ApiConfig.getBaseUrl()).setPath("channel/screen-status")
                    .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                        /**
                         * 请求失败时回调false并设置FLAG_SECURE
                         * @param msg 错误信息
                         */
                        @Override
                        public void onFailure(String msg) {
                            super.onFailure(msg);

                            // A failed request fails closed: the window is marked secure and the
                            // callback receives false.
                            params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                            if (callback != null) {
                                callback.onResponse(false);
                            }
                        }

                        /**
                         * 请求成功时根据服务器返回的isScreen回调结果，为false时设置FLAG_SECURE
                         * @param response 服务器返回数据
                         */
                        @Override
                        public void onSuccess(JSONObject response) {
                            super.onSuccess(response);

                            // 默认false，除非服务器返回true
                            boolean isScreenStatus = response.optBoolean("isScreen", false);
                            // A response without isScreen counts as false, so only a true value
                            // from the server leaves the window capturable.
                            if (!isScreenStatus) {
                                params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                            }

                            if (callback != null) {
                                callback.onResponse(isScreenStatus);
                            }
                        }
                    });
        } else if (callback != null) {
            // An already secure window is reported as not capturable and no request is sent.
            callback.onResponse(false);
        }
    }

    /**
     * 清理View相关资源
     * @param view 需要清理的View
     */
    public static void clearView(View view) {
    }
}
