package upgrade;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import org.json.JSONObject;

import app.api.ApiConfig;
import app.cache3.ToastHelper;
import app.client.core.module.data.update.UpdateBean;
import app.client.core.module.data.update.UpdateModel;
import app.net.HttpRequest;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * App update check: asks the server for the current release (v1/update), reads the answer
 * with UpdateBean (an answer without an APK is no update) and, when its version differs from the
 * installed one, offers its APK (must = 1: the dialog cannot be dismissed). With showTip, "already
 * up to date" and errors are shown as toasts.
 */
public class SplashEventListener {

    private static final SplashEventListener INSTANCE = new SplashEventListener();

    public static SplashEventListener getInstance() {
        return INSTANCE;
    }

    public void checkUpdate(Activity activity, boolean showTip) {
        HttpRequest.createGetWithUrl(ApiConfig.getBaseUrl(), "v1/update")
                .send(new HttpRequest.ResponseCallback<UpdateBean>(UpdateBean.class) {
                    @Override
                    public void onResponse(JSONObject response) {
                        UpdateModel model = ((UpdateBean) new UpdateBean().jsonObjToJavaBean(response)).getModel();
                        String installed = QfqSystemUtil.getVersionName(activity);
                        if (model == null || TextUtils.isEmpty(model.getVersion()) || model.getVersion().equals(installed)) {
                            if (showTip) {
                                ToastHelper.showToast(activity, "已是最新版本");
                            }
                            return;
                        }
                        if (!activity.isFinishing()) {
                            showUpdate(activity, model);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        if (showTip) {
                            ToastHelper.showToast(activity, "检查更新失败");
                        }
                    }
                });
    }

    private void showUpdate(Activity activity, UpdateModel model) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + model.getVersion())
                .setMessage(model.getContent())
                .setCancelable(model.getMust() != 1)
                .setPositiveButton("立即更新", (dialog, which) ->
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(model.getApk()))));
        if (model.getMust() != 1) {
            builder.setNegativeButton("以后再说", null);
        }
        builder.show();
    }
}
