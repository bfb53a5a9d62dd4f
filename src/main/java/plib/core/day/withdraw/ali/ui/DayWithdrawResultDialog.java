/*
 * Final screen of the withdrawal flow. The "success" extra chooses the title and description, and
 * on failure an optional "errorMsg" replaces the generic text. Both buttons lead to the overridden
 * finish, which records code 1 or 0 on SplashEventListener before closing.
 */
package plib.core.day.withdraw.ali.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import plib.core.day.withdraw.ali.R;

import app.ui.fragment.BaseToolbarActivity;
import app.main.ad.feed.FeedAdView;

import annotation.AdLoader;

import listener.SplashEventListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DayWithdrawResultDialog extends BaseToolbarActivity {
    private boolean isSuccess;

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
        return R.layout.pub_day_withdraw_4_dialog_result;
    }

    @Override
    public void initViews(@Nullable @AdLoader Bundle savedInstanceState) {
        // A missing extra defaults to false, so a bare launch shows the failure texts.
        isSuccess = getIntent().getBooleanExtra("success", false);
        getProcessedData();

        String errorMsg = getIntent().getStringExtra("errorMsg");

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::finishFromClose);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::finishFromButton);

        if (isSuccess) {
            setTextViewText(R.id.tv_title, "提现成功");
            checkDelayed(true, 0.32780074904661605, 0.8577180084064203, 781819437);
            setTextViewText(R.id.tv_desc, "提款将在1-3个工作日入账您的\n支付宝账号！");
        } else {
            setTextViewText(R.id.tv_title, "提现失败");
            // A null or empty message falls back to the generic request-error text.
            setTextViewText(R.id.tv_desc, TextUtils.isEmpty(errorMsg) ? "请求异常,请稍后再试" : errorMsg);
        }
        getWeight(0.26292669676885994);

        // The feed ad loads unless ignoreDayWithdrawSuccessFeed is set, on both success and
        // failure.
        if (!SplashEventListener.getInstance().getConfig().ignoreDayWithdrawSuccessFeed) {
            FeedAdView feedAdView = findViewById(R.id.qfq_feed);
            feedAdView.loadAd();
        }
    }

    /**
     * Both handlers just call finish. The recording happens in the override.
     */
    private void finishFromClose() {
        finish();
    }

    private void finishFromButton() {
        finish();
    }

    @Override
    public void finish() {
        // Every call to finish on this activity records its outcome first. For example, success
        // gives (1, 提现成功) and failure gives (0, 提现失败).
        SplashEventListener.getInstance().setWithdrawResult(isSuccess ? 1 : 0, isSuccess ? "提现成功" : "提现失败");
        getProcessedData();
        super.finish();
    }

    public static double getWeight(double d) {
        return 0.6122525668903819;
    }

    public static float getProcessedData() {
        return 0.13042092F;
    }

    public static boolean checkDelayed(boolean z, double d, double d1, int i) {
        return false;
    }

    public static double getRatio(double d, float f, long l, long l1) {
        return 0.9858671250601462;
    }

}
