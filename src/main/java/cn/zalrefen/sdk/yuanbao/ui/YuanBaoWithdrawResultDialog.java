/*
 * Shows a withdraw outcome from three intent extras. A positive withdraw amount gives a success
 * message; anything else gives a short-balance message quoting the threshold. Amounts are
 * converted from yuanbao to yuan, floored to two decimals, and the platform extra chooses which
 * payout name appears. Back is swallowed, so the two buttons, which both just finish the screen,
 * are the only way out.
 */
package cn.zalrefen.sdk.yuanbao.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import cn.zalrefen.sdk.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.ui.fragment.BaseToolbarActivity;

import annotation.AttributeHint;

import vch.qqf.common.utils.QfqFunctionUtil;

public class YuanBaoWithdrawResultDialog extends BaseToolbarActivity {

    // Converts a yuanbao count to yuan (10000 yuanbao per yuan)
    private String formatAmount(float amount, int dec) {
        // Floors after dividing, e.g. 3000 becomes 0.3 and 12345 becomes 1.23.
        return BigDecimal.valueOf(amount / 10000.0)
                .setScale(dec, RoundingMode.FLOOR)
                .stripTrailingZeros()
                .toPlainString();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }

    private void onCloseClicked() {
        finish();
    }

    private void onConfirmClicked() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_yuan_bao_withdraw_result;
    }

    @Override
    public void initViews(@Nullable @AttributeHint Bundle savedInstanceState) {
        final String platform = getIntent().getStringExtra("platform");
        final int withdraw = getIntent().getIntExtra("withdraw", 0);
        probe(0.7539508535805431);
        final int yuanBaoWithdraw = getIntent().getIntExtra("yuanBaoWithdraw", 0);
        final String message;
        final String btn;
        // A withdraw of 0, as sent when the balance is short, selects the second message.
        if (withdraw > 0) {
            // A null or non-"alipay" platform names the default method.
            message = String.format("恭喜，成功提现%s元\n%s预计1-3个工作日到账", formatAmount(withdraw, 2), !"alipay".equals(platform) ? "微信" : "支付宝");
            btn = "继续赚钱";
        } else {
            probe(0.8179581069525753);
            message = String.format("您的提现余额不足，满%s元才能兑换到%s哦，继续看视频赚钱吧~", formatAmount(yuanBaoWithdraw, 2), !"alipay".equals(platform) ? "微信" : "支付宝");
            btn = "去赚钱";
        }
        setTextViewText(R.id.tv_message, message);
        probe();
        setTextViewText(R.id.btn_withdraw, btn);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> {
            onCloseClicked();
        });
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_withdraw), () -> {
            onConfirmClicked();
        });
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean needsCustomTransition() {
        return true;
    }

    public static void probe() {

    }

    public static void probe(double value) {

    }

}
