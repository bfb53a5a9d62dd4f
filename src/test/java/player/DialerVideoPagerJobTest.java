/*
 * Drives the quiz tab of the main screen against a local AppServer and checks where the pager's
 * single player is mounted. The test opens the tab, waits until the pager holds at least two
 * laid-out pages and the player is playing, then selects page 1. After the switch it checks that
 * the URL changed, that the player's view now sits in page 1's slot, and that page 0's slot is
 * empty. Choreographer frames stay paused, so time moves only when `await` advances the main
 * looper by hand.
 */
package player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.client.module.ui.splash.SplashActivity;
import app.start.StartDriver;
import appserver.AppServer;
import com.elmetix.happinessbrush.R;
import player.pager.VideoPagerView;

/** The quiz tab's pager plays the selected page's video in its one player, in the page's slot, and moves it on a page change. */
@RunWith(RobolectricTestRunner.class)
public class DialerVideoPagerJobTest {
    /**
     * Polls `done` for up to 300 rounds. Each round moves the main looper clock forward 16 ms,
     * about one frame, and sleeps 10 ms of real time so background threads such as server replies
     * can progress. That allows about 4.8 s of looper time and at least 3 s of real time before
     * the final assertion fails the test.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Runs after each test, whether it passed or failed.
     */
    @After
    public void forgetTheMainScreen() {
        StartDriver.forgetMainScreen();
    }

    @Test
    public void quizTabPlaysTheSelectedPageInItsSlotAndMovesOn() throws Exception {
        AppServer server = AppServer.start(0);
        try {
            SplashActivity main = StartDriver.mainScreen(server);
            // the quiz tab's float packet bounces for as long as the page shows; frames then run
            // only as the test moves the clock, or idling would never end
            ShadowChoreographer.setPaused(true);
            VideoPagerView pager = StartDriver.openTab(main, "native_video_show").getView().findViewById(R.id.listPlayerView);
            // Reaches the RecyclerView as the first child of the pager's first child; these casts
            // throw if the pager's view tree is nested differently.
            RecyclerView list = (RecyclerView) ((ViewGroup) pager.getChildAt(0)).getChildAt(0);
            // Page 1 must have a laid-out view holder before `selectPage(1)`, and before its item
            // view is looked up further on.
            await(() -> list.getAdapter().getItemCount() > 1 && list.findViewHolderForLayoutPosition(1) != null);
            await(() -> pager.getPlayer().isPlaying());
            ViewGroup page0 = (ViewGroup) list.findViewHolderForLayoutPosition(0).itemView;
            // The player's video view is placed in a container, and that container is the page's
            // child at index 1, so its grandparent must be that slot.
            assertSame(page0.getChildAt(1), pager.getPlayer().getVideoView(main).getParent().getParent());

            String first = pager.getCurrentUrl();
            pager.selectPage(1);
            await(() -> pager.getPlayer().isPlaying());
            assertTrue(!first.equals(pager.getCurrentUrl()));
            ViewGroup page1 = (ViewGroup) list.findViewHolderForLayoutPosition(1).itemView;
            assertSame(page1.getChildAt(1), pager.getPlayer().getVideoView(main).getParent().getParent());
            // Moving the player must leave the old slot empty, not merely add a second view to the
            // new page.
            assertEquals(0, ((ViewGroup) page0.getChildAt(1)).getChildCount());
        } finally {
            // Stopping in `finally` shuts the server down even when an assertion or a wait fails.
            server.stop();
        }
    }
}
