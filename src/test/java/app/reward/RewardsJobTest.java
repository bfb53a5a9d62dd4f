/*
 * Drives the reward screens, dialogs and views under Robolectric. Activities are built from
 * intents and set up, and views are created inside a bare host Activity. The paused main looper is
 * advanced by hand, so delayed closes and callbacks run inside the test. Texts are read back
 * through the two text helpers, which cast the found view to TextView.
 */
package app.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import com.elmetix.happinessbrush.R;

import android.app.Activity;
import android.view.View;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import app.reward.dialog.RewardAnswerDialog;
import app.reward.dialog.WithdrawalDialog;
import app.reward.ui.VideoRewardActivity;
import app.video.widget.ConsecutiveCorrectView;
import cn.zalrefen.sdk.yuanbao.ui.YuanBaoWithdrawResultDialog;
import plib.core.day.withdraw.ali.bean.DayWithdrawItemModel;
import plib.core.day.withdraw.ali.widget.DayWithdrawView;

/** The rewards area's jobs, each through the app's own screens. */
@RunWith(RobolectricTestRunner.class)
public class RewardsJobTest {

    /** The loading page shows the text it is given and closes after its 2 s turn. */
    @Test
    public void loadingPageShowsTextThenCloses() {
        // The "data" extra carries the text the page is expected to show word for word in
        // tv_content.
        Intent intent = new Intent().putExtra("data", "最高5元");
        ActivityController<VideoRewardActivity> controller =
                Robolectric.buildActivity(VideoRewardActivity.class, intent).setup();
        VideoRewardActivity page = controller.get();
        assertEquals("最高5元", ((TextView) page.findViewById(R.id.tv_content)).getText().toString());
        // Advancing the paused main looper by 2100 ms runs the page's 2 s delayed close with 100
        // ms to spare. Robolectric's looper only moves when told, so without this the close never
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertTrue(page.isFinishing());
    }

    /**
     * Activity and View each declare findViewById without sharing a type, hence the two overloads.
     * A missing id fails with NullPointerException, and a view that is not a TextView fails with
     * ClassCastException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The yuanbao result names the amount withdrawn and where to, or the threshold when short. */
    @Test
    public void yuanbaoResultTellsAmountOrShortfall() {
        // The expected message shows the amount extras are scaled so that 10000 reads as 1. With
        // withdraw equal to the yuanbao value and a platform given, the success message and the
        // keep-earning button text are expected.
        Activity done = Robolectric.buildActivity(YuanBaoWithdrawResultDialog.class, new Intent()
                .putExtra("withdraw", 10000).putExtra("yuanBaoWithdraw", 10000).putExtra("platform", "alipay")).setup().get();
        assertEquals("恭喜，成功提现1元\n支付宝预计1-3个工作日到账", text(done, R.id.tv_message));
        assertEquals("继续赚钱", text(done, R.id.btn_withdraw));
        // With withdraw 0 the short-balance message is expected instead. Here 15000 appears as the
        // threshold 1.5, the same 10000-to-1 scaling, and no platform extra is passed.
        Activity shortOf = Robolectric.buildActivity(YuanBaoWithdrawResultDialog.class, new Intent()
                .putExtra("withdraw", 0).putExtra("yuanBaoWithdraw", 15000)).setup().get();
        assertEquals("您的提现余额不足，满1.5元才能兑换到微信哦，继续看视频赚钱吧~", text(shortOf, R.id.tv_message));
    }

    /** The streak badge counts right answers in a row and a wrong answer starts it again. */
    @Test
    public void streakBadgeCountsRightAnswersAndResetsOnWrong() {
        // The bare set-up Activity only supplies the Context the view is built with.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ConsecutiveCorrectView badge = new ConsecutiveCorrectView(host);
        // A wrong answer on a fresh badge is expected to show a zero gain, so the count starts
        // from nothing.
        badge.showWrongAnswer();
        assertEquals("收益+0%", text(badge, R.id.tv_desc));
        badge.showCorrectAnswer();
        badge.showCorrectAnswer();
        assertEquals("x2", text(badge, R.id.tv_title));
        // Trace: two right answers give x2, this wrong answer resets the count, and the next right
        // answer gives x1, not x3.
        badge.showWrongAnswer();
        badge.showCorrectAnswer();
        assertEquals("x1", text(badge, R.id.tv_title));
    }

    /** Each of the 7 days shows its state: claimable today, missed, upcoming. */
    @Test
    public void dayWithdrawDaysShowTheirState() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DayWithdrawView today = new DayWithdrawView(host);
        // With the first argument true, the title becomes the claimable label and the info shows
        // coin 0.5, not viewCoin 5000.
        today.bindDay(true, "第2天", day(3, 0.5, 5000));
        assertEquals("可领取", text(today, R.id.tv_title));
        assertEquals("0.5", text(today, R.id.tv_info));
        DayWithdrawView missed = new DayWithdrawView(host);
        // For this day only the state icon's visibility is checked.
        missed.bindDay(false, "第1天", day(2, 0.3, 3000));
        assertEquals(View.VISIBLE, missed.findViewById(R.id.iv_state).getVisibility());
        DayWithdrawView next = new DayWithdrawView(host);
        // Both amounts are 2 here, so the expected "2" holds whichever field feeds tv_info. The
        // title keeps the day label passed in.
        next.bindDay(false, "第3天", day(4, 2, 2));
        assertEquals("第3天", text(next, R.id.tv_title));
        assertEquals("2", text(next, R.id.tv_info));
    }

    /**
     * Builds an item with just the state and both amounts set. The state values are passed through
     * unchanged, and the assertions show which display each one yields.
     */
    private static DayWithdrawItemModel day(int state, double coin, int viewCoin) {
        DayWithdrawItemModel item = new DayWithdrawItemModel();
        item.alipayEveryDayWithdrawEnum = state;
        item.coin = coin;
        item.viewCoin = viewCoin;
        return item;
    }

    /** A right answer's popup shows the reward and the yuanbao gained, then hands back. */
    @Test
    public void rightAnswerPopupShowsRewardThenHandsBack() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RewardAnswerDialog popup = new RewardAnswerDialog(host);
        // A one-element array lets the lambda record the callback, since captured locals must be
        // effectively final.
        boolean[] finished = {false};
        // The popup is expected to prefix both the reward text and the yuanbao count with "+".
        popup.show("0.15元", 1000, () -> finished[0] = true);
        assertEquals("+0.15元", ((TextView) popup.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("+1000", ((TextView) popup.findViewById(R.id.tv_yuanbao)).getText().toString());
        // Four seconds of looper time let the popup's timed close run. Both the callback firing
        // and the dialog no longer showing are then checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(finished[0]);
        assertTrue(!popup.isShowing());
    }

    /** The withdraw offer at the end of a round tells which button was chosen. */
    @Test
    public void withdrawOfferReportsTheChosenButton() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> chosen = new ArrayList<>();
        // The listener receives the standard DialogInterface button constants, collected in click
        // order.
        WithdrawalDialog offer = new WithdrawalDialog(host, (dialog, which) -> chosen.add(which));
        offer.show();
        offer.findViewById(R.id.btn_positive).performClick();
        // The dialog is shown again because each button click is expected to dismiss it. The final
        // isShowing check confirms the second dismissal.
        offer.show();
        offer.findViewById(R.id.btn_negative).performClick();
        assertEquals(List.of(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE), chosen);
        assertTrue(!offer.isShowing());
    }
}
