/*
 * Shows the newcomer seven-day check-in dialog as an activity built on CheckinActivity. It draws
 * each day's tile, preloads ads, and claims the reward either on a tap or after a three-second
 * auto countdown. Control runs from showRewardDialog to updateCountdownView and tickCountdown,
 * then to the throttled scheduleCheckin and showCheckinPrompt. That step either calls checkin
 * directly or goes through requestCheckinReward, which loads a video before requestCheckin.
 * onCheckinResult then opens the result screen or a failure toast and closes. The steps share
 * parent state such as checkinInfo, handler, pendingTask, retryCount, paused and pendingResume,
 * and bindRewardViews must set isFullscreen before requestCheckinReward reads it.
 */
package ralnetro.tobcjmqbj6.dume3.newcomer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONObject;

import app.module.newcomer.ResourceIds;
import app.core.module.newcomer.activity.CheckinActivity;
import ralnetro.tobcjmqbj6.dume3.fjcdhc9.CheckInReminder;

import app.reward.ActivityConfig;

import app.sdk.ServiceLocator;

import app.ad.AdCallbacks;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新手签到对话框
 */
public class NewcomerCheckinDialog extends CheckinActivity {

    @Override
    public int getLayoutId() {
        return ResourceIds.layout.pub_newcomer_4_dialog_checkin;
    }

    /**
     * Returns without starting anything while checkinVisible is set, so a second launch while the
     * dialog is up is ignored. The isAntiSDK flag travels under the extra key "isLatestData", and
     * the opening transition is suppressed.
     */
    public static void launch(Activity activity, boolean isAntiSDK) {
        if (checkinVisible) return;
        Intent intent = new Intent(activity, NewcomerCheckinDialog.class);
        intent.putExtra("isLatestData", isAntiSDK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 之前被挂起的自动签到，回到前台后继续执行
        if (!paused && pendingResume) {
            scheduleCheckin(true);
        }
    }

    /**
     * day is 1-based and indexes dayViews[day - 1], so day 1 is index 0 and a day outside
     * 1..dayViews.length throws. A tile falls into one of three cases: the current day, an earlier
     * day (dimmed to 0.3 alpha and ticked as claimed), or a later day (labelled by its number).
     * Days 3 and 7 always get their own image and fixed cash text, whatever coins holds.
     */
    @Override
    public void setDayCoins(int day, int coins) {
        View dayView = dayViews[day - 1];
        TextView dayTitle = dayView.findViewById(ResourceIds.id.tv_day_title);
        TextView dayDesc = dayView.findViewById(ResourceIds.id.tv_day_desc);
        if (day == checkinInfo.currentDay) {
            // 判断今日是否签到
            if (checkinInfo.claimsLeft <= 0) {
                dayView.findViewById(ResourceIds.id.iv_day_state_yes).setVisibility(View.VISIBLE);
                dayTitle.setText(checkinInfo.cooldownSeconds > 0 ? "明日再来吧" : "已领取");
                dayTitle.setBackgroundResource(ResourceIds.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                dayDesc.setTextColor(Color.parseColor("#FFE63214"));
            } else {
                if (checkinInfo.cooldownSeconds > 0) {
                    if (autoCloseTimer != null) autoCloseTimer.cancel();
                    // Any earlier timer is cancelled first, so repeated binds never leave two
                    // timers running. The timer lasts cooldownSeconds plus 300 ms and ticks every
                    // second; for 65 seconds it runs 65300 ms and the first tick reads 65 s.
                    autoCloseTimer = new CountDownTimer(checkinInfo.cooldownSeconds * 1000 + 300, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            dayTitle.setText("距:" + formatCountdown((int) millisUntilFinished / 1000));
                        }

                        @Override
                        public void onFinish() {
                            // Clearing the cooldown makes the title show the remaining claims.
                            // Re-running updateCountdownView then refreshes the action button for
                            // the now-open claim.
                            checkinInfo.cooldownSeconds = 0;
                            dayTitle.setText(String.format("可领%d次", checkinInfo.claimsLeft));
                            updateCountdownView();
                        }
                    };
                    autoCloseTimer.start();
                } else {
                    dayTitle.setText(String.format("可领%d次", checkinInfo.claimsLeft));
                }
                // Days 3 and 7 use their own images, so only the other days get the rotating
                // shine. The getAnimation check stops a rebind from restarting a rotation that is
                // already running.
                if (day != 3 && day != 7) {
                    ImageView ivDayStateShine = dayView.findViewById(ResourceIds.id.iv_day_state_shine);
                    ivDayStateShine.setVisibility(View.VISIBLE);
                    if (ivDayStateShine.getAnimation() == null) {
                        RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                        rotateAnimation.setInterpolator(new LinearInterpolator());
                        rotateAnimation.setDuration(2000);
                        rotateAnimation.setRepeatCount(Animation.INFINITE);
                        ivDayStateShine.startAnimation(rotateAnimation);
                    }
                }
                dayTitle.setBackgroundResource(ResourceIds.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                dayDesc.setTextColor(Color.parseColor("#FFFFFFFF"));
            }
            dayView.setBackgroundResource(ResourceIds.drawable.pub_newcomer_4_checkin_day_curr_bg);
        } else {
            if (day < checkinInfo.currentDay) {
                dayTitle.setText("已领取");
                dayTitle.setBackgroundResource(ResourceIds.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                dayDesc.setTextColor(Color.parseColor("#FFE63214"));
                dayView.setBackgroundResource(ResourceIds.drawable.pub_newcomer_4_checkin_day_normal_bg);
                dayView.setAlpha(0.3f);
                dayView.findViewById(ResourceIds.id.iv_day_state_yes).setVisibility(View.VISIBLE);
            } else {
                dayTitle.setText(String.format("第%d天", day));
                dayTitle.setBackgroundResource(ResourceIds.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                dayDesc.setTextColor(Color.parseColor("#FFE63214"));
                dayView.setBackgroundResource(ResourceIds.drawable.pub_newcomer_4_checkin_day_normal_bg);
            }
        }
        // dayState
        ImageView ivDayState = dayView.findViewById(ResourceIds.id.iv_day_state);
        if (day == 3) {
            ivDayState.setImageResource(ResourceIds.mipmap.pub_newcomer_4_checkin_day3);
            dayDesc.setText("最高5元");
        } else if (day == 7) {
            ivDayState.setImageResource(ResourceIds.mipmap.pub_newcomer_4_checkin_day7);
            dayDesc.setText("15元");
        } else {
            ivDayState.setImageResource(ResourceIds.mipmap.pub_newcomer_4_checkin_day1);
            dayDesc.setText(String.format("金币x%d", coins));
        }
    }

    @Override
    public void bindRewardViews() {
        if (checkinInfo.videoMode) {
            // isFullscreen is updated only while unchecked. It later picks the fullscreen or the
            // reward video, so the preload here and the load in requestCheckinReward use the same
            // scene.
            boolean unchecked = !checkinInfo.isChecked();
            if (unchecked) {
                isFullscreen = checkinInfo.isPlayable();
            }
            if (unchecked) {
                if (isFullscreen) {
                    ServiceLocator.getVideoApi().preloadFullscreen(activityRef.get(), getFullscreenScene());
                } else {
                    ServiceLocator.getVideoApi().preloadVideo(activityRef.get(), getRewardScene());
                }
            }
        } else {
            // Outside video mode only the feed ad is preloaded, and only while the ad rule's
            // multipleFeedEnabled flag is off.
            if (!CheckInReminder.getInstance().getAdRule().multipleFeedEnabled) {
                ServiceLocator.getVideoApi().preloadFeed(activityRef.get(), "checkin_multiple_feed");
            }
        }
    }

    /**
     * 绑定点击事件并开始倒计时
     */
    @Override
    public void showRewardDialog() {
        // A tap on ll_action becomes a manual scheduleCheckin(false), which also cancels any
        // running auto countdown.
        QfqFunctionUtil.setClickEvent(findViewById(ResourceIds.id.ll_action), this::onActionClicked);
        // 界面展示后，开始倒计时
        updateCountdownView();
    }

    /**
     * 签到点击事件
     */
    private void onActionClicked() {
        // 点击领取
        scheduleCheckin(false);
    }

    /**
     * 更新倒计时显示
     */
    private void updateCountdownView() {
        TextView tvCountdown = findViewById(ResourceIds.id.tv_countdown);
        // When no claim is available, the button reads the earn-more text and no countdown starts.
        if (!checkinInfo.isAvailable()) {
            tvCountdown.setText("赚取更多金币");
            return;
        }
        // Removing the old runnable first keeps two countdowns from ticking at once when this runs
        // again from the cooldown timer's onFinish.
        if (pendingTask != null) handler.removeCallbacks(pendingTask);
        if (checkinInfo.videoMode) {
            findViewById(ResourceIds.id.iv_video).setVisibility(View.VISIBLE);
        }
        if (checkinInfo.canClaim) {
            // 开始3秒倒计时
            retryCount = 3;
            // The runnable is kept in pendingTask so that tickCountdown can repost itself and
            // scheduleCheckin can cancel it.
            handler.post(pendingTask = () -> tickCountdown(tvCountdown));
        } else {
            tvCountdown.setText("领取");
        }
    }

    /**
     * Starting from 3, the first three runs show 3, 2 and 1 one second apart. The fourth run finds
     * retryCount at 0, shows 0 and fires scheduleCheckin(true). If hasShownAd is set, the next run
     * skips straight to the automatic check-in.
     */
    private void tickCountdown(TextView tvCountdown) {
        if (retryCount > 0 && !hasShownAd) {
            tvCountdown.setText(String.format("领取(%ds)", retryCount));
            retryCount--;
            handler.postDelayed(pendingTask, 1000);
        } else {
            // 倒计时结束后自动签到
            tvCountdown.setText(String.format("领取(%ds)", retryCount < 0 ? 0 : retryCount));
            scheduleCheckin(true);
        }
    }

    /**
     * A manual tap or an automatic trigger both stop the countdown runnable first, so the
     * countdown cannot fire a second request afterwards.
     */
    public synchronized void scheduleCheckin(boolean isAutoClick) {
        if (pendingTask != null) handler.removeCallbacks(pendingTask);
        // While paused, an automatic request is kept in pendingResume for onResume to replay.
        // Manual taps are dropped.
        if (paused) {
            if (isAutoClick) pendingResume = true;
            return;
        }
        pendingResume = false;
        // Both paths go through QfqFunctionUtil.throttle under the same fixed key with a 3000 ms
        // window before showCheckinPrompt runs.
        QfqFunctionUtil.throttle("load_video_4_newcomer_checkin", () -> showCheckinPrompt(isAutoClick), 3000L);
    }

    /**
     * 进行签到操作
     *
     * @param autoCheckin 是否为自动触发
     */
    private void showCheckinPrompt(boolean autoCheckin) {
        // The event label differs for automatic and manual triggers. In video mode the claim waits
        // for requestCheckinReward, otherwise checkin runs at once. With no claim left, the tap
        // refreshes state and closes the dialog.
        if (checkinInfo.isAvailable()) {
            if (checkinInfo.videoMode) {
                // 需要视频先行
                trackWindowEvent(0, autoCheckin ? new String(Base64Utils.decode("57+75YCN562+5Yiw6Ieq5Yqo54K55Ye7")) : "翻倍签到点击");
                requestCheckinReward();
            } else {
                trackWindowEvent(0, autoCheckin ? new String(Base64Utils.decode("5pmu6YCa562+5Yiw6Ieq5Yqo54K55Ye7")) : "普通签到点击");
                checkin();
            }
        } else {
            trackWindowEvent(0, "赚取更多金币点击");
            refreshCheckinState();
            finish();
        }
    }

    /**
     * 请求签到奖励
     */
    private void requestCheckinReward() {
        // An already checked day skips the video and calls requestCheckin with no fullscreen flag
        // and an empty unit id. A day not yet checked loads the fullscreen or reward ad chosen by
        // isFullscreen, using the matching scene name.
        if (checkinInfo.isChecked()) {
            if (!CheckInReminder.getInstance().getAdRule().resultFeedEnabled) {
                ServiceLocator.getVideoApi().preloadFeed(activityRef.get(), "checkin_result_feed");
            }
            requestCheckin(false, false, "");
        } else {
            ServiceLocator.getAdApi().loadRewardAd(new ActivityConfig(activityRef.get()).setCompact(isFullscreen).setDescription(isFullscreen ? getFullscreenScene() : getRewardScene()), new AdCallbacks.SplashAdRequest() {
                @Override
                public void onResponse(boolean result, String unitId) {
                    // Success passes isFullscreen and the returned unit id on to requestCheckin.
                    // Failure refreshes state and closes the dialog without checking in.
                    if (result) {
                        requestCheckin(false, isFullscreen, unitId);
                    } else {
                        refreshCheckinState();
                        finish();
                    }
                }

                @Override
                public void onVideoShow(String unitId) {
                    // The result feed is preloaded while the video is showing, and only while
                    // resultFeedEnabled is off.
                    if (!CheckInReminder.getInstance().getAdRule().resultFeedEnabled) {
                        ServiceLocator.getVideoApi().preloadFeed(activityRef.get(), "checkin_result_feed");
                    }
                }
            });
        }
    }

    @Override
    public void onCheckinResult(boolean toMultiple, JSONObject response) {
        // Both lookups use the key spelled "mutiple". A missing object gives a multiple of 0 and
        // an empty key. The dialog closes whichever branch runs.
        int coinNum = response.optInt("coin");
        if (toMultiple) {
            JSONObject multipleObject = response.optJSONObject("mutiple");
            int multiple = multipleObject != null ? multipleObject.optInt("mutiple") : 0;
            String key = multipleObject != null ? multipleObject.optString("key") : "";
            CheckinResultActivity.start(activityRef.get(), coinNum, multiple, key);
        } else {
            CheckinFailureToast.showFailure(activityRef.get(), String.valueOf(coinNum));
        }
        finish();
    }

    /**
     * One scene name serves both the preload in bindRewardViews and the load in
     * requestCheckinReward, which keeps the two paired.
     */
    private String getFullscreenScene() {
        return "checkin_multiple_fullscreen";
    }

    private String getRewardScene() {
        return "checkin_multiple_reward";
    }
}
