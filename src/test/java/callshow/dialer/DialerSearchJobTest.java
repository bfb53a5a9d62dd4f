/*
 * Tests the dialer search flow against an AppServer. The search tab's recommended words and rows
 * load; a typed query opens SearchActivity with a first page of results; loading more appends a
 * second page; a result click opens the detail screen; and a search with no match shows suggestion
 * rows. The file also provides await, the polling helper the other dialer tests import.
 */
package callshow.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.client.module.ui.splash.SplashActivity;
import app.dialer.show.ui.guide.DetailContainerActivity;
import app.start.StartDriver;
import appserver.AppServer;
import cn.app_dialer.library.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import dialer.app.feature.ui.search.SearchActivity;

/** The search tab's words and label rows, then paged results, and suggestions when nothing is found. */
@RunWith(RobolectricTestRunner.class)
public class DialerSearchJobTest {
    /**
     * Polls up to 500 rounds. Each round advances the main looper by 100 ms of simulated time and
     * sleeps 20 ms of real time so background threads can post their results. That is at most 10 s
     * real and 50 s simulated. It then asserts the condition, so a timeout fails the test.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @After
    public void forgetTheMainScreen() {
        StartDriver.forgetMainScreen();
    }

    @Test
    public void searchTabPagesResultsAndSuggestsWhenNothingFound() throws Exception {
        AppServer server = AppServer.start(0);
        try {
            SplashActivity main = StartDriver.mainScreen(server);
            View page = StartDriver.openTab(main, "native_cjs_search").getView();
            RecyclerView words = page.findViewById(R.id.rv_recommend_word);
            RecyclerView rows = page.findViewById(R.id.rv_recommend);
            await(() -> words.getAdapter().getItemCount() == 3 && rows.getAdapter().getItemCount() == 3);

            ((EditText) page.findViewById(R.id.et_search)).setText("来电秀1");
            // The click only records a SearchActivity intent; the test builds the results screen
            // from it.
            page.findViewById(R.id.tv_search).performClick();
            Intent search = shadowOf(main).getNextStartedActivity();
            SearchActivity results = Robolectric.buildActivity(SearchActivity.class, search).setup().get();
            RecyclerView found = results.findViewById(R.id.rv_search_result);
            await(() -> found.getAdapter().getItemCount() == 10);
            SmartRefreshLayout refresh = results.findViewById(R.id.smart_refresh);
            // Asks for the next page; the wait also requires the refresh layout to be back in
            // None, so loading has finished before a result is clicked.
            refresh.autoLoadMore();
            await(() -> found.getAdapter().getItemCount() == 20 && refresh.getState() == RefreshState.None);
            found.findViewHolderForAdapterPosition(1).itemView.performClick();
            Intent detail = shadowOf(results).getNextStartedActivity();
            assertEquals(DetailContainerActivity.class.getName(), detail.getComponent().getClassName());
            // Search results open the detail screen with show type 4 and current page 2, the page
            // reached after one load-more.
            assertEquals(4, detail.getBundleExtra("argument_bundle").getInt("DIALER_SHOW_TYPE"));
            assertEquals(2, detail.getBundleExtra("argument_bundle").getInt("BUNDLE_CURRENT_PN"));

            // A query with no match leaves 4 items in the list: view type 1 first and view type 2
            // last.
            results.performSearch("无此秀");
            await(() -> found.getAdapter().getItemCount() == 4);
            assertEquals(1, found.getAdapter().getItemViewType(0));
            assertEquals(2, found.getAdapter().getItemViewType(3));
        } finally {
            server.stop();
        }
    }
}
