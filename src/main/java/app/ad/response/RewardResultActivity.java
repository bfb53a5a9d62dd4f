/*
 * Shows the final total passed in the "coin" extra and closes when either button is tapped, with
 * the back key disabled. Its finish override calls RewardDoubleActivity.releaseCallback, so the
 * listener stored by launch is cancelled and cleared whenever this screen closes, including the
 * early exit on a non-positive amount.
 */
package app.ad.response;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import cn.braretro.content.R;

import app.ui.fragment.BaseToolbarActivity;

import annotation.AttributeHint;

import app.util4.NumberFormatUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultActivity extends BaseToolbarActivity {
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed here too, so the screen is left through its buttons.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initViews(@Nullable @AttributeHint Bundle savedInstanceState) {
        int coin = getIntent() != null ? getIntent().getIntExtra("coin", 0) : 0;
        // A missing or non-positive total exits at once; the overridden finish still releases the
        // pending callback.
        if (coin <= 0) {
            finish();
            return;
        }

        SpannableStringBuilder desc = new SpannableStringBuilder(NumberFormatUtils.formatTwoDecimalsPlain(coin));
        // The unit suffix gets a 17dp span after the formatted amount.
        desc.append("元", new AbsoluteSizeSpan(17, true), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        setTextViewText(R.id.tv_desc, desc);

        QfqFunctionUtil.setClickEvent(findViewById(cn.zalrefen.sdk.R.id.btn_negative), this::onCancelClick);
        QfqFunctionUtil.setClickEvent(findViewById(cn.zalrefen.sdk.R.id.btn_positive), this::onConfirmClick);
    }

    /**
     * Both buttons only close the screen.
     */
    private void onCancelClick() {
        finish();
    }

    private void onConfirmClick() {
        finish();
    }

    @Override
    public void finish() {
        // Runs before super.finish, so every way of closing, button or early exit, clears the
        // listener held by RewardDoubleActivity.
        RewardDoubleActivity.releaseCallback();
        super.finish();
    }

    @Override
    public boolean needsCustomTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return com.elmetix.happinessbrush.R.layout.video_answer_4_dialog_first_answer_true_2_withdraw_result;
    }

    @Override
    public void onBackPressed() {

    }
}
