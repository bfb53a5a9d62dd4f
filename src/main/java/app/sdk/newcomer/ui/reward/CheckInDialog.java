/*
 * A check-in screen built on CheckinActivity that shows a seven-day reward strip, a red-packet
 * button, a normal check-in button and a rotating ticker line of random winners. showRewardDialog
 * binds the two buttons and calls refreshAll, which lays out both buttons from checkinInfo and may
 * start a five-second auto countdown that triggers the check-in by itself. Red-packet check-in
 * shows a reward video before requestCheckin, while normal check-in calls checkin; both results
 * come back through onCheckinResult, which opens a result dialog and can lead to an ad-gated
 * double reward via Charge/MultipleDo. The countdowns share the inherited handler, pendingTask,
 * retryCount, paused and pendingResume, and every exit path goes through the finish override.
 */
package app.sdk.newcomer.ui.reward;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import com.app.pub.ResourceIds;
import ralnetro.tobcjmqbj6.dume3.fjcdhc9.CheckInReminder;
import app.reward.ui.VideoRewardActivity;
import app.core.module.newcomer.activity.CheckinActivity;

import app.reward.ActivityConfig;
import app.reward.RewardDialogInfo;

import app.sdk.RewardAdLoader;
import app.sdk.RewardUtils;
import app.api.base.BaseApiConfig;
import app.sdk.ServiceLocator;

import app.util4.HttpRequest;
import app.util4.ScreenUtils2;
import app.util4.ToastHelper;

import app.ad.AdCallbacks;
import app.ad.AdEventDispatcher;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 签到弹窗
 */
public class CheckInDialog extends CheckinActivity {

    /**
     * Found in showRewardDialog, so showPacket and showNormal must not run before that method has
     * bound these views.
     */
    private ImageButton btnRedPacket;
    private Button btnNormal;

    /**
     * The ticker's last posted callback, kept so each refresh can remove it before posting a new
     * one and only one ticker chain stays alive.
     */
    private Runnable refreshRunnable;
    /**
     * Ticker delay in seconds, redrawn on each refresh as 2 to 5.
     */
    private int refreshInterval;

    /**
     * 红包按钮和普通签到按钮添加缩放动画
     */
    private void animScaleIn(View view) {
        if (view == null) return;
        // 创建缩放动画
        float startScaleX, endScaleX;
        float startScaleY, endScaleY;
        float pivotX, pivotY;
        // 按钮的放大和缩小效果
        startScaleX = startScaleY = 1.0f;
        endScaleX = endScaleY = 1.1f;
        pivotX = pivotY = 0.5f;
        ScaleAnimation scaleAnimation = new ScaleAnimation(startScaleX, endScaleX, startScaleY, endScaleY, ScaleAnimation.RELATIVE_TO_SELF, pivotX, ScaleAnimation.RELATIVE_TO_SELF, pivotY);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(ScaleAnimation.REVERSE);
        scaleAnimation.setRepeatCount(ScaleAnimation.INFINITE);

        //添加透明度
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(AlphaAnimation.REVERSE);
        alphaAnimation.setRepeatCount(AlphaAnimation.INFINITE);
        alphaAnimation.setFillAfter(true);

        //将缩放动画加入到动画集
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);

        // 启动动画
        view.clearAnimation();
        view.startAnimation(animationSet);
    }

    /**
     * 红包按钮倒计时
     */
    private void countdown() {
        // Each pass uses up one of retryCount's ticks and reposts itself a second later. With
        // retryCount set to 5, the runs at 0 to 4 s count down to 0, and the run at 5 s fires
        // handleCheckIn(true); once hasShownAd is true, the next pass fires at once.
        if (!(retryCount > 0 && !hasShownAd)) {
            handleCheckIn(true);
            return;
        }
        retryCount--;
        handler.postDelayed(pendingTask, 1000);
    }

    private void showPacket() {
        // The red-packet button can be hidden, active (red image, pulse, optional auto countdown)
        // or inactive (the "more" image, whose click just finishes).
        if (!checkinInfo.isDisplayRPBtn) {
            btnRedPacket.setVisibility(View.GONE);
            return;
        }
        if (checkinInfo.isRPBtnEnable()) {
            btnRedPacket.setBackgroundResource(ResourceIds.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
            animScaleIn(btnRedPacket);
            if (checkinInfo.isAutoDoRPBtn) {
                retryCount = 5;
                // Only one of the two auto-countdowns can start. This one needs isDisplayRPBtn,
                // and the normal one needs it false, so they never overwrite the shared
                // pendingTask or retryCount.
                pendingTask = this::countdown;
                handler.post(pendingTask);
            }
        } else {
            btnRedPacket.setBackgroundResource(ResourceIds.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
        }
        // The click handler is set in both the active and the inactive state; handleCheckIn
        // decides from isRPBtnEnable what a click does.
        QfqFunctionUtil.setClickEvent(btnRedPacket, this::onRedPacketClick);
        btnRedPacket.setVisibility(View.VISIBLE);
    }

    private void onRedPacketClick() {
        handleCheckIn(false);
    }

    /**
     * 普通签到按钮倒计时
     */
    private void countdownNormal() {
        // Mirrors countdown but ends in onNormalCheckIn(true). It is only started by showNormal
        // when the red-packet button is not displayed.
        if (!(retryCount > 0 && !hasShownAd)) {
            onNormalCheckIn(true);
            return;
        }
        retryCount--;
        handler.postDelayed(pendingTask, 1000);
    }

    private void showNormal() {
        // Hidden when signing is off, or when the red-packet button is displayed but disabled, so
        // a disabled red packet never shows with a normal button beside it.
        if (!checkinInfo.isSignEnable || (checkinInfo.isDisplayRPBtn && !checkinInfo.isRPBtnEnable())) {
            btnNormal.setVisibility(View.GONE);
            return;
        }
        // Next to a red-packet button this is a plain text link with the day's coins; without one
        // it takes over the main image button role, including the pulse and auto countdown.
        if (checkinInfo.isDisplayRPBtn) {
            btnNormal.setBackground(null);
            if (checkinInfo.daykCoin > 0) {
                btnNormal.setText(String.format("普通签到(%d金币)", checkinInfo.daykCoin));
            } else {
                btnNormal.setText("普通签到");
            }
        } else {
            if (!checkinInfo.isRPBtnEnable()) {
                btnNormal.setBackgroundResource(ResourceIds.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
            } else {
                animScaleIn(btnNormal);
                btnNormal.setBackgroundResource(ResourceIds.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);
                if (checkinInfo.isAutoDoRPBtn) {
                    retryCount = 5;
                    pendingTask = this::countdownNormal;
                    handler.post(pendingTask);
                }
            }
            btnNormal.setText(null);
        }
        // 调整按钮边距
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) btnNormal.getLayoutParams();
        // A 2 dp top margin sits tight under the red-packet button, and 18 dp is used when this
        // button stands alone.
        layoutParams.topMargin = ScreenUtils2.dpToPx(CheckInDialog.this, checkinInfo.isDisplayRPBtn ? 2.0F : 18.0F);
        btnNormal.setLayoutParams(layoutParams);
        btnNormal.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(btnNormal, this::onNormalBtnClick);
    }

    private void onNormalBtnClick() {
        onNormalCheckIn(false);
    }

    private void onNormalCheckIn(boolean isAuto) {
        // While paused, an automatic trigger sets pendingResume so onResume replays it, but a
        // manual tap while paused is simply dropped.
        if (paused) {
            if (isAuto) pendingResume = true;
            return;
        }
        pendingResume = false;
        // Stops any countdown still queued, so an early manual tap is not followed by a second
        // automatic check-in.
        if (pendingTask != null) {
            handler.removeCallbacks(pendingTask);
        }
        // Without an enabled reward this button only closes the screen.
        if (!checkinInfo.isRPBtnEnable()) {
            finish();
            return;
        }
        if (!CheckInReminder.getInstance().getAdRule().showAfterTypeCheckin3) {
            ServiceLocator.getVideoApi().preloadFeed(activityRef.get(), "checkin_result_feed");
        }
        // 普通签到自动点击或者超时点击
        trackWindowEvent(0, isAuto ? "普通签到超时点击" : "普通签到点击");
        checkin();
    }

    /**
     * Called with the action chosen in the result dialog; only "double" goes on to the ad and
     * charge flow, and any other action closes the screen.
     */
    private void onDoubleRewardChoice(String callbackValue, int coinValue, String action) {
        if ("double".equals(action)) {
            requestDoubleReward(callbackValue);
            trackWindowEvent(coinValue, "普通签到-翻倍奖励点击");
        } else {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    @Override
    public void bindDayViews() {
        super.bindDayViews();

        // 显示时间
        TextView tvCheckInInfo = findViewById(ResourceIds.id.tv_check_in_info);
        // The text is hidden when no wait remains and videos can still be claimed. It reads "come
        // back tomorrow" when no claims are left, and otherwise shows a countdown to the next
        // claim.
        long time = checkinInfo.nextCheckInCountdown;
        if (time <= 0 && checkinInfo.daykCanReliveVideo > 0) {
            tvCheckInInfo.setVisibility(View.GONE);
        } else {
            tvCheckInInfo.setVisibility(View.VISIBLE);
            if (checkinInfo.daykCanReliveVideo <= 0) {
                tvCheckInInfo.setText("明日再来吧");
            } else {
                // Cancels the previous timer so rebinding the day views never runs two countdowns
                // that write to the same TextView.
                if (autoCloseTimer != null) {
                    autoCloseTimer.cancel();
                }
                // 300ms 缓冲
                autoCloseTimer = new CountDownTimer(time * 1000 + 300, 1000) {
                    @Override
                    public void onTick(long millis) {
                        int secondsLeft = (int) millis / 1000;
                        tvCheckInInfo.setText("距离下次签到：" + formatCountdown(secondsLeft));
                    }

                    @Override
                    public void onFinish() {
                        // Zeroing the wait before refreshAll lets the buttons be laid out for the
                        // now-open claim.
                        checkinInfo.nextCheckInCountdown = 0;
                        refreshAll();
                    }
                }.start();
            }
        }
    }

    @Override
    public void showRewardDialog() {
        btnRedPacket = findViewById(ResourceIds.id.btn_red_packet);
        btnNormal = findViewById(ResourceIds.id.btn_normal);

        // Order matters: the buttons are bound first, then the ticker starts and both buttons are
        // laid out.
        refreshRandomRedPacketText();
        refreshAll();
    }

    @Override
    public void bindRewardViews() {
    }

    /**
     * Also run when the next-claim timer ends, which can restart the pulse and an auto countdown.
     */
    private void refreshAll() {
        showPacket();
        showNormal();
    }

    private void refreshRandomRedPacketText() {
        // Builds a line made of a prefix, six random lowercase letters, a three-digit number from
        // 100 to 998 and an amount, then reschedules itself.
        Random random = new Random();
        String prefix = "趣友";
        StringBuilder letters = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            // Math.random()*26 + 97 maps to 'a' through 'z'.
            char randomChar = (char) (Math.random() * 26 + 97);
            letters.append(randomChar);
        }
        int randomNumber = random.nextInt(899) + 100;

        // 按概率随机选取红包金额
        int randNum = random.nextInt(100);
        String resultNumber;
        if (randNum <= 15) {
            resultNumber = "6";
        } else if (randNum <= 23.75) {
            resultNumber = "5.25";
        } else if (randNum <= 32.5) {
            resultNumber = "4.12";
        } else if (randNum <= 41.25) {
            resultNumber = "3.88";
        } else if (randNum <= 61.25) {
            resultNumber = "2.16";
        } else if (randNum <= 70.0) {
            resultNumber = "2.24";
        } else if (randNum <= 80.0) {
            resultNumber = "1.88";
        } else {
            resultNumber = "1";
        }

        String fullText = prefix + letters + randomNumber + " 获得" + resultNumber + "元红包";

        SpannableStringBuilder spannableText = new SpannableStringBuilder(fullText);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFB821"));
        // The amount always starts at index 14: the 2-char prefix, 6 letters, 3 digits and the
        // 3-char " 获得" add up to 14. With "5.25", chars 14 to 17 get the highlight color.
        spannableText.setSpan(colorSpan, 14, 14 + resultNumber.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        setTextViewText(ResourceIds.id.broastTv, spannableText);
        refreshInterval = random.nextInt(4) + 2;
        if (refreshRunnable != null) {
            handler.removeCallbacks(refreshRunnable);
        }
        // Reschedules itself every 2 to 5 seconds for as long as the handler keeps running posted
        // callbacks.
        handler.postDelayed(refreshRunnable = this::refreshRandomRedPacketText, refreshInterval * 1000);
    }

    /**
     * 打开签到弹窗
     */
    public static void launch(Activity activity, boolean isLatestData) {
        // checkinVisible makes a second launch do nothing while a check-in screen is already
        // showing.
        if (checkinVisible) {
            return;
        }
        Intent intent = new Intent(activity, CheckInDialog.class);
        intent.putExtra("isLatestData", isLatestData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    @Override
    public void onCheckinResult(boolean multipleEnable, JSONObject jsonObject) {
        // INVISIBLE rather than GONE keeps the layout size while the result dialog covers the
        // screen.
        findViewById(ResourceIds.id.ll_parent).setVisibility(View.INVISIBLE);
        int coinValue = jsonObject.optInt("coin");
        if (multipleEnable) {
            // "mutiple" is the key the response uses. Without that object the key is empty and the
            // multiplier is 0.
            JSONObject multipleObject = jsonObject.optJSONObject("mutiple");
            String callbackValue = multipleObject != null ? multipleObject.optString("key") : "";
            int multipleMultiplier = multipleObject != null ? multipleObject.optInt("mutiple") : 0;

            CheckInResultActivity.launchWithCallback(activityRef.get(), new RewardDialogInfo().setTitle("获得奖励").setRewardCount(coinValue).setAdCode("checkin_result_feed").setMultipleText("奖励翻倍").setInfoText1("奖励到账中").setInfoText2("收下奖励").setCloseTime(1).setMultipleCount(multipleMultiplier).setClickType("double").setUseTopCloseButton(true).setNoCache(true), getActivityName(), action -> onDoubleRewardChoice(callbackValue, coinValue, action));
        } else {
            // Without a multiplier, closing the result dialog ends this screen whatever action it
            // reports.
            CheckInResultActivity.launchWithCallback(activityRef.get(), new RewardDialogInfo().setTitle("获得奖励").setRewardCount(coinValue).setAdCode("checkin_multiple_feed").setInfoText1("奖励到账中").setInfoText2("收下奖励").setCloseTime(1).setNoCache(true), getActivityName(), CheckInDialog.this::finishWithCode);
        }
    }

    /**
     * Adapts the result dialog's action callback to finish; the action string is not read.
     */
    private void finishWithCode(String action) {
        finish();
    }

    @Override
    public void finish() {
        // Runs on every exit, whether from the result dialog, an error, a failed ad or a disabled
        // button, so the check-in state is refreshed before the screen closes.
        refreshCheckinState();
        super.finish();
    }

    /**
     * 处理红包签到操作，停止倒计时并处理签到逻辑。
     *
     * @param isAuto 是否由自动事件触发
     */
    private void handleCheckIn(boolean isAuto) {
        // Uses the same pause rule as onNormalCheckIn, so onResume can replay an automatic trigger
        // that arrived while the screen was paused.
        if (paused) {
            if (isAuto) {
                pendingResume = true;
            }
            return;
        }
        pendingResume = false;
        if (pendingTask != null) {
            handler.removeCallbacks(pendingTask);
        }
        // Whether the reward is enabled is checked again at click time, so a tap on the inactive
        // button finishes the screen instead of checking in.
        if (checkinInfo.isRPBtnEnable()) {
            trackWindowEvent(0, "红包签到点击");
            scheduleCheckInPacket();
        } else {
            trackWindowEvent(0, "赚取更多金币点击");
            finish();
        }
    }

    /**
     * 加载多倍奖励广告
     */
    private void requestDoubleReward(String callbackValue) {
        // When isSkipAd holds, the charge request goes out at once. Otherwise a reward ad
        // (fullscreen or compact, per isFullScreenEnable) must succeed first, and a failure shows
        // a toast and closes the screen.
        boolean isOneMore = checkinInfo.isSkipAd();
        if (isOneMore) {
            if (!CheckInReminder.getInstance().getAdRule().showAfterTypeCheckin1) {
                ServiceLocator.getVideoApi().preloadFeed(activityRef.get(), "checkin_multiple_feed");
            }
            requestMultipleCharge(callbackValue, "checkin_multiple_feed");
        } else {
            boolean isFull = checkinInfo.isFullScreenEnable();
            String adCode = isFull ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";
            ServiceLocator.getAdApi().loadRewardAd(
                    new ActivityConfig(activityRef.get()).setCompact(isFull).setDescription(adCode),
                    new AdCallbacks.SplashAdRequest() {
                        @Override
                        public void onResponse(boolean success, String extInfo) {
                            if (success) {
                                requestMultipleCharge(callbackValue, "checkin_multiple_feed");
                            } else {
                                ToastHelper.showShortToast("无效视频, 请稍后再试");
                                finish();
                            }
                        }

                        @Override
                        public void onVideoShow(String extInfo) {
                            // The result feed is preloaded as the video starts, so it is ready
                            // when the charge result dialog opens.
                            ServiceLocator.getVideoApi().preloadFeed(activityRef.get(), "checkin_multiple_feed");
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            AdEventDispatcher.onAdVideoBarClick(this);
                        }

                        @Override
                        public void onVideoSkip() {
                            AdEventDispatcher.onVideoSkip(this);
                        }
                    }
            );
        }
    }

    /**
     * 请求后端校验多倍签到
     *
     * @param callbackValue 获取金币标志
     * @param adCode     广告标志
     */
    private void requestMultipleCharge(String callbackValue, String adCode) {
        // Sends the key from the check-in result as "code". Every outcome ends in a result dialog
        // that finishes, or in a toast plus finish.
        HttpRequest.get(BaseApiConfig.getApiUrl(), "Charge/MultipleDo")
                .addParam("code", callbackValue)
                .execute(new RewardAdLoader.LoadCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onError(String errorMsg) {
                        ToastHelper.showShortToast(errorMsg);
                        finish();
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        // A null response or a non-positive coin value both count as failure.
                        int addCoin = (response != null) ? response.optInt("coin") : 0;
                        if (addCoin > 0) {
                            String coinStr;
                            String coinUnit;

                            // 金币转换展示
                            if (addCoin > 10000) {
                                coinStr = String.format(Locale.getDefault(), "%.1f", (float) addCoin / 10000);
                                coinUnit = "元";
                            } else {
                                coinStr = String.format(Locale.getDefault(), "%d", addCoin);
                                coinUnit = "金币";
                            }
                            CheckInResultActivity.launchWithCallback(
                                    activityRef.get(), new RewardDialogInfo().setTitle("获得奖励")
                                            .setRewardCount(coinStr).setRewardUnit(coinUnit)
                                            .setAdCode(adCode).setInfoText1("奖励到账中").setInfoText2("收下奖励").setCloseTime(1).setNoCache(true),
                                    getActivityName(), action -> {
                                        finish();
                                    });

                        } else {
                            ToastHelper.showShortToast("奖励失败, 请稍后再试");
                            finish();
                        }
                    }

                    @Override
                    public void onFinish(boolean success) {
                        RewardUtils.notifyFinish(this, success);
                    }

                    @Override
                    public void onExtResponse(JSONObject extResp) {
                        RewardUtils.notifySuccess(this, extResp);
                    }
                });
    }

    private void scheduleCheckInPacket() {
        // Goes through QfqFunctionUtil.throttle under the key "doCheckInPacket" with a 2000 ms
        // window, so a tap and an auto trigger close together are meant to reach doCheckInPacket
        // only once.
        QfqFunctionUtil.throttle("doCheckInPacket", this::doCheckInPacket, 2000);
    }

    /**
     * 红包签到
     */
    private void doCheckInPacket() {
        // The ad path preloads the video, opens VideoRewardActivity at once with the prize text
        // and loads the ad 2 s later. The skip path checks in directly with no ad data.
        if (checkinInfo.isSkipAd()) {
            if (!CheckInReminder.getInstance().getAdRule().showAfterTypeCheckin1) {
                ServiceLocator.getVideoApi().preloadFeed(activityRef.get(), "checkin_multiple_feed");
            }
            requestCheckin(false, false, null);
        } else {
            // 是否展示全屏
            boolean isFull = checkinInfo.isFullScreenEnable();
            // 红包签到
            String message = isFull ? "checkin_RP_fullscreen" : "checkin_RP_reward";

            if (isFull) {
                ServiceLocator.getVideoApi().preloadFullscreen(activityRef.get(), message);
            } else {
                ServiceLocator.getVideoApi().preloadVideo(activityRef.get(), message);
            }

            // 2000ms 后拉取视频广告
            handler.postDelayed(() -> showVideoReward(isFull, message), 2000);

            int dayK = checkinInfo.dayK;
            String prompt;
            // Day 4 and day 7 use fixed yuan captions. Other days read lowKCoinList with a 0-based
            // index, so dayK 2 reads element 1, and a value of 0 or less falls back to "最高1元".
            if (dayK == 4) {
                prompt = "最高5元";
            } else if (dayK == 7) {
                prompt = "最高15元";
            } else {
                int maxCoin = checkinInfo.lowKCoinList.get(dayK - 1);
                prompt = (maxCoin > 0) ? String.format("最高%d金币", maxCoin) : "最高1元";
            }
            Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("data", prompt);
            startActivity(intent);
        }
    }

    /**
     * 拉取视频广告，展示奖励
     *
     * @param isFull 是否全屏视频
     * @param adCode 广告业务标志
     */
    private void showVideoReward(boolean isFull, String adCode) {
        ServiceLocator.getAdApi().loadRewardAd(
                new ActivityConfig(activityRef.get()).setCompact(isFull).setDescription(adCode).setFocusable(false),
                new AdCallbacks.SplashAdRequest() {
                    @Override
                    public void onResponse(boolean success, String extInfo) {
                        if (success) {
                            // On success, the ad's extInfo goes to requestCheckin. On failure the
                            // screen just closes without checking in.
                            requestCheckin(false, false, extInfo);
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onVideoShow(String extInfo) {
                        ServiceLocator.getVideoApi().preloadFeed(activityRef.get(), "checkin_multiple_feed");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        AdEventDispatcher.onAdVideoBarClick(this);
                    }

                    @Override
                    public void onVideoSkip() {
                        AdEventDispatcher.onVideoSkip(this);
                    }
                }
        );
    }

    @Override
    public void setDayCoins(int day, int coinNum) {
        // day is 1-based, so day 1 uses dayViews[0].
        View itemView = dayViews[day - 1];
        TextView tvDayTitle = itemView.findViewById(ResourceIds.id.tv_day_title);
        ImageView ivDayBg = itemView.findViewById(ResourceIds.id.iv_day_bg);
        /**
         * 以最后一次领取的id自动计算当前是可领取的人物
         * 当day_k == 当前领取的id 时，则显示可领取
         * 当day_k  < 当前领取的id 时,  则显示已领取
         * 当day_k  > 当前领取的id 时,  则显示第几天
         */
        boolean isDay7 = (day == 7);
        boolean isDay3 = (day == 3);
        // Days 3 and 7 skip the coin number and rely on their own background images.
        if (!isDay3 && !isDay7) {
            ((TextView) itemView.findViewById(ResourceIds.id.tv_day_coin)).setText(String.valueOf(coinNum));
        }

        // Only the current day with claims left is marked claimable. Later days show their number,
        // and the rest, including today once its claims are used up, show as claimed.
        boolean canClaim = (day == checkinInfo.dayK) && (checkinInfo.daykCanReliveVideo > 0);
        if (canClaim) {
            tvDayTitle.setBackgroundResource(isDay7 ? ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big : ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);
            tvDayTitle.setText("可领" + checkinInfo.daykCanReliveVideo + "次");

            // 获取 LottieAnimationView 引用
            LottieAnimationView lottieAnimationView = itemView.findViewById(ResourceIds.id.lv_day);
            // Starting the animation only when it is not already playing keeps repeated refreshes
            // from restarting it.
            if (!lottieAnimationView.isAnimating()) {
                lottieAnimationView.setVisibility(View.VISIBLE);
                lottieAnimationView.playAnimation();
                lottieAnimationView.setRepeatCount(android.animation.ValueAnimator.INFINITE);
            }
            ivDayBg.setImageResource(isDay7 ? ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_ten_red : (isDay3 ? ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_five_red : ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_normal_light));
        } else if (day > checkinInfo.dayK) {
            tvDayTitle.setText(String.format("第%d天", day));
            tvDayTitle.setBackgroundResource(isDay7 ? ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big : ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);
            ivDayBg.setImageResource(isDay7 ? ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_ten_red : (isDay3 ? ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_five_red : ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_normal_light));
        } else {
            tvDayTitle.setText("已领取");
            tvDayTitle.setBackgroundResource(isDay7 ? ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big : ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);
            ivDayBg.setImageResource(isDay7 ? ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray : (isDay3 ? ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_five_gray : ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replays an automatic check-in that arrived while paused, sending it to the red-packet or
        // the normal flow to match the button that was counting down.
        if (!paused && pendingResume) {
            String msg = "checkin onresue isDisplayRPBtn:" + checkinInfo.isDisplayRPBtn;
            if (checkinInfo.isDisplayRPBtn) {
                handleCheckIn(true);
            } else {
                onNormalCheckIn(true);
            }
        }
    }

    /**
     * Each of these static helpers returns the same fixed literal on every call and does not read
     * its arguments.
     */
    public static long getRandomLong() {
        return -2133777699910445092L;
    }

    public static double getRandomDouble(double _arg, long _arg1, boolean _arg2) {
        return 0.7145869141373422;
    }

    public static float getRandomFloat() {
        return 0.42267042F;
    }

    public static String getDummyString(boolean _arg) {
        return "sgtjrhe";
    }

    public static long getNoopLong() {
        return -1873085408142049835L;
    }
}
