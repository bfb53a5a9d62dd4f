/*
 * Shows a popup ad in its own activity. onCreate reads the ad code and a translucent flag from the
 * intent, builds an AdRequest sized for the current orientation, and looks up the AdInfo through
 * AdCounter. It then wires the views and passes the ad container to a channel adapter from
 * ChannelHandlerFactory. The adapter's listener sets the shared adShown and adClicked flags and
 * restarts a countdown that keeps the close button disabled for a few seconds. The close handler
 * reads those flags together with adChannelType and pendingClose to decide whether one tap or two
 * closes the page.
 */
package adsdk.core.base.ad.popup;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import adsdk.core.base.ResourceIds;
import sdk.ads.core.data.bean.AdInfo;
import sdk.ads.core.data.bean.AdRequest;

import ads.cache.AdCounter;
import ads.cache.ChannelHandlerFactory;
import app.util4.ScreenUtils2;
import ads.cache.StringUtils2;

import ads.mediation.InterstitialAdapter;

import app.codec2.CipherUtil;

public class PopAdActivity extends AppCompatActivity {
    private RelativeLayout rootLayout;
    private RelativeLayout adContainer;
    private RelativeLayout closeLayout;
    private ImageView closeImage;
    private TextView countText;

    private CountDownTimer countDownTimer;
    private InterstitialAdapter popAd;
    private AdRequest adConfig;
    private AdInfo adInfo;
    /**
     * Stays 0 unless the AdInfo carries a channel; with 0, a single close tap finishes the
     * activity.
     */
    private int adChannelType;

    private String adCode;
    private int adViewWidth;
    /**
     * Default only; updateLayoutSize overwrites it from the device orientation before the request
     * is built.
     */
    private int orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
    private boolean translucent;
    private boolean adClicked = false;
    /**
     * Set by the first close tap on a non-zero channel whose ad was not clicked, so that a later
     * tap can finish.
     */
    private boolean pendingClose;
    private boolean adShown = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(ResourceIds.anim.qfq_alpha_in, ResourceIds.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.layout.qfq_activity_pop_ad);
        isPortrait();
        // Must run before initViews, which reads translucent, and before setupAd, which needs
        // adInfo, adConfig and adViewWidth.
        readIntentAndLoadAd();
        initViews();
        setupAd();
    }

    private void updateLayoutSize() {
        if (isPortrait()) {
            // Example: a 1080 px wide screen at density 3 gives 76 dp = 228 px, so the width is
            // 852 px.
            adViewWidth = ScreenUtils2.getScreenWidth(this) - ScreenUtils2.dpToPx(this, 76f);
            orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
        } else {
            float margin = 47f;
            // Example: a 2400 px wide landscape screen at density 3 gives 1200 − 141 = 1059 px.
            adViewWidth = ScreenUtils2.getScreenWidth(this) / 2 - ScreenUtils2.dpToPx(this, margin);
            orientation = AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    // --- 启动逻辑 ---
    private void readIntentAndLoadAd() {
        adCode = getIntent().getExtras().getString(CipherUtil.decrypt(new byte[]{}, new byte[]{}));

        translucent = getIntent().getBooleanExtra(CipherUtil.decrypt(new byte[]{}, new byte[]{}), false);
        // An empty ad code closes the page before any request is built.
        if (StringUtils2.isEmpty(adCode)) {
            finish();
            return;
        }

        // 确保 adViewWidth 和 orientation 已经赋值
        updateLayoutSize();

        // 构建配置
        adConfig = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(adViewWidth, 0)
                .orientation(orientation)
                .build();

        // The ad is dropped, and the page finished, when no entry is found or the entry has an
        // empty ad id.
        adInfo = AdCounter.findAdInfo(adConfig.getAdCode(), 0);
        if (adInfo == null || StringUtils2.isEmpty(adInfo.getAdId())) {
            finish();
            return;
        }
        if (!StringUtils2.isEmpty(adInfo.getChannel())) {
            adChannelType = AdCounter.getChannelType(adCode, adInfo.getChannel());
        }
    }

    /**
     * 检查状态并根据广告是否展示过来决定是否关闭页面
     */
    private void checkAndClose() {
        // Before the ad has shown, this finishes at once. After it has shown, it does not finish,
        // so the user needs a second tap, which the click handler catches through pendingClose.
        if (!adShown) {
            // 广告还没展示出来，点击关闭按钮直接关闭 Activity
            finish();
        } else {
            // 广告已经展示，读取广告容器在屏幕上的位置
            try {
                int[] adPos = new int[2];
                adContainer.getLocationOnScreen(adPos);
            } catch (Exception e) {
                return;
            }
        }
    }

    // --- UI 控制逻辑 ---
    private void initViews() {
        rootLayout = findViewById(ResourceIds.id.qfq_pop_ad_root_rl);
        adContainer = findViewById(ResourceIds.id.qfq_pop_ad_container);
        closeLayout = findViewById(ResourceIds.id.qfq_pop_ad_close_rl);
        // Starts disabled; the countdown timer enables it once it reaches zero.
        closeLayout.setEnabled(false);
        closeImage = findViewById(ResourceIds.id.qfq_pop_ad_close_iv);
        countText = findViewById(ResourceIds.id.qfq_pop_ad_count_tv);

        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes on the first tap if the channel type is 0 or the ad was clicked.
                // Otherwise the first tap goes through checkAndClose and the second tap finishes.
                if (adChannelType != 0) {
                    if (adClicked) {
                        finish();
                    } else {
                        if (!pendingClose) {
                            pendingClose = true;
                            checkAndClose();
                        } else {
                            finish();
                            // Applies the fade transition to this exit path.
                            overridePendingTransition(ResourceIds.anim.qfq_alpha_in, ResourceIds.anim.qfq_alpha_out);
                        }
                    }
                } else {
                    finish();
                }
            }
        });
        applyTranslucentTheme(translucent);
    }

    private void applyTranslucentTheme(boolean isTranslucent) {
        if (isTranslucent) {
            rootLayout.setBackgroundColor(Color.parseColor(CipherUtil.decrypt(new byte[]{}, new byte[]{})));
            setTheme(ResourceIds.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(getDrawable(ResourceIds.mipmap.qfq_reward_countdown_black_close));
        }
    }

    private void setupAd() {
        showAd(adContainer);
        // Runs after loading starts, so the container ends up at the width that was passed to
        // AdRequest.adViewAcceptedSize.
        applyContainerWidth();
    }

    private void applyContainerWidth() {
        ViewGroup.LayoutParams lp = adContainer.getLayoutParams();
        lp.width = adViewWidth;
        adContainer.setLayoutParams(lp);
    }

    private boolean isPortrait() {
        Resources res = getResources();
        return res.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    private void startCountdown() {
        closeLayout.setVisibility(View.INVISIBLE);
        // With 3, the timer runs (3 + 1) × 1000 = 4000 ms.
        createCountDownTimer(3).start();
    }

    private CountDownTimer createCountDownTimer(int delayCloseTime) {
        closeLayout.setEnabled(false);

        // The 4000 ms default is used when delayCloseTime is 0 or negative.
        long starCountDown = 4000L;
        if (delayCloseTime > 0) starCountDown = (delayCloseTime + 1) * 1000L;

        countDownTimer = new CountDownTimer(starCountDown, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast binds before the division, so 2987 ms gives 2; a tick below 1000 ms
                // gives 0 and enables the button early.
                int countdown = (int) millisUntilFinished / 1000;
                if (countdown > 0) {
                    countText.setText(countdown + "");
                    closeImage.setVisibility(View.GONE);
                } else {
                    countText.setText("");
                    closeImage.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                // 结束时更新 UI 显示关闭按钮
                countText.setText("");
                closeImage.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                // The close area is made visible here, because startCountdown hid it.
                closeLayout.setVisibility(View.VISIBLE);
            }
        };
        return countDownTimer;
    }

    public void resetCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Unlike startCountdown, this leaves the close area visible while the new 4 s count runs.
        closeLayout.setVisibility(View.VISIBLE);
        countDownTimer = createCountDownTimer(3);
        countDownTimer.start();
    }

    public void showAd(RelativeLayout containerView) {
        // If no adapter exists for this channel, the page finishes without showing anything.
        popAd = ChannelHandlerFactory.create(adInfo, adConfig, this);
        if (popAd == null) {
            finish();
            return;
        }
        popAd.loadAd(containerView, new InterstitialAdapter.InterstitialListener() {
            @Override
            public void onAdClicked() {
                adClicked = true;
            }

            @Override
            public void onAdShow() {
                // Marking the ad as shown switches checkAndClose to the two-tap path, and the
                // close delay restarts from the moment the ad appears.
                adShown = true;
                resetCountdown();
            }

            @Override
            public void onError(int code, String message) {
                // The close area is shown, but it stays disabled until the running timer enables
                // it.
                closeLayout.setVisibility(View.VISIBLE);
            }
        });
        // The countdown starts as soon as loading begins, and the close area stays hidden until
        // onFinish or a listener callback shows it.
        startCountdown();
    }
}
