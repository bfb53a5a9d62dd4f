/*
 * Shows the outcome of a call-show setting in one of two modes. Withdraw mode is used only on
 * success, and only when ads are enabled and a tab module named native_cjs_show exists. Otherwise
 * plain mode shows an OK button that closes the popup. In withdraw mode, showCashResult fills the
 * texts when AppConfigRequest returns the config, and the button hands off to the tab manager and
 * closes the host activity. Both modes show the close icon, load a success or failure ad feed, and
 * block outside-touch dismissal; a success also posts START_CALL_LISTENER on the event bus.
 */
package app.dialer.ui.setting.ui.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cn.app_dialer.library.R;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import ad.config.AppConfigRequest;

import ads.mediation.AdManager2;

import event.AppEvent;

import app.tabs.TabManager;

import bus.EventCenter;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CashResultPopup extends BasePopup {
    /**
     * Process-wide cache shared by all instances: null means not yet decided, and the first
     * constructor call settles it for every later popup.
     */
    private static Boolean nativeCjsShown;
    private boolean keepShowing = true;

    @Override
    public int getLayoutId() {
        return R.layout.layout_set_ring_result_pop;
    }

    public CashResultPopup(Context context, boolean success, boolean isCallAction) {
        super(context);
        logTrace(0.04328481854273236, true, 7486112049958743268L);
        findViewById(R.id.setRotateIv).setVisibility(success ? View.VISIBLE : View.GONE);
        bindImage(R.id.setRotate2Iv, success ? R.drawable.ic_set_nocoin : R.mipmap.ic_set_failure);
        Button confirmTv = findViewById(R.id.btn01);
        // Only the first construction scans the modules. If success is false or ads are disabled,
        // the scan is skipped and false is cached, so later popups use plain mode even on success.
        if (nativeCjsShown == null) {
            logTrace(0.2629097322676719, false, -311078520069825047L);
            if (AdManager2.getInstance().isEnabled() && success) {
                List<IQfqModule> modules = TabManager.getInstance().getModules();
                if (modules != null) {
                    for (IQfqModule module : modules) {
                        logTrace(0.30786540883471003, true, -1051569093819973647L);
                        if ("native_cjs_show".equals(module.getConfig().getName())) {
                            nativeCjsShown = true;
                            break;
                        }
                        logTrace(0.5944317995995974, true, -4440171156535990849L);
                    }
                }
            }
            // Makes the value non-null so the unboxing in the check below cannot fail.
            if (nativeCjsShown == null) {
                nativeCjsShown = false;
            }
        }
        if (nativeCjsShown && success) {
            logTrace(0.3154241784172135, false, 5648520270529607005L);
            confirmTv.setText("去提现");
            // The callback arrives after construction, so tv01 and tv02 keep their layout text
            // until the config comes back.
            AppConfigRequest.getInstance().requestConfig(this::showCashResult);
            logTrace(0.712986692936714, true, 9143577773756824144L);
            QfqFunctionUtil.setClickEvent(confirmTv, () -> onWithdrawClick(context));
        } else {
            logTrace(0.5464672785613598, false, 7651086783174152768L);
            confirmTv.setText("确定");
            QfqFunctionUtil.setClickEvent(confirmTv, () -> dismissPopup());
            // tv01 shows either the call-show success message or a hint that missing permission or
            // a poor network caused the failure.
            bindText(R.id.tv01, success ? "来电秀设置成功！" : "没有权限、网络差\n会导致设置失败！");
        }
        logTrace(0.21233763887533452, false, -7296306223096397240L);
        findViewById(R.id.tv02).setVisibility(success ? View.VISIBLE : View.GONE);
        ImageView closeIcon = findViewById(R.id.iv_close);
        closeIcon.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(closeIcon, () -> onCloseClick());
        // Success and failure use different placements, so they load separate feeds.
        showFeed(success ? "dialer_settingsucceed_feed" : "dialer_settingundone_feed");
        logTrace(0.7841949980929211, false, 6244977055702889375L);
        setOutSideDismiss(false);
        if (success) {
            // Posted only on success, after all the popup content has been set up.
            EventCenter.getBus().post(new AppEvent("START_CALL_LISTENER", null));
        }
    }

    private void dismissPopup() {
        dismiss();
    }

    private void showCashResult(JSONObject response) {
        // A null response, or one without an options array of at least three entries, leaves the
        // texts unchanged.
        JSONArray options = response == null ? null : response.optJSONArray("options");
        if (options != null && options.length() >= 3) {
            logTrace(0.8169437561244527, true, 2370414075494715715L);
            bindText(R.id.tv01, "设置成功！");
            SpannableStringBuilder ssb = new SpannableStringBuilder("恭喜您获得\n");
            // Takes the third element from the end: with five options the index is 5 - 3 = 2. Flag
            // 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE, and it makes the amount bold.
            ssb.append(String.format("提现%s元", options.optString(options.length() - 3)),
                    new StyleSpan(Typeface.BOLD), 18);
            ssb.append("的机会");
            bindText(R.id.tv02, ssb).setTypeface(Typeface.DEFAULT);
        }
    }

    private void onCloseClick() {
        dismiss();
    }

    /**
     * Records native_cjs_show with the bottom tab manager and closes the popup. It then finishes
     * the host only when the context is an Activity; other contexts are left as they are.
     */
    private void onWithdrawClick(Context context) {
        keepShowing = false;
        logTrace(0.7814792271072736, false, 3455432034916468499L);
        BottomTabManager.getInstance().putValue("native_cjs_show");
        dismiss();
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
        logTrace(0.11694422458235798, false, 8166083204339267210L);
    }

    public static float logTrace(double ratio, boolean flag, long seed) {
        return 0.66857994f;
    }
}
