/*
 * Shows a single page ad inside a sized card and lets the user leave only after a countdown.
 * onCreate sizes the views, then requestAd looks up cached AdInfo by the ad id from the intent,
 * and loadAd hands the ad container to an InterstitialAdapter. When the adapter reports either a
 * shown ad or an error, the four-second CountDownTimer starts; only its last tick or onFinish
 * enables the close button. Back presses are ignored, so the close button and the get button's
 * delayed finish are the user's ways out.
 */
package adsdk.core.base.ad.popup;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.example.adsdk.R;
import app.sdk.core.module.ui.activity.ScreenOrientationActivity;
import sdk.ads.core.data.bean.AdInfo;
import sdk.ads.core.data.bean.AdRequest;

import ads.cache.AdCounter;
import app.util4.ScreenUtils2;

import ads.mediation.InterstitialAdapter;

import app.codec2.CipherUtil;

import ads.nativead.NativeAdPresenter;

/**
 * 页面广告页, 倒计时结束后可关闭
 */
public class PageAdActivity extends ScreenOrientationActivity implements View.OnClickListener {

    private RelativeLayout redpackLayout;
    private TextView downloadText;
    private ImageView adImage;
    private FrameLayout adImageLayout;
    private TextView adContentText;
    private ImageView defaultImage;
    private ImageView getButton;
    private RelativeLayout closeLayout;
    private ImageView countdownIcon;
    private TextView countdownText;

    private Context context=this;
    public AdRequest adRequest;
    public AdInfo adInfo;
    /**
     * Runs 4000 ms with a 1000 ms interval and must not start before loadAd's callbacks fire,
     * since closeLayout stays disabled until it ends.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(4000, 1000) {
        @Override
        public void onTick(long l) {
            // The cast binds to l before the division, so the remaining milliseconds are truncated
            // to whole seconds: 3990 ms shows 3, and anything under 1000 ms gives 0 and takes the
            // else branch.
            int seconds = (int) l / 1000;
            if (seconds > 0) {
                countdownText.setText(String.valueOf(seconds));
                countdownIcon.setVisibility(View.GONE);
            } else {
                countdownText.setText("");
                countdownIcon.setVisibility(View.VISIBLE);
                // Enabling here lets the user close on the final sub-second tick without waiting
                // for onFinish.
                closeLayout.setEnabled(true);
            }

        }

        @Override
        public void onFinish() {
            // Repeats the zero-second branch because onTick may not be called with a value under
            // 1000, so this guarantees the close button is enabled.
            countdownText.setText("");
            countdownIcon.setVisibility(View.VISIBLE);
            closeLayout.setEnabled(true);
        }
    };

    @Override
    public void onBackPressed() {
    }

    private void loadAd(ViewGroup container) {
        InterstitialAdapter nativeAdLoader = createAdLoader(adRequest);
        // Null means adInfo was missing or its channel did not match, so the page closes instead
        // of showing an empty card.
        if (nativeAdLoader == null) {
            finish();
            return;
        }
        nativeAdLoader.loadAd(container, new InterstitialAdapter.InterstitialListener() {

            @Override
            public void onAdShow() {
                // The countdown starts whether the ad shows or fails, so the user is never left
                // without a way to close.
                countDownTimer.start();
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onError(int code, String error) {
                countDownTimer.start();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from touching the views after the activity is gone.
        countDownTimer.cancel();
    }

    private void playGetAnimation() {
        // The cast requires qfq_page_ad_get_anim to be an animation-list drawable; any other type
        // throws ClassCastException.
        AnimationDrawable getAnimDrawable =
                (AnimationDrawable) getResources().getDrawable(R.drawable.qfq_page_ad_get_anim);
        getButton.setImageDrawable(getAnimDrawable);
        getAnimDrawable.start();
    }

    private void initViews() {
        redpackLayout = (RelativeLayout) findViewById(R.id.redpackRl);
        downloadText = (TextView) findViewById(R.id.adDownTv);
        adImage = (ImageView) findViewById(R.id.adIv);
        adContentText = (TextView) findViewById(R.id.adContent);
        adImageLayout = (FrameLayout) findViewById(R.id.adIvLayout);
        getButton = (ImageView) findViewById(R.id.adGet);
        defaultImage = (ImageView) findViewById(R.id.adDefaultIv);
        closeLayout = (RelativeLayout) findViewById(R.id.closeBtnRl);
        countdownIcon = (ImageView) findViewById(R.id.countdownIv);
        countdownText = (TextView) findViewById(R.id.countDownTv);
        getButton.setOnClickListener(this);
        closeLayout.setOnClickListener(this);
        // Disabled until the countdown ends; see the timer's tick and finish handlers.
        closeLayout.setEnabled(false);

        ViewGroup.LayoutParams redpackLayoutParams = redpackLayout.getLayoutParams();
        // For a 1080 px wide screen the card is 878 px wide and 1108 px tall.
        int redpackWidth = (int) (ScreenUtils2.getScreenWidth(PageAdActivity.this) * 0.8133333333333334);
        int redpackHeight = (int) (redpackWidth * 1.2622950819672132);
        redpackLayoutParams.width = redpackWidth;
        redpackLayoutParams.height = redpackHeight;
        redpackLayout.setLayoutParams(redpackLayoutParams);
        ViewGroup.LayoutParams adImageLayoutParams = adImage.getLayoutParams();
        // With the same 1080 px screen the ad image is 774 px wide and 473 px tall; its height
        // follows the card width, not the screen width.
        adImageLayoutParams.width = (int) (ScreenUtils2.getScreenWidth(PageAdActivity.this) * 0.7173333333333334);
        adImageLayoutParams.height = (int) (redpackWidth * 0.5390334572490706);
        adImage.setLayoutParams(adImageLayoutParams);
        playGetAnimation();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate so the fade applies to the entering transition.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_page_ad_layout);
        initViews();
        String adId = getIntent().getStringExtra(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
        // finish() inside requestAd does not end onCreate, so loadAd still runs; with adInfo null
        // createAdLoader returns null and loadAd finishes and returns.
        requestAd(adId);
        loadAd(adImageLayout);

    }

    private InterstitialAdapter createAdLoader(AdRequest working) {

        // Only when a cached AdInfo exists and its channel equals the decrypted key is a
        // NativeAdPresenter built; every other case yields null.
        if (adInfo != null) {
            String channel = adInfo.getChannel();
            if (channel.equals(CipherUtil.decrypt(new byte[]{}, new byte[]{}))) {
                return new NativeAdPresenter(working, adInfo, PageAdActivity.this);
            }
        }

        return null;

    }

    private void requestAd(String adId) {

        int width = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dpToPx(context, 110.0F);
        // The ad is requested 110 dp narrower than the screen, with a height of 0.
        int height =0;
        adRequest = new AdRequest.Builder()
                .adCode(adId)
                .adViewAcceptedSize(width, height)
                .build();
        // Looks up a cached ad for this code; the page cannot show anything without it.
        adInfo = AdCounter.getAd(adRequest.getAdCode(), 0);
        if (adInfo == null) {
            finish();

        }
    }

    private void closeActivity() {
        finish();
        // Called after finish so the fade is used for the exit.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.closeBtnRl) {
            closeActivity();
        } else if (v.getId() == R.id.adGet) {
            finishAfterLayoutCheck();
        }
    }

    private void finishAfterLayoutCheck() {
        try {
            adImageLayout.getMeasuredWidth();
            adImageLayout.getMeasuredHeight();
            int[] adLocation = new int[2];
            adImageLayout.getLocationOnScreen(adLocation);
        } catch (Exception e) {
            // 忽略异常, 仍延迟关闭页面
        } finally {
            // In finally, so the one-second delayed finish is posted even if reading the layout
            // throws.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
        }
    }
}
