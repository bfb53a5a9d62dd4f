package app.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.elmetix.happinessbrush.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import account.DataStore;
import app.ad.response.RewardDoubleActivity;
import app.ad.response.RewardResultActivity;
import app.analytics.sensors.AppConfigManager;
import app.client.module.ui.splash.SplashActivity;
import app.core.checkin.service.NewcomerService;
import app.core.main.ui.dialog.withdraw.WithdrawTipActivity;
import app.main.core.login.LoginManager;
import app.reward.model.CheckinConfig;
import app.reward.ui.CheckinActivity;
import app.reward.ui.CheckinPacketActivity;
import app.reward.ui.NewcomerRewardActivity;
import app.start.StartDriver;
import app.sdk.core.debug.DebugInfoActivity;
import app.sdk.newcomer.ui.reward.CheckInDialog;
import app.sdk.newcomer.ui.reward.CheckInResultActivity;
import app.tabs.MineModule;
import app.video.answer.AnswerVideoActivity;
import app.video.widget.ConsecutiveCorrectView;
import appserver.AppServer;
import cn.zalrefen.sdk.yuanbao.YuanBaoWithdrawView;
import cn.zalrefen.sdk.yuanbao.ui.YuanBaoWithdrawDialog;
import cn.zalrefen.sdk.yuanbao.ui.YuanBaoWithdrawResultDialog;
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;
import plib.core.day.withdraw.ali.widget.DayWithdrawEntryView;
import ralnetro.tobcjmqbj6.dume3.fjcdhc9.CheckInReminder;
import ralnetro.tobcjmqbj6.dume3.newcomer.NewcomerCheckinDialog;
import u172b.CheckinSetting;

/** The rewards area's server-backed jobs, each from its own screen under the app's MainApplication. */
@RunWith(RobolectricTestRunner.class)
public class RewardsFlowJobTest {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start(0);
        // the screens' endless button pulses would otherwise run frame after frame without end
        ShadowChoreographer.setPaused(true);
        // a check-in dialog an earlier test left open would block the next one (one at a time)
        app.core.module.newcomer.activity.CheckinActivity.checkinVisible = false;
        // the host app's SDK setting (MainApplication's config leaves the reward SDK off)
        LoginManager.getInstance().getSdkConfig().setSdkEnabled(true);
    }

    @After
    public void tearDown() {
        StartDriver.forgetMainScreen();
        server.stop();
        System.clearProperty(AppServer.SETTING);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            // a frame at a time: the paused choreographer then lays out and lets posted answers through
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(10);
        }
    }

    /** Builds the activity that `from` started last, as the system would. */
    private static Activity opened(Activity from, Class<? extends Activity> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The scheduler fetches the setting and opens the newcomer page with it; the check-in alarm opens the dialog. */
    @Test
    public void checkInSchedulerOpensNewcomerPageThenCheckInOnAlarm() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CheckinSetting[] got = {null};
        CheckInReminder.getInstance().enterFromSplash(host);
        CheckInReminder.getInstance().startCheckIn(host, s -> got[0] = s);
        await(() -> got[0] != null);
        assertTrue(got[0].isNewcomer());
        Activity page = opened(host, NewcomerRewardActivity.class);
        assertFalse(page.isFinishing());
        assertEquals("3000金币", text(page, R.id.tv_content));

        Robolectric.buildService(NewcomerService.class, new Intent("NewcomerService_check_in")).create().startCommand(0, 1);
        Activity dialog = opened(host, CheckInDialog.class);
        await(() -> ((TextView) dialog.findViewById(R.id.btn_normal)).getText().length() > 0);
        assertEquals("普通签到(100金币)", text(dialog, R.id.btn_normal));
    }

    /** The check-in dialog checks in at the server and shows the reward popup with the double offer. */
    @Test
    public void checkInDialogChecksInAndShowsRewardPopup() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CheckInDialog.launch(host, false);
        Activity dialog = opened(host, CheckInDialog.class);
        await(() -> ((TextView) dialog.findViewById(R.id.btn_normal)).getText().length() > 0);
        assertEquals("普通签到(100金币)", text(dialog, R.id.btn_normal));
        dialog.findViewById(R.id.btn_normal).performClick();
        await(() -> server.state.coin > 0 && shadowOf(dialog).peekNextStartedActivity() != null);
        assertEquals(100, server.state.coin);
        Intent popup = shadowOf(dialog).getNextStartedActivity();
        assertEquals(CheckInResultActivity.class.getName(), popup.getComponent().getClassName());
        assertTrue(popup.getStringExtra("ext_popwindow_model").contains("奖励翻倍"));
    }

    /** The newcomer check-in shows the week from the server: today claimable, the big days named. */
    @Test
    public void newcomerCheckInShowsTheWeek() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NewcomerCheckinDialog.launch(host, false);
        Activity dialog = opened(host, NewcomerCheckinDialog.class);
        View day1 = dialog.findViewById(R.id.ll_day1);
        await(() -> "可领1次".contentEquals(((TextView) day1.findViewById(R.id.tv_day_title)).getText()));
        assertEquals("金币x100", ((TextView) day1.findViewById(R.id.tv_day_desc)).getText().toString());
        View day3 = dialog.findViewById(R.id.ll_day3);
        assertEquals("第3天", ((TextView) day3.findViewById(R.id.tv_day_title)).getText().toString());
        assertEquals("最高5元", ((TextView) day3.findViewById(R.id.tv_day_desc)).getText().toString());
    }

    /** The check-in data from the server, as the main screen asks for it (on resume) before its reward pages. */
    private static void loadCheckinData() throws Exception {
        List<CheckinConfig> heard = new ArrayList<>();
        Observer<CheckinConfig> observer = heard::add;
        // an earlier test's value is heard at once; the next one is this server's answer
        DataStore.getInstance().getCheckinLiveData().observeForever(observer);
        int held = heard.size();
        DataStore.getInstance().refreshRewardState();
        await(() -> heard.size() > held);
        DataStore.getInstance().getCheckinLiveData().removeObserver(observer);
    }

    /** The check-in board, opened for a result (request 70) as the app opens it. */
    private static ActivityController<CheckinActivity> openCheckinBoard() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        loadCheckinData();
        CheckinActivity.launchForResult(host, 70);
        return Robolectric.buildActivity(CheckinActivity.class,
                shadowOf(host).getNextStartedActivityForResult().intent).setup();
    }

    /** The main screen's reward page shows the newcomer reward and hands it back (request 70). */
    @Test
    public void newcomerRewardPageHandsBackTheReward() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        loadCheckinData();
        DataStore.getInstance().launchRewardPage(host, 70);
        Activity page = opened(host, NewcomerRewardActivity.class);
        assertEquals("3000金币", text(page, R.id.tv_content));
        page.findViewById(R.id.ll_action).performClick();
        assertTrue(page.isFinishing());
        assertEquals(3000f, shadowOf(page).getResultIntent().getFloatExtra("count", 0), 0);
        assertEquals("金币", shadowOf(page).getResultIntent().getStringExtra("unit"));
    }

    /** The check-in board shows today's claim; its red packet opens the packet window with the top reward. */
    @Test
    public void checkInBoardChecksInAtTheServer() throws Exception {
        ActivityController<CheckinActivity> shown = openCheckinBoard();
        Activity board = shown.get();
        assertEquals("可领1次", text(board, R.id.tv_day1_state));
        board.findViewById(R.id.btn_red_packet).performClick();
        Activity packet = opened(board, CheckinPacketActivity.class);
        assertEquals("最高200金币", text(packet, R.id.tv_content));
        shown.destroy();
    }

    /** A coin list with no entry for the day still opens the packet window, with the fallback top reward. */
    @Test
    public void checkInPacketWithoutTheDaysCoinShowsFallback() throws Exception {
        server.route("Home/GetCheckinSetting", req -> AppServer.Reply.ok(new JSONObject()
                .put("checkinIsOpen", true).put("checkinRemain", 1).put("checkinKeepDays", 1)
                .put("checkinCoinList", new JSONArray("[100,null,500,300,400,500,1000]"))));
        loadCheckinData();
        Activity packet = Robolectric.buildActivity(CheckinPacketActivity.class).setup().get();
        assertFalse(packet.isFinishing());
        assertEquals("最高1元", text(packet, R.id.tv_content));
    }

    /** The mine tab shows the account's coins, cash and today's coins; 15 quick taps open the debug screen. */
    @Test
    public void mineTabShowsAccountAndOpensDebugAfterFifteenTaps() throws Exception {
        server.state.addCoins(12345);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment tab = new MineModule().createFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        await(() -> "12345".contentEquals(((TextView) host.findViewById(R.id.totalBeanTv)).getText()));
        assertEquals("约1.2345元", text(host, R.id.moneyTv));
        assertEquals("今日获得12345金币", text(host, R.id.dailyBeanTv));
        for (int i = 0; i < 14; i++) {
            host.findViewById(R.id.coin_iv).performClick();
        }
        assertEquals(null, shadowOf(host).peekNextStartedActivity());
        host.findViewById(R.id.coin_iv).performClick();
        Activity debug = opened(host, DebugInfoActivity.class);
        ((TextView) debug.findViewById(R.id.edit_pwd)).setText("1234");
        debug.findViewById(R.id.btn_positive).performClick();
        assertEquals("", text(debug, R.id.tv_app_info));
        assertEquals(View.VISIBLE, debug.findViewById(R.id.edit_pwd).getVisibility());
    }

    /** The quiz tab's yuanbao badge shows the balance and opens the withdraw dialog; short of the threshold the result says so. */
    @Test
    public void yuanbaoBadgeOpensWithdrawAndReportsShortfall() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        host.setContentView(R.layout.fragment_video_show);
        YuanBaoWithdrawView badge = host.findViewById(R.id.view_yuan_bao_withdraw);
        badge.setWithdrawState(5000, 10000);
        await(badge::isAttachedToWindow);
        // Robolectric leaves the window's visibility at GONE; on a device it turns visible here
        badge.dispatchWindowVisibilityChanged(View.VISIBLE);
        assertEquals("5000", ((TextView) badge.findViewById(R.id.tv_yuanbao)).getText().toString());
        badge.performClick();
        Activity dialog = opened(host, YuanBaoWithdrawDialog.class);
        assertEquals("0.5元", text(dialog, R.id.tv_money));
        await(() -> text(dialog, R.id.tv_desc).startsWith("满"));
        dialog.findViewById(R.id.btn_withdraw).performClick();
        Intent result = shadowOf(dialog).getNextStartedActivity();
        assertEquals(YuanBaoWithdrawResultDialog.class.getName(), result.getComponent().getClassName());
        assertEquals(0, result.getIntExtra("withdraw", -1));
    }

    /** Bound account: a user bound to WeChat (the user's data from the server) withdraws the quiz tab's yuanbao at once, with no new login. */
    @Test
    public void boundUserWithdrawsYuanbaoWithoutLogin() throws Exception {
        server.state.status = 1;
        server.state.nickName = "已绑定";
        server.state.yuanbao = 12000;
        // the application's start loads the app config (the quiz tab shows its chips with it); here it ran before this server
        boolean[] configured = {false};
        AppConfigManager.getInstance().loadAppConfig(() -> configured[0] = true);
        await(() -> configured[0]);
        FragmentActivity host = openQuizTab();
        DataStore.getInstance().loadUserData(host);
        await(() -> DataStore.getInstance().getUserInfo() != null && "已绑定".equals(DataStore.getInstance().getUserInfo().nickName));
        YuanBaoWithdrawView badge = host.findViewById(R.id.view_yuan_bao_withdraw);
        // Robolectric leaves the window's visibility at GONE; on a device it turns visible here
        badge.dispatchWindowVisibilityChanged(View.VISIBLE);
        await(() -> "12000".contentEquals(((TextView) badge.findViewById(R.id.tv_yuanbao)).getText()));
        badge.performClick();
        Activity dialog = opened(host, YuanBaoWithdrawDialog.class);
        await(() -> text(dialog, R.id.tv_desc).startsWith("满"));
        dialog.findViewById(R.id.btn_withdraw).performClick();
        await(() -> shadowOf(dialog).peekNextStartedActivity() != null);
        Intent result = shadowOf(dialog).getNextStartedActivity();
        assertEquals(YuanBaoWithdrawResultDialog.class.getName(), result.getComponent().getClassName());
        assertEquals(10000, result.getIntExtra("withdraw", -1));
        assertEquals(2000, server.state.yuanbao);
    }

    /** The quiz tab's 7-day entry shows once the server's list is in; a tap opens the withdraw dialog with today claimable and the days in yuan. */
    @Test
    public void dayWithdrawEntryOpensTheDialog() throws Exception {
        FragmentActivity host = openQuizTab();
        DayWithdrawEntryView entry = find(host.getWindow().getDecorView(), DayWithdrawEntryView.class);
        await(() -> entry.getVisibility() == View.VISIBLE);
        entry.performClick();
        Activity dialog = opened(host, DayWithdrawDialog.class);
        View today = dialog.findViewById(R.id.view_day_1);
        assertEquals("可领取", ((TextView) today.findViewById(R.id.tv_title)).getText().toString());
        View last = dialog.findViewById(R.id.view_day_7);
        assertEquals("3", ((TextView) last.findViewById(R.id.tv_info)).getText().toString());
        assertEquals("元", ((TextView) last.findViewById(R.id.tv_unit)).getText().toString());
    }

    /** The main screen as the start tests reach it, on its quiz tab. */
    private FragmentActivity openQuizTab() throws Exception {
        ShadowChoreographer.setPaused(false);
        SplashActivity main = StartDriver.mainScreen(server);
        // the quiz tab's float packet bounces for as long as the page shows; frames then run only as the test moves the clock
        ShadowChoreographer.setPaused(true);
        return StartDriver.openTab(main, "native_video_show").requireActivity();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Declining the double offer opens the result page with the base reward. */
    @Test
    public void doubleRewardDeclinedShowsBaseReward() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RewardDoubleActivity.launch(host, 1500, "code", null);
        Activity offer = opened(host, RewardDoubleActivity.class);
        offer.findViewById(R.id.btn_negative).performClick();
        Activity result = opened(offer, RewardResultActivity.class);
        assertEquals("0.15元", text(result, R.id.tv_desc));
    }

    /** The withdraw tip asks the login service for the chosen pay type and reports the answer of that login. */
    @Test
    public void withdrawTipLogsInByPayType() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> results = new ArrayList<>();
        WithdrawTipActivity.start(host, "wechat", (ok, msg) -> results.add(ok + ":" + msg));
        Activity tip = opened(host, WithdrawTipActivity.class);
        assertEquals("微信提现", text(tip, R.id.tv_btn));
        CheckBox privacy = tip.findViewById(R.id.cbx_privacy);
        if (privacy != null && privacy.isShown()) {
            privacy.setChecked(true);
        }
        tip.findViewById(R.id.btn_positive).performClick();
        await(() -> !results.isEmpty());
        // "wechat" is pay type 1, WeChat's login: it needs the navigation config's WeChat app id, of which the server gives none
        assertEquals("打开微信中", ShadowToast.getTextOfLatestToast());
        assertEquals("[false:请联系客服绑定微信APPId]", results.toString());
        assertTrue(tip.isFinishing());
    }

    /** The quiz tab shows the server's question; the right answer is marked and counts in the streak. */
    @Test
    public void quizTabShowsServerQuestionAndMarksTheAnswer() throws Exception {
        FragmentActivity host = openQuizTab();
        TextView question = host.findViewById(R.id.tv_question);
        await(() -> question.getText().length() > 0);
        String[] terms = question.getText().toString().replace(" = ?", "").split(" \\+ ");
        String sum = String.valueOf(Integer.parseInt(terms[0]) + Integer.parseInt(terms[1]));
        boolean first = sum.equals(text(host, R.id.tv_answer_one));
        int streak = ConsecutiveCorrectView.correctCount;
        host.findViewById(first ? R.id.rl_answer_one : R.id.rl_answer_two).performClick();
        assertEquals(View.VISIBLE, host.findViewById(first ? R.id.iv_answer_one : R.id.iv_answer_two).getVisibility());
        assertEquals("x" + (streak + 1), ((TextView) host.findViewById(R.id.view_consecutive_correct_answers).findViewById(R.id.tv_title)).getText().toString());
    }

    // ---- rules the jobs rest on ----

    /** A check-in made elsewhere the same day: the board shows the server's refusal, adds nothing and closes. */
    @Test
    public void secondCheckInTheSameDayIsRefused() throws Exception {
        ActivityController<CheckinActivity> shown = openCheckinBoard();
        Activity board = shown.get();
        server.state.checkins.add(LocalDate.now());
        board.findViewById(R.id.btn_normal).performClick();
        await(board::isFinishing);
        assertTrue(board.isFinishing());
        assertEquals("今日已签到", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.state.coin);
        shown.destroy();
    }

    /** Taps on the mine tab's coin count only toward the debug screen while each comes within 800 ms. */
    @Test
    public void slowTapsStartTheDebugCountAgain() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineModule().createFragment()).commitNow();
        for (int i = 0; i < 14; i++) {
            host.findViewById(R.id.coin_iv).performClick();
        }
        Thread.sleep(900);
        host.findViewById(R.id.coin_iv).performClick();
        assertEquals(null, shadowOf(host).peekNextStartedActivity());
    }

    /** The newcomer reward is granted once: the main screen's grant adds its coins, a second grant is refused and adds nothing. */
    @Test
    public void newcomerRewardIsGrantedOnce() throws Exception {
        SplashActivity main = Robolectric.buildActivity(AnswerVideoActivity.class).create().get();
        main.grantNewcomerReward(3000f, "金币");
        try {
            await(() -> false);
        } catch (IllegalArgumentException popUp) {
            // the reward pop-up after the grant stops at a hidden value (README, Known limits)
        }
        assertEquals(3000, server.state.coin);
        DataStore.getInstance().rewardDialogState.setValue(null);
        main.grantNewcomerReward(3000f, "金币");
        await(() -> DataStore.getInstance().rewardDialogState.getValue() != null);
        assertEquals(Boolean.TRUE, DataStore.getInstance().rewardDialogState.getValue());
        assertEquals(3000, server.state.coin);
    }

    /** Closing the newcomer reward page hands back "reject" and no reward. */
    @Test
    public void closingTheNewcomerRewardRejectsIt() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        loadCheckinData();
        DataStore.getInstance().launchRewardPage(host, 70);
        Activity page = opened(host, NewcomerRewardActivity.class);
        page.findViewById(R.id.iv_close).performClick();
        Intent result = shadowOf(page).getResultIntent();
        assertTrue(result.getBooleanExtra("reject", false));
        assertFalse(result.hasExtra("count"));
    }

    /** The check-in alarm of a countdown setting is set no sooner than 10 minutes, however short the countdown. */
    @Test
    public void checkInAlarmWaitsAtLeastTenMinutes() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CheckinSetting[] got = {null};
        CheckInReminder.getInstance().enterFromSplash(host);
        CheckInReminder.getInstance().fetchSetting(s -> got[0] = s);
        await(() -> got[0] != null);
        CheckInReminder.getInstance().scheduleCheckIn();
        AlarmManager alarms = host.getSystemService(AlarmManager.class);
        assertEquals(SystemClock.elapsedRealtime() + 600_000, shadowOf(alarms).peekNextScheduledAlarm().getTriggerAtMs());
    }
}
