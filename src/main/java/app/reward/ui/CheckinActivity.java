/*
 * Shows a seven-day check-in dialog that reads a CheckinConfig from the shared DataStore LiveData.
 * It draws each day's state, the button set and the next-check-in countdown, and rotates a
 * randomized winner banner at the top. onCreate binds views, starts the banner and observes the
 * LiveData, and each accepted config runs setupCheckinPage, which runs again when the countdown
 * ends. The plain path posts Home/Checkin with checkinType 0 and can continue through a rewarded
 * video into Charge/MultipleDo for a multiplied reward. The red-packet path opens
 * CheckinPacketActivity, plays a rewarded video and then posts Home/Checkin with checkinType 1,
 * while all delayed work shares one Handler that is cleared on close and on destroy.
 */
package app.reward.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.tencent.mmkv.MMKV;

import app.client.core.module.ui.view.round.RoundFrameLayout;

import java.lang.ref.WeakReference;
import java.util.Random;

import app.reward.core.dialog.RewardDialogHelper;
import app.ads.mediator.AdLoaderHelper;
import app.reward.core.AppResources;
import app.reward.model.CheckinConfig;
import app.net.HttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.sensors.AnalyticsBridge;
import app.analytics.sensors.AppConfigManager;
import ads.cache.AdCounter;

import app.api.ApiConfig;
import account.DataStore;

import ad.AdUtil;
import ad.AdSlot;
import ad.RewardDialogInfo;
import ad.VideoShowCallback;

import app.util4.ScreenUtils2;
import app.cache3.StatusBarHelper;
import app.cache3.AdCacheUtil;
import app.cache3.TimeFormatter;
import app.cache3.ToastHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 多日签到弹窗
 */
public class CheckinActivity extends AppCompatActivity {

    /**
     * Weak reference to this activity, passed as the Activity argument to the ad loaders, preload
     * calls and reward-dialog helpers.
     */
    private WeakReference<Activity> activityRef;

    private TextView broadcastView;//滚动的中奖通知
    /**
     * Kept so showRandomBroadcast can remove the pending refresh before posting the next one,
     * which leaves at most one refresh queued.
     */
    private Runnable broadcastRunnable;//滚动通知的轮询
    /**
     * Seconds until the next banner refresh, picked again on every refresh in the range 2 to 5.
     */
    private int rollIntervalSeconds = 0;//滚动的间隔时间
    /**
     * Created with the activity on the UI thread, so everything posted here (banner, auto
     * check-in, delayed video load) runs on the main thread, and one
     * removeCallbacksAndMessages(null) cancels all of it.
     */
    private Handler handler = new Handler();

    private ImageButton closeButton;//关闭按钮

    /**
     * False makes onCheckinDataChanged skip the next emission once; launchForResult sets it true
     * through the intent so the first emission is applied directly.
     */
    private boolean isLatestData = false;//标记数据是否是最新的

    private ImageView[] dayBgViews;//多日签到7天容器背景集合
    private LottieAnimationView[] dayLottieViews;//多日签到7天容器lottie特效动画
    private TextView[] dayStateViews;//多日签到7天容器状态集合：待领取，已领取....

    private TextView checkinInfoView;//距离下次签到的时间
    /**
     * Replaced by updateCountdown, which cancels the previous timer first; onDestroy cancels the
     * last one.
     */
    private CountDownTimer countDownTimer;//签到状态更新的CD计时器

    private ImageButton redPacketButton;//红包按钮
    /**
     * Copied from the config on each accepted emission; it decides whether the red-packet button
     * shows and which of two layouts the normal button uses.
     */
    private boolean displayRpBtn;//显示红包按钮
    private Button normalButton;//普通按钮

    private LinearLayout parentLayout;//整个弹窗的容器
    private Runnable autoCheckinRunnable;// 自动签到任务

    /**
     * Stays null until onCheckinDataChanged accepts a non-null emission; setupCheckinPage and
     * refreshDayViews return early while it is null, and canCheckinNow treats null as not allowed.
     */
    private CheckinConfig checkinData;

    /**
     * The same codes that the double-reward flow passes as literals to the reward dialog and to
     * the video loader.
     */
    private final String multipleFeedCode = "checkin_multiple_feed";
    private final String multipleRewardCode = "checkin_multiple_reward";

    /**
     * Pulsing emphasis for the active button: it scales from 1.0 to 1.1 around the view's centre
     * and fades from 1 to 0.9, each over 500 ms and reversing without end; a null view leaves the
     * set unstarted.
     */
    public static void animScaleIn(View view) {
        Animation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f
                , Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);//动画结束后反方向执行
        scaleAnimation.setRepeatCount(Animation.INFINITE);//动画重复执行

        Animation alphaAnimation = new AlphaAnimation(1f, 0.9f);
        alphaAnimation.setDuration(500);//设置动画持续时间
        alphaAnimation.setRepeatCount(1);//设置重复次数
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        // This call replaces the count of 1 set just above, so the fade also repeats without end,
        // like the scale.
        alphaAnimation.setRepeatCount(Animation.INFINITE);//动画重复执行
        alphaAnimation.setFillAfter(true);

        // Passing true makes both child animations share the set's interpolator.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);

        if (view != null) {
            view.startAnimation(animationSet);
        }
    }

    /**
     * 持续更新签到的距离时间
     */
    private void updateCountdown() {
        // Only reached through setupCheckinPage, which returns when checkinData is null, so the
        // config reads below always have a config.
        if (!canCheckinNow()) {
            checkinInfoView.setVisibility(View.VISIBLE);//状态文本显示出来
            // A remaining count of 0 means today's quota is used up, so no timer starts even if
            // the countdown field is non-zero.
            if (checkinData.getCheckinRemain() == 0) {
                //如果当天的所有签到次数结束，则文本显示 明天再来
                checkinInfoView.setText("明日再来吧");
            } else {
                checkinInfoView.setText("距离下次签到：" + TimeFormatter.getInstance(getApplicationContext()).formatDuration(checkinData.getCheckinCountdown()));
                // Cancelling first keeps one live timer when setup runs again; an older timer
                // would otherwise keep writing the label and trigger another setup when it
                // finishes.
                if (countDownTimer != null) countDownTimer.cancel();
                // The countdown is in seconds: 90 becomes a 90000 ms timer that ticks each second,
                // and each tick turns the remaining milliseconds back into seconds for the
                // formatter.
                countDownTimer = new CountDownTimer(checkinData.getCheckinCountdown() * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        checkinInfoView.setText("距离下次签到：" + TimeFormatter.getInstance(CheckinActivity.this.getApplicationContext()).formatDuration((int) millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        //倒计时结束，刷新整个页面
                        checkinData.setCheckinCountdown(0);
                        // Zeroing the countdown makes canCheckinNow true whenever the remaining
                        // count is above 0, so the rebuilt page shows the claimable day, hides
                        // this label and switches the buttons to their active look.
                        setupCheckinPage();
                    }
                }.start();
            }
        } else {
            checkinInfoView.setVisibility(View.GONE);//可签到状态隐藏
        }
    }

    /**
     * 预加载签到信息流广告
     *
     * @param activity 当前Activity
     */
    public static void showCheckinFeed(Activity activity) {
        // Static and needs no instance; it preloads the same "checkin_feed" code that
        // setupCheckinPage later loads into adContainer.
        AdCacheUtil.preloadFeed(activity, "checkin_feed");
    }

    /**
     * 展示随机中奖信息，每2-5s刷新一次
     */
    private void showRandomBroadcast() {
        // Reschedules itself through handler, so the single call from onCreate keeps the banner
        // changing until the handler is cleared.
        Random random = new Random();
        //生成6个随机小写字母组成的字符串
        String letters = "";
        for (int i = 0; i < 6; i++) {
            // Math.random() * 26 + 97, truncated to a char, gives a letter from 'a' to 'z'.
            char letter = (char) (Math.random() * 26 + 97);
            letters += letter;
        }
        //生成随机的三位数
        int number = random.nextInt(899) + 100;

        //生成随机金额
        String result = "";
        // The integer 0 to 99 is compared with the thresholds: 0 to 15 give 6, 16 to 23 give 5.25,
        // 24 to 32 give 4.12, 33 to 41 give 3.88, 42 to 61 give 2.16, 62 to 70 give 2.24, 71 to 80
        // give 1.88, and 81 to 99 give 1.
        int randomValue = random.nextInt(100);

        if (randomValue <= 15) {
            result = "6";
        } else if (randomValue <= 23.75) {
            result = "5.25";
        } else if (randomValue <= 32.5) {
            result = "4.12";
        } else if (randomValue <= 41.25) {
            result = "3.88";
        } else if (randomValue <= 61.25) {
            result = "2.16";
        } else if (randomValue <= 70.00) {
            result = "2.24";
        } else if (randomValue <= 80.00) {
            result = "1.88";
        } else {
            result = "1";
        }

        //展示滚动的字符串到界面
        String newValue = "趣友" + letters + number + " 获得" + result + "元红包";

        // The highlight starts at index 14, the prefix length: 2 characters, 6 letters, 3 digits
        // and the 3 characters " 获得". For "5.25" the span covers indices 14 to 18.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(newValue);
        //金额部分高亮
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB821")), 14, 14 + result.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        broadcastView.setText(spannableStringBuilder);

        //随机2-5s轮询一次
        rollIntervalSeconds = random.nextInt(4) + 2;

        //先移除之前的轮询
        if (broadcastRunnable != null) {
            handler.removeCallbacks(broadcastRunnable);
        }
        //再继续轮询
        broadcastRunnable = () -> showRandomBroadcast();//轮询
        // The random 2-to-5-second interval is converted to milliseconds for postDelayed.
        handler.postDelayed(broadcastRunnable, rollIntervalSeconds * 1000);
    }

    /**
     * 自动签到触发的点击事件
     */
    private void onSignButtonClick() {
        // Both the countdown and the remaining count are checked here.
        if (canCheckinNow()) {
            //倒计时已结束
            reportStatistics(0, "红包签到点击");
            // Only the auto-check-in task calls this. When check-in is not allowed it just reports
            // the event and leaves the dialog open, unlike the button handlers, which finish.
            scheduleCheckInPacket();
        } else {
            //倒计时未结束
            reportStatistics(0, "赚取更多金币点击");
        }
    }

    /**
     * activity tag
     *
     * @return tag of class
     */
    private String getTagName() {
        // Passed to the reward dialog as the caller tag through getActivityTag.
        return getClass().getSimpleName();
    }

    /**
     * 当前是否可以签到
     */
    public boolean canCheckinNow() {
        // A countdown of 0 with 2 remaining is allowed; a countdown of 0 with 0 remaining, or any
        // non-zero countdown, is not.
        if (checkinData != null && checkinData.getCheckinCountdown() == 0 && checkinData.getCheckinRemain() > 0) {
            return true;
        }

        return false;
    }

    /**
     * 更新红包按钮显示和隐藏
     */
    private void updateRedPacketButton() {
        // When the red packet is not displayed the view is gone, but the listener below is still
        // attached.
        if (displayRpBtn) {
            if (!canCheckinNow()) {
                // In the waiting state the button keeps its place with the "more" artwork, and a
                // click finishes the activity through onRedPacketClick.
                redPacketButton.setBackgroundResource(AppResources.drawable.sign_more_btn);
            } else {
                animScaleIn(redPacketButton);
                redPacketButton.setBackgroundResource(AppResources.drawable.sign_red_btn_bg);
            }
        } else {
            redPacketButton.setVisibility(View.GONE);
        }

        redPacketButton.setOnClickListener(v -> {
            onRedPacketClick(v);
        });
    }

    private void updateNormalButton() {
        // When isIscheckin is false the normal button is hidden whatever displayRpBtn says, and no
        // click handler is attached.
        if (!checkinData.isIscheckin()) {
            normalButton.setVisibility(View.GONE);
            return;
        }
        // displayRpBtn：显示红包按钮 canCheckinNow：可以签到
        if (displayRpBtn) {
            //显示normalButton按钮
            if (!canCheckinNow()) {
                // When paired with the red-packet button, this button appears only while check-in
                // is allowed.
                normalButton.setVisibility(View.GONE);
            } else {
                // Transparent text style under the red packet; the gold count appears only when it
                // is above 0, so 50 gives 普通签到(50金币).
                normalButton.setBackground(null);
                if(checkinData.getCheckinFromGeneral()>0)
                {
                normalButton.setText("普通签到(" + checkinData.getCheckinFromGeneral() + "金币)");}
                else {
                    normalButton.setText("普通签到");
                }
                normalButton.setVisibility(View.VISIBLE);
                // The cast requires a RelativeLayout parent; the top margin is 2 dp here and 18 dp
                // in the standalone layout.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
                layoutParams.topMargin = ScreenUtils2.dpToPx(this, 2);
                normalButton.setLayoutParams(layoutParams);
            }
        } else {//单独按钮的情况
            // As the only button it gets the same pulse and artwork switch as the red packet, and
            // its text is cleared.
            if (!canCheckinNow()) {
                normalButton.setBackgroundResource(AppResources.drawable.sign_more_btn);
            } else {
                animScaleIn(normalButton);
                normalButton.setBackgroundResource(AppResources.drawable.normal_btn);
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
            layoutParams.topMargin = ScreenUtils2.dpToPx(this, 18);
            normalButton.setLayoutParams(layoutParams);

            normalButton.setVisibility(View.VISIBLE);
            normalButton.setText(null);
        }

        // Attached again on every setup pass; onNormalCheckinClick checks the state itself when
        // clicked.
        QfqFunctionUtil.setClickEvent(normalButton, () -> onNormalCheckinClick());
    }


    /**
     * 绑定一些控件ID
     */
    private void bindViews() {
        //顶部滚动信息控件初始化
        broadcastView = findViewById(AppResources.id.broastTv);

        //关闭按钮初始化
        closeButton = findViewById(AppResources.id.iv_close);

        //7天状态显示
        dayBgViews = new ImageView[]{(ImageView) findViewById(AppResources.id.iv_day1_bg), (ImageView) findViewById(AppResources.id.iv_day2_bg), (ImageView) findViewById(AppResources.id.iv_day3_bg), (ImageView) findViewById(AppResources.id.iv_day4_bg), (ImageView) findViewById(AppResources.id.iv_day5_bg), (ImageView) findViewById(AppResources.id.iv_day6_bg), (ImageView) findViewById(AppResources.id.iv_day7_bg),};

        // Each of the three arrays runs from day 1 to day 7, so index i always means day i+1 in
        // updateDayStates.
        dayLottieViews = new LottieAnimationView[]{(LottieAnimationView) findViewById(AppResources.id.lv_day1), (LottieAnimationView) findViewById(AppResources.id.lv_day2), (LottieAnimationView) findViewById(AppResources.id.lv_day3), (LottieAnimationView) findViewById(AppResources.id.lv_day4), (LottieAnimationView) findViewById(AppResources.id.lv_day5), (LottieAnimationView) findViewById(AppResources.id.lv_day6), (LottieAnimationView) findViewById(AppResources.id.lv_day7)};

        dayStateViews = new TextView[]{(TextView) findViewById(AppResources.id.tv_day1_state), (TextView) findViewById(AppResources.id.tv_day2_state), (TextView) findViewById(AppResources.id.tv_day3_state), (TextView) findViewById(AppResources.id.tv_day4_state), (TextView) findViewById(AppResources.id.tv_day5_state), (TextView) findViewById(AppResources.id.tv_day6_state), (TextView) findViewById(AppResources.id.tv_day7_state)};

        //签到时间与下次签到倒计时显示
        checkinInfoView = findViewById(AppResources.id.tv_check_in_info);
        checkinInfoView.setVisibility(View.GONE);//默认状态是不展示的

        //红包按钮
        redPacketButton = findViewById(AppResources.id.btn_red_packet);//红包按钮
        normalButton = findViewById(AppResources.id.btn_normal);//普通签到按钮

        //广告容器
        adContainer = findViewById(AppResources.id.ad_container);

        // The whole dialog body; check-in paths hide it instead of finishing, so the activity
        // stays alive for the video and reward callbacks.
        parentLayout = findViewById(AppResources.id.ll_parent);
    }


    /**
     * Only days 1 to min(keepDays, 7) are touched, and later days keep their layout defaults. With
     * keepDays 3 and 2 remaining, days 1 and 2 show claimed and day 3 shows 可领2次 with a looping
     * animation; with 0 remaining, day 3 is claimed too. Above 7 no day equals keepDays, so all
     * seven show claimed.
     */
    private void updateDayStates(int keepDays) {
        boolean isTodayCheckinDone = checkinData.getCheckinRemain() == 0;//当日签到次数是否已用完
        int totalDays = 7;

        int shownDays = keepDays > totalDays ? totalDays : keepDays;
        for (int i = 0; i < shownDays; i++) {
            int dayNumber = i + 1;
            //第7天使用大图
            boolean isDay7 = (dayNumber == 7);
            TextView tv = dayStateViews[i];
            if (dayNumber == keepDays && !isTodayCheckinDone) {
                //当天还有签到次数，展示可领取
                tv.setBackgroundResource(isDay7 ? AppResources.drawable.ten_green_big : AppResources.drawable.tian_green_bottom);
                tv.setText("可领" + checkinData.getCheckinRemain() + "次");
                LottieAnimationView dayLottieView = dayLottieViews[i];
                dayLottieView.setVisibility(View.VISIBLE);
                dayLottieView.playAnimation();
                dayLottieView.setRepeatCount(LottieDrawable.INFINITE);
            } else {
                //已领取的天数
                dayBgViews[i].setBackgroundResource(dayNumber == 3 ? AppResources.drawable.five_gray : (isDay7 ? AppResources.drawable.ten_gray : AppResources.drawable.tian_dark));
                tv.setBackgroundResource(isDay7 ? AppResources.drawable.ten_gray_big : AppResources.drawable.tian_gray_bottom);
                tv.setText("已领取");
            }
        }
    }


    /**
     * 根据签到的结果刷新当前页面的控件等信息
     */
    private void refreshDayViews(int keepDays) {
        if (checkinData == null) {
            return;
        }
        updateCoinViews();//更新每天可以得到的金币数目
        updateDayStates(keepDays);//更新每天的背景和状态文本
    }

    /**
     * Looks the view up on every call instead of caching it, then returns it.
     */
    private TextView setTextById(@IdRes int resID, CharSequence text) {
        TextView view = findViewById(resID);
        view.setText(text);
        return view;
    }

    private void updateCoinViews() {
        // Any list that does not have exactly seven entries leaves all coin labels as laid out.
        if (checkinData.getCheckinCoinList() == null || checkinData.getCheckinCoinList().size() != 7) {
            return;
        }
        //第3天和第7天不显示金币数
        setTextById(AppResources.id.tv_day1_coin, String.valueOf(checkinData.getCheckinCoinList().get(0)));
        setTextById(AppResources.id.tv_day2_coin, String.valueOf(checkinData.getCheckinCoinList().get(1)));
        setTextById(AppResources.id.tv_day4_coin, String.valueOf(checkinData.getCheckinCoinList().get(3)));
        setTextById(AppResources.id.tv_day5_coin, String.valueOf(checkinData.getCheckinCoinList().get(4)));
        setTextById(AppResources.id.tv_day6_coin, String.valueOf(checkinData.getCheckinCoinList().get(5)));
    }

    private void onCheckinDataChanged(CheckinConfig checkin) {
        // One-time gate: with isLatestData false, the first emission only sets the flag, and every
        // later emission is applied.
        if (!isLatestData) {
            isLatestData = true;
            return;//忽略activity初始化时收到的数据，等待请求最新签到时返回
        }

        // A null emission is ignored and the current page stays as it is.
        if (checkin != null) {
            checkinData = checkin;
            // A closed check-in feature ends the dialog at once.
            if (!checkinData.isCheckinIsOpen()) {
                finish();
                return;
            }
            displayRpBtn = checkinData.isDisplayRPBtn();
            setupCheckinPage();
        }
    }

    private void scheduleCheckInPacket() {
        // Both the auto-check-in task and the red-packet button reach this and share the
        // "doCheckInPacket" key and the 2000 ms value passed to the throttle helper.
        QfqFunctionUtil.throttle("doCheckInPacket", () -> showCheckinReward(), 2000);
        if (parentLayout != null) {
            // INVISIBLE hides the dialog but keeps the activity alive for the packet screen and
            // for the delayed video load that reports back here.
            parentLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 红包按钮点击事件
     */
    private void onRedPacketClick(View v) {
        // In the waiting state the button carries the "more" artwork, and a click just closes the
        // dialog.
        if (!canCheckinNow()) {
            finish();
            return;
        }
        // Removes the pending five-second auto check-in so that the click and the timer do not
        // both start the flow.
        if (autoCheckinRunnable != null) {
            handler.removeCallbacks(autoCheckinRunnable);
        }
        if (canCheckinNow()) {
            reportStatistics(0, "红包签到点击");
            scheduleCheckInPacket();
        } else {
            reportStatistics(0, "赚取更多金币点击");
            finish();
        }
    }


    /**
     * 普通签到点击事件
     */
    private void onNormalCheckinClick() {
        // Allowed when the red packet is displayed or check-in is open; with the red packet
        // displayed, this button is only visible while check-in is allowed.
        if (displayRpBtn || canCheckinNow()) {
            if (autoCheckinRunnable != null) {
                handler.removeCallbacks(autoCheckinRunnable);
            }
            QfqPreferencesUtil.putBoolean(CheckinActivity.this, "normal_red_package", true);
            reportStatistics(0, "普通签到点击");
            // Warms the double-reward video while the check-in request is in flight.
            AdCacheUtil.preloadVideo(activityRef.get(), "checkin_multiple_reward");
            // checkinType 0 is the plain check-in; the response carries coin and a mutiple object
            // whose key later becomes the code for Charge/MultipleDo.
            HttpRequest.createPostWithUrl(ApiConfig.getBaseUrl(), "Home/Checkin").addParam("checkinType", 0).send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                @Override
                public void onSuccess(JSONObject data) {
                    if (data != null) {
                        int coin = data.optInt("coin");//金币
                        JSONObject mutipleObj = data.optJSONObject("mutiple");
                        int mutiple = mutipleObj.optInt("mutiple");//奖励倍数
                        String key = mutipleObj.optString("key");//翻倍奖励的请求码
                        reportStatisticsFor(CheckinActivity.this, coin, "签到成功");
                        String finalKey = key;
                        int finalMutiple = mutiple;
                        // Choosing "double" chains two steps: loadVideoReward(key,
                        // "checkin_multiple_reward", "checkin_multiple_feed") plays the video,
                        // then requestMultipleCharge posts the key as "code". Any other dialog
                        // result finishes.
                        RewardDialogHelper.showRewardDialogWithCallback(//展示红包弹窗，并提供签到倍率
                                activityRef.get(), //当前Activity引用
                                new RewardDialogInfo()
                                        .setTitle("获得奖励").setRewardCount(coin).setAdCode("checkin_multiple_feed")
                                        .setCoinDesc(String.format("%d≈%.2f元", DataStore.getInstance().getAccountCoins(), DataStore.getInstance().getAccountCash())).setTopButtonText("奖励翻倍").setMultipleCount(finalMutiple).setClickType("double").setTopCloseButton(true).setNoCache(true), getActivityTag(CheckinActivity.this),
                                type -> {
                                    if ("double".equals(type)) {
                                        forwardVideoReward(CheckinActivity.this, finalKey, "checkin_multiple_reward", "checkin_multiple_feed");
                                        reportStatisticsFor(CheckinActivity.this, coin, "普通签到-翻倍奖励点击");
                                    } else finish();
                                });

                        //签到后不再需要缓存签到信息流
                        MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);

                        if (parentLayout != null) {
                            parentLayout.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        // A null body counts as failure: a toast, then finish.
                        ToastHelper.showToast(getApplicationContext(), "签到失败，请稍后再试");
                        finish();
                    }

                }

                @Override
                public void onFailure(String msg) {
                    // Shows the server message when there is one, otherwise the generic retry
                    // text.
                    ToastHelper.showToast(getApplicationContext(), TextUtils.isEmpty(msg) ? "签到失败，请稍后再试" : msg);
                    finish();
                }

                @Override
                public void onFinish(boolean isSuccess) {
                    super.onFinish(isSuccess);
                }
            });
        } else {
            finish();
        }
    }


    /**
     * Requires checkinData, since every base parameter reads it. A coin of 0 and empty event names
     * are left out, and windows_type depends only on the countdown, so a zero countdown with
     * nothing remaining still reports 可签到.
     */
    private void reportStatistics(int coin, String eventName) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows").params("checkin_times", checkinData.getCheckinTimes())
                .params("continuous_checkin_days", checkinData.getCheckinKeepDays())
                .params("account_coins", DataStore.getInstance().getAccountCoins())
                .params("windows_type", checkinData.getCheckinCountdown() != 0 ? "不可签到" : "可签到");
        if (coin != 0) {
            statistics.params("checkin_goldearned_number", coin);
        }

        if (!QfqStringUtil.isStringEmpty(eventName)) {
            statistics.params("checkin_event", eventName);
        }
        statistics.send();
    }

    /**
     * 看完视频后签到
     */
    private void checkinByAd(String adcode) {
        String codeIdLabel = "codeId:" + adcode;
        // checkinType 1 is the check-in earned through the red-packet video; the ad parameters are
        // added only when the video callback supplied a code.
        HttpRequest request = HttpRequest.createPostWithUrl(ApiConfig.getBaseUrl(), "Home/Checkin").addParam("checkinType", 1);
        if (!TextUtils.isEmpty(adcode)) {
            request.addParam("adcode", adcode);
            request.addParam("adtype", 4);
            // tadc comes from AdCounter.getAdIndex for ad type 4, the same type sent as adtype.
            request.addParam("tadc", AdCounter.getAdIndex(4));
        }
        HttpRequest.ResponseCallback callback = new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject data) {
                if (data != null) {
                    int coin = data.optInt("coin");//获得的金币
                    reportStatisticsFor(CheckinActivity.this, coin, "签到成功");
                    RewardDialogHelper.showRewardDialog(activityRef.get(), new RewardDialogInfo().setRewardCount(coin)//获取到的金币数目
                            .setAdCode("checkin_multiple_feed")
                            .setCoinDesc(String.format("%d≈%.2f元", DataStore.getInstance().getAccountCoins(), DataStore.getInstance().getAccountCash())).setNoCache(true));
                } else {
                    ToastHelper.showToast(getApplicationContext(), "签到失败，请稍后再试");
                }
                // Finishes on both branches, after the reward dialog or the toast.
                finish();
            }

            @Override
            public void onFailure(String msg) {
                ToastHelper.showToast(getApplicationContext(), TextUtils.isEmpty(msg) ? "签到失败，请稍后再试" : msg);
                finish();
            }

        };
        request.send(callback);
    }


    private void onCloseClick(View v) {
        if (handler != null) {
            // Passing null clears every pending runnable and message: the banner, the auto
            // check-in and the delayed video load.
            handler.removeCallbacksAndMessages(null);
        }
        reportStatistics(0, "关闭按钮点击");
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Zero for both resources removes the exit transition, in line with the NO_ANIMATION
        // launch flag.
        overridePendingTransition(0, 0);
    }

    /**
     * Process-wide flag, set in onCreate and cleared in onDestroy; launchForResult will not open a
     * second copy while it is true.
     */
    private static boolean isShowing;
    private RoundFrameLayout adContainer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        //设置状态栏透明
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);

        setContentView(AppResources.layout.activity_qfq_check_in_3);

        // Set before the observer is attached, because setupCheckinPage passes activityRef.get()
        // to the ad helpers. bindViews has to follow setContentView and come before
        // showRandomBroadcast, which writes to broadcastView.
        activityRef = new WeakReference<>(this);
        //页面布局
        bindViews();//开始初始化activity中的各个控件

        //进入签到页面，从头部滚动展示中奖信息
        showRandomBroadcast();
        isShowing = true;
        Intent intent = getIntent();
        if (intent != null) {
            // Keeps the default false when the extra is absent, for example when the activity is
            // started other than through launchForResult.
            isLatestData = intent.getBooleanExtra("isLatestData", isLatestData);
        }

        // Works with the gate in onCheckinDataChanged: the emission already held is skipped while
        // this request fetches a newer one.
        if (!isLatestData) {
            DataStore.getInstance().requestCheckin(null, 0);//刷新一下签到数据
        }

        // With this activity as owner, callbacks stop after destroy; LiveData also delivers its
        // current value once the activity becomes active, and that is the emission the gate may
        // skip.
        DataStore.getInstance().getCheckinLiveData()//监听签到数据变化
                .observe(//绑定 LifecycleOwner接口对象
                        this, //被监听对象的生命周，此处是 CheckinActivity
                        this::onCheckinDataChanged
                );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Clears the banner, auto check-in and delayed video posts so none of them runs after
            // destroy.
            handler.removeCallbacksAndMessages(null);
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        isShowing = false;
    }

    /**
     * Does nothing while an instance is showing. Every launch through here passes isLatestData
     * true, so the first emission is applied.
     */
    public static void launchForResult(Activity launcherAnyA, int requestCode) {
        if (isShowing) {
            return;
        }
        Intent intent = new Intent(launcherAnyA, CheckinActivity.class);
        intent.putExtra("isLatestData", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        launcherAnyA.startActivityForResult(intent, requestCode);
    }

    /**
     * Runs on each accepted emission and again when the countdown ends. Each run reloads the feed
     * ad, reports the display event again and replaces the auto check-in task.
     */
    private void setupCheckinPage() {
        if (checkinData == null) {
            return;
        }
        //签到页面加载广告
        AdLoaderHelper.loadFeedAdInGroup(activityRef.get(), adContainer, "checkin_feed", null);

        // 当顶部的关闭控件
        closeButton.setVisibility(checkinData.getCheckinCloseAble() == 1 ? View.VISIBLE : View.GONE);
        closeButton.setOnClickListener(this::onCloseClick);

        refreshDayViews(checkinData.getCheckinKeepDays());
        updateRedPacketButton();//红包按钮
        updateCountdown();//倒计时
        updateNormalButton();//普通按钮

        // Queues onSignButtonClick after 5000 ms; the earlier task is removed first, so repeated
        // setups leave a single one pending.
        if (checkinData.isIsautocheckin()) {
            if (autoCheckinRunnable != null) {
                handler.removeCallbacks(autoCheckinRunnable);
            }
            //5s后自动签到
            autoCheckinRunnable = () -> onSignButtonClick();
            handler.postDelayed(autoCheckinRunnable, 5000);
        }

        reportStatistics(0, "签到弹窗展示");
        //预加载翻倍弹窗的信息流
        AdCacheUtil.preloadFeed(activityRef.get(), "checkin_multiple_feed");
    }

    /**
     * 加载激励视频
     */
    private void loadRewardVideo() {
        // Rewarded video for the red-packet path; on success its responseData goes to checkinByAd
        // as the adcode parameter.
        AdSlot rewardedVideoInfo = new AdSlot().setAdCode("checkin_RP_reward").setNoCache(false);
        AdLoaderHelper.loadRewardedVideo(activityRef.get(), rewardedVideoInfo, new VideoShowCallback() {
            @Override
            public void onVideoShow() { //预加载信息流
                AdCacheUtil.preloadFeed(activityRef.get(), "checkin_multiple_feed");

            }

            @Override
            public void onResponse(boolean success, String responseData) {
                if (success) {
                    forwardCheckinByAd(CheckinActivity.this, responseData);//请求服务端接口
                } else {
                    finish();
                }
            }

            @Override
            public void onVideoSkip() {
                // The callback object itself is passed to the skip handler.
                AdUtil.onVideoSkip(this);
            }

        });
    }

    /**
     * 加载翻倍奖励视频
     */
    private void loadVideoReward(String responseData, String key, String adcode) {
        // key is the slot's ad code and adcode is the feed to preload, while responseData carries
        // the key from the plain check-in response through to Charge/MultipleDo.
        AdSlot rewardedVideoInfo = new AdSlot().setAdCode(key).setNoCache(false);

        AdLoaderHelper.loadRewardedVideo(activityRef.get(), rewardedVideoInfo, new VideoShowCallback() {
            @Override
            public void onVideoShow() {
                AdCacheUtil.preloadFeed(activityRef.get(), adcode);
            }

            @Override
            public void onResponse(boolean success, String result) {
                if (success) {
                    forwardMultipleCharge(CheckinActivity.this, responseData, adcode);//请求翻倍奖励
                } else {
                    finish();
                }
            }

            @Override
            public void onVideoSkip() {
                AdUtil.onVideoSkip(this);
            }

        });
    }

    /**
     * 加载广告
     */
    private void showCheckinReward() {
        // Reads the LiveData value instead of checkinData, so a config the gate skipped can still
        // shape the prompt.
        CheckinConfig config = DataStore.getInstance().getCheckinLiveData().getValue();
        if (config == null) return;//没有签到数据，提前return
        AdCacheUtil.preloadVideo(activityRef.get(), "checkin_RP_reward");
        // The packet screen opens now, and the video load follows 2000 ms later on the shared
        // handler, where onCloseClick or onDestroy can cancel it.
        handler.postDelayed(() -> loadRewardVideo(), 2000);//2s后加载激励视频

        String prompt = "";
        // For keepDays 4 and 7 the prompt is fixed cash text. Otherwise the coin list is indexed
        // by keepDays: keepDays 2 with [10, 20, 30, ...] reads 30 and gives 最高30金币. A missing or
        // short list, or an entry of 0 or less, falls back to 最高1元.
        switch (config.getCheckinKeepDays()) {
            case 4:
                prompt = "最高5元";
                break;
            case 7:
                prompt = "最高15元";
                break;

            default:
                if (config.getCheckinCoinList() != null && config.getCheckinCoinList().size() > config.getCheckinKeepDays()) {
                    int maxCoin = config.getCheckinCoinList().get(config.getCheckinKeepDays());
                    if (maxCoin > 0) {
                        prompt = String.format("最高%d金币", maxCoin);
                    } else {
                        prompt = "最高1元";
                    }
                } else {
                    prompt = "最高1元";
                }
        }
        // CheckinPacketActivity receives the prompt under the "data" extra.
        Intent intent = new Intent(activityRef.get(), CheckinPacketActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

        intent.putExtra("data", prompt);
        startActivity(intent);
    }

    /**
     * Static forwarders into an instance's private members; the reward callbacks above use
     * forwardCheckinByAd, forwardMultipleCharge, forwardVideoReward and reportStatisticsFor.
     */
    public static void forwardCheckinByAd(CheckinActivity activity, String adcode) {
        activity.checkinByAd(adcode);
    }

    public static void forwardMultipleCharge(CheckinActivity activity, String multipleCode, String timesLabel) {
        activity.requestMultipleCharge(multipleCode, timesLabel);
    }

    public static void forwardVideoReward(CheckinActivity activity, String data, String key, String adcode) {
        activity.loadVideoReward(data, key, adcode);
    }

    public static void forwardSetupPage(CheckinActivity activity) {
        activity.setupCheckinPage();
    }

    public static String getActivityTag(CheckinActivity activity) {
        return activity.getTagName();
    }

    public static CheckinConfig getCheckinData(CheckinActivity activity) {
        return activity.checkinData;
    }

    public static TextView getCheckinInfoView(CheckinActivity activity) {
        return activity.checkinInfoView;
    }

    public static void reportStatisticsFor(CheckinActivity activity, int coin, String eventName) {
        activity.reportStatistics(coin, eventName);
    }

    /**
     * Returns the raw WeakReference type, without its type argument.
     */
    public static WeakReference getActivityRef(CheckinActivity activity) {
        return activity.activityRef;
    }

    public static LinearLayout getParentLayout(CheckinActivity instance) {
        return instance.parentLayout;
    }

    /**
     * Posts the multiplier key as "code". A reward dialog appears only for status 0 with a model
     * whose coin is above 0, and every path, errors included, ends in finish.
     */
    private void requestMultipleCharge(String multipleCode, String timesLabel) {
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("code", multipleCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppConfigManager.getInstance().postRequest(ApiConfig.getBaseUrl(), "Charge/MultipleDo", jsonBody, new AnalyticsBridge.ResponseCallback() {
            @Override
            public void onResponse(JSONObject data) {
                if (data != null) {
                    int status = data.optInt("status");
                    JSONObject model = data.optJSONObject("model");
                    int coin = model != null ? model.optInt("coin") : 0;
                    if (status == 0 && model != null && coin > 0) {
                        try {
                            // A missing ext, or an ext without coin, throws inside the try; the
                            // catch logs it and the finally still finishes.
                            JSONObject ext = data.optJSONObject("ext");
                            Activity activity = activityRef.get();
                            //展示奖励弹窗
                            RewardDialogHelper.showRewardDialog(activity,
                                    new RewardDialogInfo().setTitle("获得奖励").setRewardCount(coin)
                                            .setAdCode(timesLabel)
                                            .setCoinDesc(String.format("%d≈%.2f元", ext.getInt("coin"), ext.optDouble("cash")))
                                            .setNoCache(true));

                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            finish();
                        }
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            }

            @Override
            public void onErrorResponse(String error) {
                finish();
            }

        });
    }
}
