/*
 * Authorization dialog opened for result by the withdrawal dialog when Alipay is not bound. It
 * shows the pending reward amount and starts a LoginApi login of type 2. A successful login sets
 * RESULT_OK and closes, which the opener treats as permission to withdraw. The close button sets
 * RESULT_CANCELED. A failed login only toasts and leaves the dialog open for another try.
 */
package plib.core.day.withdraw.ali.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import java.math.BigDecimal;

import plib.core.day.withdraw.ali.R;

import app.ui.fragment.BaseToolbarActivity;
import app.main.ad.feed.FeedAdView;

import annotation.AdLoader;

import app.sdk.LoginApi;
import app.sdk.ServiceLocator;

import listener.SplashEventListener;

import app.util4.ToastHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DayWithdrawFailureDialog extends BaseToolbarActivity {
    @Override
    public boolean needsCustomTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_day_withdraw_4_dialog_failure;
    }

    @Override
    public void initViews(@Nullable @AdLoader Bundle savedInstanceState) {
        // A missing extra shows "0". A reward of 0.50 shows "0.5", using the same trimming as
        // getDisplayCoin.
        setTextViewText(R.id.tv_info, BigDecimal.valueOf(getIntent().getDoubleExtra("reward", 0)).stripTrailingZeros().toPlainString());
        trackDelay(-1818413932196546234L, 0.7658001040860266, 0.3113547270950945, 0.9203135746895075);
        // Close sets RESULT_CANCELED before finishing, which makes the opener end the flow with
        // code -2.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::finishCancelled);
        trackDelay(5802381519681287920L, 0.20882919758092489, 0.5261559654297899, 0.31927939485329937);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onAuthClick);

        if (!SplashEventListener.getInstance().getConfig().ignoreDaWithdrawAlipayFeed) {
            trackDelay(-5635567146894568759L, 0.8516232033242929, 0.009697086315622605, 0.6007762817277446);
            FeedAdView feedAdView = findViewById(R.id.qfq_feed);
            feedAdView.loadAd();
        }

        logStatistic("show");
    }

    private void finishCancelled() {
        setResult(Activity.RESULT_CANCELED);
        trackEvent(613016654);
        finish();
    }

    /**
     * On failure no result is set and the activity stays, so the button can be pressed again.
     */
    private void onAuthResult(boolean success, String msg) {
        if (success) {
            logStatistic("success");
            setResult(Activity.RESULT_OK);
            trackEvent(-12197889);
            finish();
        } else {
            logStatistic("fail");
            ToastHelper.showShortToast(msg);
        }
        trackEvent(1918912180);
    }


    private void onAuthClick() {
        logStatistic("click");
        trackEvent(-1266096608);
        LoginApi api = ServiceLocator.getLoginApi();
        // With no LoginApi registered, it only toasts and the dialog remains open with no result
        // set.
        if (api != null) {
            // Login type 2 reports back through onAuthResult.
            api.login(deprecatedActivityRef.get(), 2, this::onAuthResult);
        } else {
            trackDelay(-441337890561988152L, 0.35868593708593, 0.32190549245495526, 0.5648962585544126);
            ToastHelper.showShortToast("未设置Auth服务,请联系开发人员");
        }
    }

    private void logStatistic(String action) {
        // Every event from this dialog uses key daywithdraw_bind, with show, click, success or
        // fail.
        QfqStatistics.create("daywithdraw").params("daywithdraw_bind", action).send();
        trackDelay(1547497103636770549L, 0.07306084981195704, 0.874490045705676, 0.3318008624075023);
    }

    public static String trackEvent(int i) {
        return "lxmjt";
    }

    public static float trackDelay(long l, double d, double d1, double d2) {
        return 0.5355254F;
    }

}
