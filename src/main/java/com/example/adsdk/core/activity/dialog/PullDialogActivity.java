/*
 * Shows a reward dialog that closes itself after a delay. onCreate reads an AdData from the
 * intent; if that fails, the dialog closes at once. Otherwise the views are bound, with digits in
 * the reward text enlarged, the circle image rotating, and the total coin line taken from the
 * account description or the session. A LockedHandler then closes the dialog after adConfig.time
 * seconds, or 3 seconds when that is not positive, and back presses are ignored.
 */
package com.example.adsdk.core.activity.dialog;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.adsdk.R;
import app.sdk.core.ads.data.model.AdData;

import ads.cache.StringUtils2;
import image.ImageLoader;

import ads.mediation.AdManager2;

import app.ads.LockedHandler;

import app.codec2.CipherUtil;

/**
 * 金币奖励弹框, 到时后自动关闭
 */
public class PullDialogActivity extends AppCompatActivity {
    private ImageView circleImage;
    private ImageView coinIcon;
    private TextView coinText;
    private TextView totalCoinText;
    private TextView videoTipText;
    private LockedHandler timer;
    private AdData pullInfo;

    private void closeDialog() {
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    private void readIntentData() {
        // Any exception leaves pullInfo null, which makes onCreate close the dialog.
        try {
            pullInfo = (AdData) getIntent().getSerializableExtra(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
        } catch (Exception ignore) {
        }
    }

    private void initViews() {
        circleImage = (ImageView) findViewById(R.id.qfq_pull_dialog_circle_iv);
        coinIcon = (ImageView) findViewById(R.id.qfq_pull_dialog_coin_Iv);
        coinText = (TextView) findViewById(R.id.qfq_pull_dialog_coin_tv);
        totalCoinText = (TextView) findViewById(R.id.qfq_pull_dialog_total_coin_tv);
        videoTipText = (TextView) findViewById(R.id.qfq_pull_dialog_video_tip_tv);
        if (StringUtils2.isAvailable()) {
            videoTipText.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the tip's space in the layout.
            videoTipText.setVisibility(View.INVISIBLE);
        }
    }

    private void showCoinText() {
        // For preDesc "+", number 50 and unit "coins" the text is "+50coins".
        String showText = pullInfo.textInfo.preDesc + pullInfo.textInfo.number + pullInfo.textInfo.unit;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(showText);
        for (int i = 0; i < showText.length(); i++) {
            char charAt = showText.charAt(i);
            // Only ASCII digits get the larger 1.4x size, so in "+50coins" the characters at
            // indexes 1 and 2 are enlarged.
            if (charAt >= '0' && charAt <= '9') {
                AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan((int) (coinText.getTextSize() * 1.4f));
                spannableStringBuilder.setSpan(absoluteSizeSpan, i, i + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        if (!StringUtils2.isEmpty(pullInfo.textInfo.preDesc)) {
            // The prefix is shrunk to 0.8x, so in the example only the "+" at index 0 is smaller.
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan((int) (coinText.getTextSize() * 0.8f));
            spannableStringBuilder.setSpan(absoluteSizeSpan, 0, pullInfo.textInfo.preDesc.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        coinText.setText(spannableStringBuilder);
    }

    private void bindData() {
        showCoinText();
        //旋转动画
        Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        LinearInterpolator interpolator = new LinearInterpolator();
        rotateAnimation.setInterpolator(interpolator);
        rotateAnimation.setDuration(3500);
        // -1 is Animation.INFINITE, and the linear interpolator keeps the rotation at one turn per
        // 3.5 seconds.
        rotateAnimation.setRepeatCount(-1);
        circleImage.startAnimation(rotateAnimation);
        String totalCoinString = "";

        AdData.AccountInfo accountInfo = pullInfo.accountInfo;
        if (accountInfo != null) {
            // The account description takes priority; the session coin count is the fallback, and
            // the line is hidden when neither source is available.
            if (!StringUtils2.isEmpty(accountInfo.accountDesc)) {
                totalCoinString = CipherUtil.decrypt(new byte[]{}, new byte[]{}) + pullInfo.accountInfo.accountDesc;
                totalCoinText.setText(totalCoinString);

            } else {
                if (AdManager2.getInstance() != null) {
                    if (AdManager2.getInstance().getSession() != null) {
                        totalCoinString = CipherUtil.decrypt(new byte[]{}, new byte[]{}) + AdManager2.getInstance().getSession().getCoin();
                        totalCoinText.setText(totalCoinString);
                    } else {
                        totalCoinText.setVisibility(View.GONE);
                    }
                } else {
                    totalCoinText.setVisibility(View.GONE);
                }
            }
        } else {
            totalCoinText.setVisibility(View.GONE);
        }
        AdData.Icon pullIcon = pullInfo.icon;
        // The icon is loaded only when a non-empty URL exists; otherwise coinIcon keeps its layout
        // image.
        if (pullIcon != null && !StringUtils2.isEmpty(pullIcon.iconUrl)) {
            try {
                ImageLoader.with(this).load(pullInfo.icon.iconUrl).into(coinIcon);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_video_dialog1);

        readIntentData();
        // Views are bound only with valid data; otherwise the dialog closes straight away.
        boolean canRun = pullInfo != null;
        if (canRun) {
            initViews();
            bindData();
            // adConfig.time is in seconds: a value of 5 closes the dialog after 5000 ms.
            int resumeTime = pullInfo.adConfig.time;
            if (resumeTime <= 0) {
                resumeTime = 3;
            }
            timer = new LockedHandler();
            timer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                }
            }, resumeTime * 1000L);
        } else {
            closeDialog();
        }
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (circleImage != null) {
            // Stops the endlessly repeating rotation started in bindData.
            circleImage.clearAnimation();
        }
        if (timer != null) {
            timer.removeCallbacks(null);
            timer = null;
        }
    }
}
