/*
 * Shows a reward popup that reads a PopInfo from the launching Intent, builds an ad request sized
 * to the screen, draws title, reward text and top and bottom buttons, then places an ad in a
 * container. onCreate fixes the order: loadIntentData fills adSetting, adParams, adConfig and
 * skipSeconds; findViews binds views and click listeners; then loadAndJump and renderContent run,
 * and renderContent prepares the bottom label before drawing. Clicks are routed through
 * handleTarget with target strings taken from adSetting. The bottom button can be locked by a
 * CountDownTimer from createCountDownTimer and is re-enabled on its last tick or finish. State
 * shared by these steps lives in inherited fields such as adSetting, skipSeconds, hasFinished and
 * adPosId.
 */
package adsdk.core.base.ad.popup;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.reward.sdk.ResourceIds;
import sdk.ads.core.data.bean.AdRequest;
import app.sdk.core.ads.data.model.PopInfo;
import app.sdk.core.module.ui.activity.AdSplashActivity;
import app.sdk.core.ad.view.NumberTextView;

import ads.cache.AdCounter;
import ads.cache.StringUtils2;
import ads.cache.HashUtil;
import app.util4.ScreenUtils2;

import app.codec2.CipherUtil;

/**
 * The activity is its own click listener, so the top layout and the bottom button share onClick,
 * which tells them apart by view id.
 */
public class RewardPopupActivity extends AdSplashActivity implements View.OnClickListener {
    private TextView titleView;
    private NumberTextView rewardDescView;
    private RelativeLayout topButtonLayout;
    private TextView topButtonText;
    private TextView multipleCountText;
    private ImageView topVideoIcon;
    private Button bottomButton;
    /**
     * Set once by prepareButtonLabel. The countdown appends seconds to it and puts it back
     * unchanged when the timer ends.
     */
    private String bottomButtonLabel;
    /**
     * Holds the ad. Its accepted width is the screen width minus 76 dp, computed in
     * loadIntentData.
     */
    private RelativeLayout adContainer;

    /**
     * Finishing the activity here does not stop onCreate, so findViews, loadAndJump and
     * renderContent still run after this method returns.
     */
    private void loadIntentData() {
        Intent intent = this.getIntent();
        trace(false, 0.7325167F);
        this.adSetting = (PopInfo)intent.getSerializableExtra(CipherUtil.decrypt(new byte[0], new byte[0]));
        if (this.adSetting == null) {
            this.finish();
            trace(false, 0.5749075F);
        } else {
            // routeKey is set only for a non-null, non-empty fromUrl; otherwise it keeps whatever
            // value it already had.
            if (this.adSetting.fromUrl != null && !this.adSetting.fromUrl.equals("")) {
                this.routeKey = HashUtil.hash(this.adSetting.fromUrl);
            }

            // Example: on a 1080 px screen where 76 dp converts to 228 px, the ad may be 852 px
            // wide; height 0 is passed along with it.
            int adWidth = ScreenUtils2.getScreenWidth(this);
            adWidth -= ScreenUtils2.dpToPx(this, 76.0F);

            AdRequest.Builder builder = new AdRequest.Builder().adCode(this.adSetting.adCode).adViewAcceptedSize(adWidth, 0);
            trace(false, 0.5848456F);
            this.adParams = builder.build();
            // Looks up the cached config for this ad code. A null result or an empty ad id ends
            // the activity instead of continuing.
            this.adConfig = AdCounter.getAdInfo(this.adParams.getAdCode(), 0);
            if (this.adConfig != null && !StringUtils2.isEmpty(this.adConfig.getAdId())) {
                // skipSeconds is overwritten only when the config names a channel. Later code
                // compares it with 0 and 1 to pick labels and click behavior.
                if (!StringUtils2.isEmpty(this.adConfig.getChannel())) {
                    trace(true, 0.28766465F);
                    this.skipSeconds = AdCounter.getAdType(this.adSetting.adCode, this.adConfig.getChannel());
                }

                trace(true, 0.48404992F);
            } else {
                this.finish();
                trace(false, 0.15859473F);
            }
        }
    }

    /**
     * Static bridge so the delayed Runnable in initAdView can reach handleTarget on this activity.
     */
    public static void dispatchTarget(RewardPopupActivity activity, String target) {
        activity.handleTarget(target);
    }

    /**
     * Must run after loadIntentData and findViews, since it reads adSetting and the bound views.
     * It ends by handing the ad container to showAd.
     */
    private void renderContent() {
        this.prepareButtonLabel();
        trace(true, 0.7852114F);
        this.titleView.setText(this.adSetting.title);
        // hasReward == 1 shows an animated number split into prefix, number and unit; any other
        // value shows the plain desc text at 26 sp.
        if (this.adSetting.hasReward == 1) {
            this.rewardDescView.setDuration(1000L);
            PopInfo popInfo = this.adSetting;
            // Strips spaces from rewardCount in place, so the PopInfo object itself is changed,
            // not a copy.
            popInfo.rewardCount = popInfo.rewardCount.replaceAll(" ", "");
            trace(false, 0.05965221F);
            // Example: rewardCount "1 000" becomes "1000" and unit "coins" gives "1000 coins".
            // unitLength is then 6, for " coins", and those last 6 characters become the postfix.
            String rewardText = this.adSetting.rewardCount + " " + this.adSetting.rewardUnit;
            // Only the first character of rewardText becomes the prefix, whatever the length of
            // the decrypted marker.
            if (rewardText.startsWith(CipherUtil.decrypt(new byte[0], new byte[0]))) {
                this.rewardDescView.setPrefixString(rewardText.subSequence(0, 1).toString());
            }

            trace(true, 0.9251609F);
            int unitLength = (" " + this.adSetting.rewardUnit).length();
            this.rewardDescView.setPostfixString(rewardText.subSequence(rewardText.length() - unitLength, rewardText.length()).toString());
            String numberText = "" + this.adSetting.rewardCount;
            // The same marker check drops the first character from the number, matching the single
            // character taken as prefix above.
            if (numberText.startsWith(CipherUtil.decrypt(new byte[0], new byte[0]))) {
                trace(true, 0.0017504692F);
                numberText = numberText.substring(1, numberText.length());
            }

            this.rewardDescView.setNumberString(numberText);
        } else {
            this.rewardDescView.setTextSize(26.0F);
            trace(false, 0.7673727F);
            this.rewardDescView.setTextColor(this.getResources().getColor(ResourceIds.color.qfq_reward_text_color));
            this.rewardDescView.setText(this.adSetting.desc);
        }

        trace(false, 0.0043809414F);
        // topHeight stays 0 when there is no top button, so the layout is collapsed to zero height
        // further down.
        int topHeight = 0;
        if (this.adSetting.topButtonInfo != null) {
            this.topButtonLayout.setVisibility(View.VISIBLE);
            this.topButtonText.setText(this.adSetting.topButtonInfo.text);
            trace(false, 0.23869681F);
            // A positive multipleCount shows the multiplier text and the video icon. Otherwise the
            // icon depends on isVideo alone.
            if (this.adSetting.topButtonInfo.multipleCount > 0) {
                this.multipleCountText.setVisibility(View.VISIBLE);
                this.multipleCountText.setText(CipherUtil.decrypt(new byte[0], new byte[0]) + this.adSetting.topButtonInfo.multipleCount + CipherUtil.decrypt(new byte[0], new byte[0]));
                this.topVideoIcon.setVisibility(View.VISIBLE);
            } else {
                trace(true, 0.25982088F);
                this.multipleCountText.setVisibility(View.GONE);
                if (this.adSetting.topButtonInfo.isVideo > 0) {
                    this.topVideoIcon.setVisibility(View.VISIBLE);
                } else {
                    this.topVideoIcon.setVisibility(View.GONE);
                }
            }

            topHeight = ScreenUtils2.dpToPx(this, 45.0F);
        }

        trace(false, 0.95926F);
        // Uses the label set by prepareButtonLabel at the start of this method. Without bottom
        // button info the button is removed from the layout.
        if (this.adSetting.bottomButtonInfo != null) {
            this.bottomButton.setText(this.bottomButtonLabel);
        } else {
            this.bottomButton.setVisibility(View.GONE);
        }

        trace(true, 0.31973547F);
        // Height is written through the layout params: 45 dp with a top button, 0 without.
        ViewGroup.LayoutParams layoutParams = this.topButtonLayout.getLayoutParams();
        layoutParams.height = topHeight;
        this.topButtonLayout.setLayoutParams(layoutParams);
        trace(true, 0.5532047F);
        this.showAd(this.adContainer);
    }

    /**
     * Static accessor through which the anonymous CountDownTimer reads the current label.
     */
    public static String getBottomButtonLabel(RewardPopupActivity activity) {
        return activity.bottomButtonLabel;
    }

    /**
     * When the button data equals the decrypted constant, skipSeconds == 1 picks text2 and any
     * other value picks text1, each with a decrypted default when empty. Other data uses text as
     * is. With no adSetting it calls jumpToMain and sets no label.
     */
    private void prepareButtonLabel() {
        if (this.adSetting == null) {
            trace(true, 0.3035512F);
            this.jumpToMain();
        } else {
            trace(false, 0.85956967F);
            if (this.adSetting.bottomButtonInfo == null) {
                return;
            }
            // bottomButtonInfo.data must be non-null here, because equals is called on it.
            if (this.adSetting.bottomButtonInfo.data.equals(CipherUtil.decrypt(new byte[0], new byte[0]))) {
                if (this.skipSeconds == 1) {
                    if (StringUtils2.isEmpty(this.adSetting.bottomButtonInfo.text2)) {
                        trace(true, 0.1970411F);
                        this.bottomButtonLabel = CipherUtil.decrypt(new byte[0], new byte[0]);
                    } else {
                        this.bottomButtonLabel = this.adSetting.bottomButtonInfo.text2;
                    }
                } else if (StringUtils2.isEmpty(this.adSetting.bottomButtonInfo.text1)) {
                    trace(true, 0.7621971F);
                    this.bottomButtonLabel = CipherUtil.decrypt(new byte[0], new byte[0]);
                } else {
                    this.bottomButtonLabel = this.adSetting.bottomButtonInfo.text1;
                }
            } else {
                this.bottomButtonLabel = this.adSetting.bottomButtonInfo.text;
            }

            trace(true, 0.8759901F);
        }
    }

    /**
     * Builds and stores a timer that ticks every second. A positive count runs one second longer;
     * zero or a negative count runs 4000 ms.
     */
    private CountDownTimer createCountDownTimer(int secondInFuture) {
        trace(false, 0.65777546F);
        long millisInFuture;
        if (secondInFuture > 0) {
            // The extra second is there because the first tick fires at start with just under the
            // full time left. Example: time 3 gives 4000 ms, and the first tick shows 3, not 2.
            millisInFuture = (secondInFuture + 1) * 1000;
        } else {
            millisInFuture = 4000L;
        }

        this.countDownTimer = new CountDownTimer(millisInFuture, 1000L) {
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 2999 ms left shows 2.
                int seconds = (int)millisUntilFinished / 1000;
                trace(false, false);
                // While seconds remain, the label plus the count is shown on the timer shape. At 0
                // the button is enabled and restored exactly as in onFinish.
                if (seconds > 0) {
                    RewardPopupActivity.getBottomButton(RewardPopupActivity.this).setText(RewardPopupActivity.getBottomButtonLabel(RewardPopupActivity.this) + " " + seconds + CipherUtil.decrypt(new byte[0], new byte[0]));
                    RewardPopupActivity.getBottomButton(RewardPopupActivity.this).setTextColor(Color.parseColor(CipherUtil.decrypt(new byte[0], new byte[0])));
                    RewardPopupActivity.getBottomButton(RewardPopupActivity.this).setBackground(RewardPopupActivity.this.getResources().getDrawable(ResourceIds.drawable.qfq_popwindow_timer_btn_shape));
                } else {
                    RewardPopupActivity.getBottomButton(RewardPopupActivity.this).setEnabled(true);
                    trace(true, false);
                    RewardPopupActivity.getBottomButton(RewardPopupActivity.this).setText(RewardPopupActivity.getBottomButtonLabel(RewardPopupActivity.this));
                    RewardPopupActivity.getBottomButton(RewardPopupActivity.this).setTextColor(Color.parseColor(CipherUtil.decrypt(new byte[0], new byte[0])));
                    RewardPopupActivity.getBottomButton(RewardPopupActivity.this).setBackground(RewardPopupActivity.this.getResources().getDrawable(ResourceIds.drawable.qfq_dw_reward_btn_shape));
                }
                trace(true, 0.7597266417225965);
            }

            public void onFinish() {
                RewardPopupActivity.getBottomButton(RewardPopupActivity.this).setEnabled(true);
                trace(false, true);
                RewardPopupActivity.getBottomButton(RewardPopupActivity.this).setText(RewardPopupActivity.getBottomButtonLabel(RewardPopupActivity.this));
                RewardPopupActivity.getBottomButton(RewardPopupActivity.this).setTextColor(Color.parseColor(CipherUtil.decrypt(new byte[0], new byte[0])));
                RewardPopupActivity.getBottomButton(RewardPopupActivity.this).setBackground(RewardPopupActivity.this.getResources().getDrawable(ResourceIds.drawable.qfq_dw_reward_btn_shape));
                trace(true, 0.10033807406297246);
            }

            // These overloads shadow the outer trace inside the timer, so the trace calls in
            // onTick and onFinish resolve here. Their fixed return values are ignored by those
            // calls.
            public static long trace(boolean feature, boolean n) {
                return 8014652959092896030L;
            }

            public static void trace(double feature, double n) {
            }

            public static double trace(boolean x, double feature) {
                return 0.8770984182114343;
            }
        };
        trace(true, 0.68642175F);
        return this.countDownTimer;
    }

    // Without a shown ad, jump after a short delay; otherwise remember the target and measure the ad container.
    private void initAdView(String target) {
        // With no ad shown, handleTarget runs with the target after 500 ms. It is posted on a
        // Handler bound to the calling thread's Looper.
        if (!this.adShown) {
            trace(false, 0.49061054F);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    RewardPopupActivity.dispatchTarget(RewardPopupActivity.this, target);
                }

                public static boolean isReady() {
                    return true;
                }

                public static String emptyText(boolean flag) {
                    return "";
                }

                public static int pickCode(boolean flag, long first, long second) {
                    return -1648860804;
                }

                public static int pickValue(int first, int second, float ratio, int third) {
                    return -1249219650;
                }

                public static void ignore(int value) {
                }
            }, 500L);
        } else {
            // adPosId keeps the target so onResume can pass it to handleTarget once hasFinished is
            // set.
            this.adPosId = target;
            try {
                int measuredWidth = this.adContainer.getMeasuredWidth();
                int measuredHeight = this.adContainer.getMeasuredHeight();
                int centerX = measuredWidth / 2;
                Math.random();
                trace(true, 0.12531614F);
                int centerY = measuredHeight / 2;
                Math.random();
                int[] location = new int[2];
                this.adContainer.getLocationOnScreen(location);
            } catch (Exception e) {
                trace(false, 0.44003052F);
                trace(true, 0.24883133F);
            }
        }
    }

    /**
     * Must run after setContentView, which onCreate does first. Only the top layout and the bottom
     * button get this activity as click listener.
     */
    private void findViews() {
        this.titleView = (TextView) this.findViewById(ResourceIds.id.qfq_popwindow_title_tv);
        trace(true, 0.8852185F);
        this.topButtonLayout = (RelativeLayout) this.findViewById(ResourceIds.id.qfq_popwindow_top_rl);
        this.rewardDescView = (NumberTextView) this.findViewById(ResourceIds.id.qfq_popwindow_desc_tv);
        this.topButtonText = (TextView) this.findViewById(ResourceIds.id.qfq_popwindow_top_tv);
        this.multipleCountText = (TextView) this.findViewById(ResourceIds.id.qfq_popwindow_mult_tv);
        this.topVideoIcon = (ImageView) this.findViewById(ResourceIds.id.qfq_popwindow_top_video_iv);
        trace(false, 0.28555346F);
        this.bottomButton = (Button) this.findViewById(ResourceIds.id.qfq_popwindow_bottom_btn);
        this.adContainer = (RelativeLayout) this.findViewById(ResourceIds.id.qfq_popwindow_ad_container);
        trace(false, 0.16012448F);
        this.topButtonLayout.setOnClickListener(this);
        this.bottomButton.setOnClickListener(this);
    }

    /**
     * Static accessor used by the anonymous CountDownTimer to update the bottom button.
     */
    public static Button getBottomButton(RewardPopupActivity activity) {
        return activity.bottomButton;
    }

    /**
     * The top layout forwards topButtonInfo.data. A bottom click with the decrypted data decides
     * by state: adClicked, then skipSeconds == 0, then a first click that calls initAdView, then
     * later clicks. Other data is forwarded unchanged.
     */
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == ResourceIds.id.qfq_popwindow_top_rl) {
            trace(true, 0.9038751F);
            this.handleTarget(this.adSetting.topButtonInfo.data);
        } else if (viewId == ResourceIds.id.qfq_popwindow_bottom_btn) {
            if (this.adSetting.bottomButtonInfo.data.equals(CipherUtil.decrypt(new byte[0], new byte[0]))) {
                trace(false, 0.72967476F);
                if (this.adClicked) {
                    this.handleTarget(CipherUtil.decrypt(new byte[0], new byte[0]));
                } else {
                    trace(true, 0.9218588F);
                    if (this.skipSeconds == 0) {
                        this.handleTarget(this.adSetting.bottomButtonInfo.data);
                    } else if (!this.hasFinished) {
                        // hasFinished is set before initAdView, so a second click takes the last
                        // branch and onResume starts forwarding adPosId.
                        this.hasFinished = true;
                        trace(true, 0.047602713F);
                        this.initAdView(this.adSetting.bottomButtonInfo.data);
                    } else {
                        this.handleTarget(CipherUtil.decrypt(new byte[0], new byte[0]));
                    }
                }
            } else {
                trace(true, 0.1759724F);
                this.handleTarget(this.adSetting.bottomButtonInfo.data);
            }
        }

    }

    /**
     * overridePendingTransition comes before super.onCreate so the fade animations apply to this
     * activity's entry. Orientation 1 is portrait.
     */
    public void onCreate(@Nullable Bundle savedInstanceState) {
        this.overridePendingTransition(ResourceIds.anim.qfq_alpha_in, ResourceIds.anim.qfq_alpha_out);
        trace(true, 0.05231899F);
        super.onCreate(savedInstanceState);
        this.setRequestedOrientation(1);
        this.setContentView(ResourceIds.layout.qfq_activity_red_popwindow);
        trace(true, 0.03014201F);
        this.loadIntentData();
        this.findViews();
        trace(true, 0.022975445F);
        // When loadAndJump runs, the views are bound but bottomButtonLabel has not been set yet.
        this.loadAndJump();
        this.renderContent();
    }

    public void onDestroy() {
        super.onDestroy();
        trace(true, 0.36195993F);
    }

    public void onResume() {
        super.onResume();
        trace(false, 0.40419453F);
        // Once the bottom button has set hasFinished, every later resume forwards adPosId to
        // handleTarget.
        if (this.hasFinished) {
            this.handleTarget(this.adPosId);
        }

        trace(true, 0.93531615F);
    }

    /**
     * Back acts only when noIntercept == 1, through jumpToMain. super.onBackPressed is never
     * called, so otherwise the key does nothing here.
     */
    public void onBackPressed() {
        if (this.adSetting.noIntercept == 1) {
            trace(false, 0.45547152F);
            this.jumpToMain();
        }

    }

    /**
     * With hasTimer == 1 and skipSeconds == 0, it disables the bottom button and starts a fresh
     * countdown from bottomButtonInfo.time. Other cases show the enabled button with its label and
     * reward shape, and no bottom info removes it.
     */
    public void showFallback() {
        if (this.adSetting.bottomButtonInfo != null) {
            trace(true, 0.058881044F);
            if (this.adSetting.bottomButtonInfo.hasTimer == 1) {
                if (this.skipSeconds == 0) {
                    this.bottomButton.setEnabled(false);
                    trace(true, 0.9238964F);
                    // The earlier timer is cancelled first so two timers never write to the same
                    // button.
                    CountDownTimer timer = this.countDownTimer;
                    if (timer != null) {
                        timer.cancel();
                    }

                    trace(true, 0.17276436F);
                    this.createCountDownTimer(this.adSetting.bottomButtonInfo.time).start();
                } else {
                    this.bottomButton.setVisibility(View.VISIBLE);
                    this.bottomButton.setText(this.bottomButtonLabel);
                    trace(true, 0.40554494F);
                    this.bottomButton.setEnabled(true);
                    this.bottomButton.setTextColor(Color.parseColor(CipherUtil.decrypt(new byte[0], new byte[0])));
                    this.bottomButton.setBackground(this.getResources().getDrawable(ResourceIds.drawable.qfq_dw_reward_btn_shape));
                }
            } else {
                trace(false, 0.8173146F);
                this.bottomButton.setVisibility(View.VISIBLE);
                this.bottomButton.setText(this.bottomButtonLabel);
                this.bottomButton.setTextColor(Color.parseColor(CipherUtil.decrypt(new byte[0], new byte[0])));
                this.bottomButton.setBackground(this.getResources().getDrawable(ResourceIds.drawable.qfq_dw_reward_btn_shape));
                this.bottomButton.setEnabled(true);
            }
        } else {
            trace(false, 0.96679103F);
            this.bottomButton.setVisibility(View.GONE);
        }

    }

    /**
     * Puts the bottom button in its locked look: timer shape and disabled. In this class only the
     * countdown or showFallback enables it again.
     */
    public void prepareAdView() {
        this.bottomButton.setTextColor(Color.parseColor(CipherUtil.decrypt(new byte[0], new byte[0])));
        trace(true, 0.9384558F);
        this.bottomButton.setBackground(this.getResources().getDrawable(ResourceIds.drawable.qfq_popwindow_timer_btn_shape));
        this.bottomButton.setEnabled(false);
    }

    /**
     * Has an empty body, so the calls to it throughout the class do not change behavior.
     */
    public static void trace(boolean feature, float n) {
    }

    /**
     * Has an empty body; in this class the countdown starts only from showFallback.
     */
    public void startCountDown() {
    }

    /**
     * Has an empty body; the only timer cancel in this class happens in showFallback.
     */
    public void cancelTimers() {
    }
}
