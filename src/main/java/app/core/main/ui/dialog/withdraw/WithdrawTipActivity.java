/*
 * Shows a full-screen confirmation step before a withdrawal to WeChat, Alipay or a mini program.
 * Callers go through start, which puts the type and a key built from the listener's hash code into
 * the intent and stores the listener in a static map. initViews reads the key back to find the
 * listener, and onDestroy removes the map entry. Confirm checks the privacy box when required,
 * maps the type to a pay type and calls the login API, whose result goes to the listener. Cancel
 * reports failure. Back is swallowed, so the user must press one of the two buttons.
 */
package app.core.main.ui.dialog.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import app.cache3.PageNavigator;
import app.cache3.ToastHelper;
import app.sdk.ServiceLocator;
import app.util4.ChannelUtils;
import app.ui.fragment.BaseToolbarActivity;
import app.main.core.login.LoginManager;

import app.core.main.ResourceIds;

import annotation.AttributeHint;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WithdrawTipActivity extends BaseToolbarActivity {

    /**
     * Called with false and "用户取消" on cancel, or with the login API's ret and msg after confirm.
     * If no listener was passed to start, neither call happens.
     */
    public interface WithdrawListener {
        /**
         * @param success 提现是否成功
         * @param msg     提现结果
         */
        void onResult(boolean success, String msg);
    }

    //extras
    private static final String KEY_WITHDRAW_TYPE = "withdrawType";
    /**
     * The intent carries only this string key, not the listener itself. The listener is shared
     * with the new activity through the static map below. Entries stay in the map until onDestroy
     * of the activity that used the key.
     */
    private static final String KEY_LISTEN_KEY = "listenKey";
    //监听器Key:WithdrawListener
    private static final Map<String, WithdrawListener> listeners = new HashMap<>();

    //提现类型
    private String withdrawType;
    //监听器
    private WithdrawListener listener;
    private String listenKey;


    private CheckBox privacyCheckBox;//隐私协议Checkbox


    /**
     * 注册监听器
     */
    public static void register(String listenKey, WithdrawListener withdrawListener) {
        // The first listener stored under a key wins. A later registration with the same key is
        // ignored, so two listeners with equal hash codes would both resolve to the older one.
        if (!listeners.containsKey(listenKey)) {
            logWithdrawEvent(0.20248443f, 1676512791, "kkgumtq");
            listeners.put(listenKey, withdrawListener);

        }
    }

    public static void start(Activity activity, String withdrawType, WithdrawListener listener) {
        Intent intent = new Intent(activity, WithdrawTipActivity.class);
        setEnableDelay();
        intent.putExtra(KEY_WITHDRAW_TYPE, withdrawType);
        if (listener != null) {
            // For example, a listener whose hashCode is 12345 is stored under "12345", and that
            // same string is read back in initViews.
            String listenKey = String.valueOf(listener.hashCode());
            intent.putExtra(KEY_LISTEN_KEY, listenKey);
            logWithdrawEvent(0.53476423f, 954587657, "ydgot");
            register(listenKey, listener);
        }
        activity.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        //不处理
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.layout.pub_main_dialog_wx_withdraw_tip;
    }

    @Override
    public void initViews(@Nullable @AttributeHint Bundle savedInstanceState) {

        if (getIntent() != null) {
            logWithdrawEvent(0.78842354f, -1182516287, "ady");
            listenKey = getIntent().getStringExtra(KEY_LISTEN_KEY);
            withdrawType = getIntent().getStringExtra(KEY_WITHDRAW_TYPE);
            // When start got no listener, listenKey is null and register never stored a null key.
            // The lookup fails, listener stays null, and every callback below is skipped.
            if (listeners.containsKey(listenKey)) {
                listener = listeners.get(listenKey);
            }
            String msg = "listenKey:" + listenKey;

        }

        // A missing or empty type falls back to "wechat". That keeps the switches below from
        // running on null, since a string switch on null throws.
        if (TextUtils.isEmpty(withdrawType)) {
            withdrawType = "wechat";
        }

        setEnableDelay(-4971497354904512465L, -7998380698898749349L, 7047115847358279976L, -2437278201560303309L);

        //设置按钮背景和icon
        LinearLayout btnPositive = findViewById(ResourceIds.id.btn_positive);

        // Only "alipay" gets Alipay text and colours. Every other value, including "xcx", takes
        // the WeChat styling.
        switch (withdrawType) {
            case "alipay":
                setTextViewText(ResourceIds.id.tv_message, "支付宝提现立马到账" );
                setEnableDelay(-2977565363461855874L, -4418561579937242258L, -61907723120087080L, 2022873353064916152L);

                setTextViewText(ResourceIds.id.tv_btn, "支付宝提现");
                btnPositive.setBackgroundResource(ResourceIds.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
                ((ImageView) findViewById(ResourceIds.id.iv_positive)).setImageResource(ResourceIds.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
                break;
            case "wechat":
            default:
                logWithdrawEvent(0.25455922f, 1631313382, "xmiqmv");
                setTextViewText(ResourceIds.id.tv_message, "微信提现立马到账");

                setTextViewText(ResourceIds.id.tv_btn, "微信提现");
                btnPositive.setBackgroundResource(ResourceIds.drawable.dialog_wx_withdraw_tip_4_btn_yes);
                ((ImageView) findViewById(ResourceIds.id.iv_positive)).setImageResource(ResourceIds.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
                break;
        }
        logWithdrawEvent(0.1405561f, 2046421912, "ryyqtidvi");
        //确定
        QfqFunctionUtil.setClickEvent(findViewById(ResourceIds.id.btn_positive), () -> onConfirm());
        setEnableDelay();
        //取消
        QfqFunctionUtil.setClickEvent(findViewById(ResourceIds.id.btn_negative), () -> onCancel());

        // The privacy row is shown only for the default channel or when the SDK config requires
        // the protocol. onConfirm checks the same condition. In every other case privacyCheckBox
        // stays null.
        if (ChannelUtils.isDefaultChannel(getApplicationContext()) || LoginManager.getInstance().getSdkConfig().isProtocolRequired()) {
            privacyCheckBox = findViewById(ResourceIds.id.cbx_privacy);
            setEnableDelay(-7412928531742957640L, -3643667603061590623L, 3276530526403024698L, 1426545431957963743L);

            //隐私协议Checkbox选取时样式
            int checkBoxDrawable;

            if ("alipay".equals(withdrawType)) {
                checkBoxDrawable = ResourceIds.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector;
            } else {
                checkBoxDrawable = ResourceIds.drawable.dialog_wx_withdraw_tip_4_privacy_selector;
            }

            //设置协议Checkbox选取时样式
            privacyCheckBox.setButtonDrawable(checkBoxDrawable);


            //协议
            QfqFunctionUtil.setClickEvent(findViewById(ResourceIds.id.tv_privacy), () -> openPrivacy());
            QfqFunctionUtil.setClickEvent(findViewById(ResourceIds.id.tv_protocol), () -> openProtocol());
            findViewById(ResourceIds.id.ll_privacy).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean needsCustomTransition() {
        return true;
    }

    //提现信息确认
    private void onConfirm() {

        // The pay type starts at 1, used for WeChat and any unknown type. It becomes 10 for "xcx"
        // and 2 for "alipay".
        int payType = 1;

        //未勾选协议
        if (ChannelUtils.isDefaultChannel(getApplicationContext()) || LoginManager.getInstance().getSdkConfig().isProtocolRequired()) {
            setEnableDelay();
            // A null box means the row was never set up, so confirmation goes ahead without the
            // check. An unticked box shows a toast and stops before any login call.
            if (privacyCheckBox != null && !privacyCheckBox.isChecked()) {
                ToastHelper.showToast(getApplicationContext(), "请勾选同意协议");
                return;
            }
        }

        switch (withdrawType) {
            case "xcx":
                logWithdrawEvent(0.01953435f, -131912046, "sjomgcl");
                payType = 10;
                ToastHelper.showToast(getApplicationContext(), "打开微信小程序中");
                break;
            case "alipay":
                setEnableDelay(-5630571426933383948L, -8283213654196181367L, -4907814677881516519L, -8329780907487420811L);
                payType = 2;
                break;
            default:
                setEnableDelay();
                ToastHelper.showToast(getApplicationContext(), "打开微信中");
                break;
        }

        // The activity finishes right after starting the login. The result therefore arrives
        // through onPayResult after finish, and it reaches the listener through the instance
        // field, which still holds it after onDestroy clears the map entry.
        ServiceLocator.getLoginApi().login(deprecatedActivityRef.get(), payType, (ret, msg) -> onPayResult(ret, msg));
        finish();
        setEnableDelay(-4760299438635136287L, -1622247669783393589L, -8725943124042059656L, 8490832159935850278L);
    }

    //取消
    private void onCancel() {
        if (listener != null) {
            listener.onResult(false, "用户取消");
        }
        finish();
        setEnableDelay();
    }

    //打开用户协议
    private void openProtocol() {
        PageNavigator.openProtocol(deprecatedActivityRef.get());
    }

    //打开隐私协议
    private void openPrivacy() {
        PageNavigator.openPrivacyProtocol(deprecatedActivityRef.get());
    }

    //结果回调
    private void onPayResult(boolean ret, String msg) {
        if (listener != null) {
            listener.onResult(ret, msg);
        }
        logWithdrawEvent(0.77982086f, 792819226, "yrly");
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onDestroy() {
        // This frees the static entry so the map does not keep the listener alive. With a null
        // listenKey, containsKey is false and nothing is removed.
        if (listeners.containsKey(listenKey)) {
            listeners.remove(listenKey);
        }
        super.onDestroy();

        logWithdrawEvent(0.59201425f, -1597923114, "ghic");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key. Together with the empty onBackPressed, this means
        // only the two buttons can close the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        logWithdrawEvent(0.24992955f, 1328775725, "ijc");
        return super.onKeyDown(keyCode, event);
    }

    public static void setEnableDelay(long b, long c, long d, long e) {

    }

    public static float setEnableDelay() {
        return 0.12768734f;
    }

    public static int logWithdrawEvent(float b, int c, String d) {
        return 1458576589;
    }
}
