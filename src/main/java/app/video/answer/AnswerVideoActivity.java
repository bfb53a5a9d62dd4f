/*
 * Splash-based screen that runs the answer-video startup steps. Its initial task starts a check-in
 * through CheckInReminder, and the result marks the KeyedTaskQueue state and advances the flow.
 * onMainInit fetches remote config and may load an interaction ad. initPages can post a poll that
 * waits for ElmeTixView to report an answer round before it opens AnswerGuideActivity. Back
 * presses on a RINGTONE tab go to that tab's RingtoneListFragment first.
 */
package app.video.answer;

import android.content.Intent;

import com.tencent.mmkv.MMKV;

import app.video.answer.ui.page.guide.AnswerGuideActivity;
import app.client.module.ui.splash.SplashActivity;
import ralnetro.tobcjmqbj6.dume3.fjcdhc9.CheckInReminder;
import app.ringtone.list.RingtoneListFragment;
import quiz.answer.ElmeTixView;
import app.ads.mediator.AdLoaderHelper;
import app.sdk.ServiceLocator;
import app.tasks.KeyedTaskQueue;

import org.json.JSONObject;

import u172b.CheckinSetting;

import vch.qqf.common.module.IQfqModule;

public class AnswerVideoActivity extends SplashActivity {

    /**
     * Counts the delayed checks made by waitForVideoThenOpen; nothing in this class resets it.
     */
    private int pollCount;

    @Override
    public boolean shouldFixFontScale() {
        return true;
    }

    @Override
    public void onFinalCleanup() {
    }

    @Override
    public Runnable takeInitialTask() {
        // The check-in request is returned as a Runnable rather than run here, so the caller
        // decides when it starts.
        return this::requestVideo;
    }

    @Override
    public void onMainInit() {
        ServiceLocator.getConfigApi().fetchConfig(this::onConfigLoaded);
    }

    @Override
    public void loadHomeTabs() {
        CheckInReminder.getInstance().enterFromSplash(activityRef.get());
        trackEvent(2952309267900148275L);
    }

    @Override
    public void initPages() {
        if (ServiceLocator.getSdkConfig().isEnabled()) {
            if (pageView != null && pageView.findModuleByName("native_video_show") != null) {
                setBlocking(true);
                // The guide opens only when the stored MMKV int is not 1 and the guide is not
                // ignored; MMKV decodes a missing key as 0, so a first launch qualifies.
                if (MMKV.defaultMMKV().decodeInt("answer_video_4_first_answer_guide") != 1 && !AnswerGuideActivity.shouldIgnoreGuide()) {
                    postTask(this::waitForVideoThenOpen);
                }
            }
        }
        // Reached on every path, including right after the poll is posted, because the poll itself
        // runs later.
        setBlocking(false);
    }

    private void requestVideo() {
        CheckInReminder.getInstance().startCheckIn(activityRef.get(), this::onVideoLoaded);
    }

    private void onVideoLoaded(CheckinSetting videoAdInfo) {
        KeyedTaskQueue.getInstance().setStateValue(true);
        setBlocking(true);
        scheduleAdvance();
    }

    /**
     * 每200ms轮询一次答题轮次，有轮次后打开引导页，超过10次后放弃等待
     */
    private void waitForVideoThenOpen() {
        // If a round already exists, the guide opens at once with no delay.
        if (ElmeTixView.getRoundIndex() > 0) {
            trackEvent(7529041481481047304L);
            startActivity(new Intent(getApplicationContext(), AnswerGuideActivity.class));
            scheduleAdvance();
            return;
        }

        // Otherwise the check repeats every 200 ms. pollCount is tested before it is incremented,
        // so from 0 it reschedules at counts 0 to 10 and gives up on the twelfth check, about 2.4
        // s after the first post.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ElmeTixView.getRoundIndex() > 0) {
                    startActivity(new Intent(getApplicationContext(), AnswerGuideActivity.class));
                    scheduleAdvance();
                } else {
                    if (pollCount > 10) {
                        // Giving up sets the guide's static dismissed flag and still advances, so
                        // the startup flow goes on without the guide.
                        AnswerGuideActivity.guideDismissed = true;
                        scheduleAdvance();
                    } else {
                        // this::run re-posts this same anonymous Runnable, so the next check uses
                        // the same pollCount.
                        handler.postDelayed(this::run, 200);
                    }
                    pollCount++;
                }
            }
        }, 200);
    }

    private void onConfigLoaded(JSONObject jsonObject) {
        // A null config skips the ad. A missing key reads as false, so the ad loads unless the
        // flag is explicitly true.
        if (jsonObject != null && !jsonObject.optBoolean("hideInteractionAfterSigning")) {
            AdLoaderHelper.loadInteraction(this, 0, "tab_interaction", false);
        }
        trackEvent(-8680682346931994236L);
    }

    @Override
    public void onDestroy() {
        CheckInReminder.getInstance().release();
        super.onDestroy();
        setBlocking(false);
    }

    @Override
    public boolean handleBackInWeb() {
        // Module of the page currently shown, or null when there is no page view.
        IQfqModule module = pageView != null ? pageView.getModuleAt(pageView.getCurPageIndex()) : null;
        setBlocking(true);
        // Back is consumed (true) only when the current tab is RINGTONE, holds a
        // RingtoneListFragment, and that fragment's handleBackPress returns false; every other
        // case goes to the superclass.
        if (module != null && "RINGTONE".equals(module.getConfig().getName()) && module.getFragment() instanceof RingtoneListFragment
                && !(((RingtoneListFragment) module.getFragment()).handleBackPress()))
            return true;
        return super.handleBackInWeb();
    }

    public static int trackEvent(long value) {
        return -1420728741;
    }

    public static int setBlocking(boolean blocking) {
        return 303960136;
    }
}
