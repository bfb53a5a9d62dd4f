/*
 * A debug screen that stays locked behind a password field; once the typed text's MD5 matches a
 * fixed digest, it fills a text view with app, device and SDK identifiers and five lists with
 * config JSON, cached data, loaded functions and values pushed by two listeners. Tapping the info
 * text or any list value copies it to the clipboard and shows a toast. A separate view clears
 * WeChat login data after seven quick taps, with two fields carrying the tap streak between
 * clicks. launch opens the screen from any Context.
 */
package app.sdk.core.debug;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.EncryptUtils;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.tencent.mmkv.MMKV;

import app.core.main.widget.jsonviewer.view.SettingItemView;
import app.sdk.core.debug.widget.InfoListView;
import app.sdk.core.AppResources;
import app.main.core.login.LoginManager;

import ads.gromore.AdManager;

import app.analytics.sensors.AppUtils2;
import app.analytics.sensors.AppConfigManager;

import functions.ResultCallback;

import app.cache3.ToastHelper;


import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class DebugInfoActivity extends AppCompatActivity {

    /**
     * Time in epoch milliseconds of the previous toggle tap; it starts at 0, so the first tap
     * always starts a new streak.
     */
    private long lastClickTime;
    /**
     * Number of taps in the current quick streak; it is set back to 0 after the seventh.
     */
    private int clickCount;


    /**
     * A null context is ignored without error; FLAG_ACTIVITY_NEW_TASK lets a non-Activity context,
     * such as the application, start the screen.
     */
    public static void launch(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, DebugInfoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_qfq_test);
        // Only the password check is wired here; the info panels stay empty until showAppInfo runs
        // after a match.
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.btn_positive), this::verifyPassword);
        setupWechatToggle();
    }

    // 验证密码
    private void verifyPassword() {
        EditText editText = findViewById(AppResources.id.edit_pwd);
        String content = editText.getText().toString();
        // Compares the MD5 hex digest of the input with a fixed digest, ignoring letter case; on a
        // mismatch the method returns without any feedback.
        if (!"c090b0e779f0417e502cc371a392489a".equalsIgnoreCase(EncryptUtils.encryptMD5ToString(content))) {
            return;
        }
        showAppInfo();
        // Hiding the input and the button after a match stops showAppInfo from being run again on
        // this screen.
        editText.setVisibility(View.GONE);
        findViewById(AppResources.id.btn_positive).setVisibility(View.GONE);
    }

    // 点击复制
    private void setupCopyOnClick(TextView tv) {
        tv.setOnClickListener(v -> copyTextOnClick(tv, v));
    }

    private void copyTextOnClick(TextView tv, View v) {
        copyToClipboard(tv.getText());
    }

    private void showAppInfo() {
        TextView tv = findViewById(AppResources.id.tv_app_info);
        StringBuilder sbAppInfo = new StringBuilder();
        sbAppInfo.append("应用信息:").append("\n");

        // Fields are appended in a fixed order, and each line except the last ends in a newline,
        // so the copied text gives one label and value per line.
        sbAppInfo
                .append("appId: ").append(AppUtils2.getAdId()).append("\n")
                .append("packageName: ").append(getPackageName()).append("\n")
                .append("channelId: ").append(LoginManager.getInstance().getSdkConfig().resolveAppId()).append("\n")
                .append("umengChannel: ").append(QfqSystemUtil.getMetaData(getApplicationContext(), "UMENG_CHANNEL")).append("\n")
                .append("memberId: ").append(AppUtils2.getUuid()).append("\n")
                .append("token: ").append(AppUtils2.getDeviceId()).append("\n")
                .append("sdkVersion: ").append(AppUtils2.getChannel()).append("\n")
                .append("componentVersion: ").append("mwifvbagsa5.xxsnmb3.alvq0").append("-").append("5.5.4").append("\n")
                .append("ExAdVersion: ").append(getExAdVersion()).append("\n")
                .append("hasDaemon: ").append(hasDaemon()).append("\n")
                .append("oaid: ").append(AdManager.getInstance().getOaid()).append("\n")
                .append("_gmMediationAdSdk: ").append(GMMediationAdSdk.getSdkVersion());
        tv.setText(sbAppInfo);
        setupCopyOnClick(tv);

        // 模板信息
        InfoListView rvTpl = findViewById(AppResources.id.rv_template_info);
        rvTpl.setTextSize(16);
        // If the config serializes to null or an empty string, the list keeps its previous
        // content.
        String jsonTemplateData = QfqStringUtil.toJson(AppConfigManager.getInstance().getConfig());
        if (!TextUtils.isEmpty(jsonTemplateData))
            rvTpl.setJson(jsonTemplateData);
        setupValueClick(rvTpl);

        // 广告信息
        InfoListView rvAdInfo = findViewById(AppResources.id.rv_ad_info);
        rvAdInfo.setTextSize(16);
        String jsonAdInfo = AppUtils2.getCachedId();
        if (!TextUtils.isEmpty(jsonAdInfo)) rvAdInfo.setJson(jsonAdInfo);
        setupValueClick(rvAdInfo);

        // 功能信息
        InfoListView rvLocal = findViewById(AppResources.id.rv_function_info);
        rvLocal.setTextSize(16);
        // The list is filled whenever loadFunctions hands back its result; the click handler below
        // is attached either way.
        ResultCallback.loadFunctions(functionInfoList -> {
            String javascript = QfqStringUtil.toJson(functionInfoList);
            if (!TextUtils.isEmpty(javascript)) rvLocal.setJson(javascript);
        });
        setupValueClick(rvLocal);

        // 回调数据显示
        InfoListView rvFunctionInfo = findViewById(AppResources.id.rv_function_info2);
        rvFunctionInfo.setTextSize(16);
        // This list and the withdraw list keep growing as their listeners deliver values after the
        // screen opens; null values are dropped.
        abtest.ResultCallback.getInstance().addListener(value -> {
            if (value != null)
                rvFunctionInfo.addValue(value);
        });
        setupValueClick(rvFunctionInfo);

        // 提现信息显示
        InfoListView rvWithdrawInfo = findViewById(AppResources.id.rv_withdraw_info);
        rvWithdrawInfo.setTextSize(16);
        abtest.SplashEventListener.getInstance().addListener(value -> {
            if (value != null)
                rvWithdrawInfo.addValue(value);
        });
        setupValueClick(rvWithdrawInfo);
    }

    // 存在守护进程
    private boolean hasDaemon() {
        // Reports true only when Class.forName can load the named class; a lookup failure is
        // caught and gives false.
        try {
            Class.forName("androidx.tool.kit.cp");
            return true;
        } catch (Exception ignored) {
        }
        return false;
    }

    // 点击item值点击事件
    private void setupValueClick(InfoListView infoListView) {
        infoListView.setOnValueClickListener(this::copyRightText);
    }

    private void copyRightText(SettingItemView info) {
        copyToClipboard(info.getRightText());
    }

    private void copyToClipboard(CharSequence copyText) {
        ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            // The clip has no label, and the toast appears only when the clipboard service is
            // returned.
            ClipData cData = ClipData.newPlainText(null, copyText);
            manager.setPrimaryClip(cData);
            Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
        }
    }

    // 切换微信：连续点击7次清除微信数据
    private void setupWechatToggle() {
        View toggleView = findViewById(AppResources.id.toogle_wechat_tv);
        toggleView.setOnClickListener(this::onWechatToggleClick);
    }

    private void onWechatToggleClick(View v) {

        // A tap within 800 ms of the previous one extends the streak, and a longer gap restarts it
        // at 1; for example, taps 500 ms apart reach 7 on the seventh tap, while one 900 ms gap
        // drops the count back to 1.
        if (System.currentTimeMillis() - lastClickTime > 800) {
            clickCount = 1;
        } else {
            clickCount++;
        }

        // On the seventh tap the count goes back to 0, so an eighth quick tap starts a new streak
        // at 1.
        if (clickCount == 7) {
            clickCount = 0;
            LoginManager.getInstance().clearWeChatData(getApplicationContext());
            QfqPreferencesUtil.putBoolean(getApplicationContext(), "login_with_wx_once", true);
            ToastHelper.showToast(getApplicationContext(), "请重新打开APP");
        }

        // Updated after the check, so each gap is measured from the previous tap, including the
        // one that completed a streak.
        lastClickTime = System.currentTimeMillis();
    }

    // 获取 ExAd 版本号
    private String getExAdVersion() {
        // Returns whatever string is stored under the "ev" key in the default MMKV store.
        return MMKV.defaultMMKV().decodeString("ev");
    }
}
