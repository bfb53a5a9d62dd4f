/*
 * Opens dialer library tabs through the module loader on a bare FragmentActivity and checks them
 * against a local AppServer, or with no server. openTab loads the library's module classes into
 * the shared module map, creates the named module and selects it. await pumps the main looper
 * until a condition holds. The tests cover the call show tab's label pages, paging, likes,
 * category popup and detail launch, the star tab with and without leaving early, and the toast
 * shown when labels fail.
 */
package app.dialer.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.dialer.show.ui.guide.DetailContainerActivity;
import app.dialer.show.ui.guide.ShowSubAdapter;
import appserver.AppServer;
import cn.app_dialer.library.R;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$z_dialer_library;

/** The call-show tab of the dialer library's module loader, its label pages, likes and category picker. */
@RunWith(RobolectricTestRunner.class)
public class DialerShowTabsJobTest {
    /**
     * Runs up to 500 rounds of 100 ms looper time plus a 20 ms sleep, then asserts the condition,
     * so a test fails instead of carrying on when the condition never holds.
     * DialerSetCallShowJobTest reuses it.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The dialer library's tab of that name, opened on a screen of its own. */
    private static FragmentActivity openTab(String name) throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(host);
        // The container takes the id resolved from the name fragment_container, so a view with
        // that id is present when the module is selected.
        container.setId(host.getResources().getIdentifier("fragment_container", "id", host.getPackageName()));
        host.setContentView(container);
        new IQfqModuleLoader$$z_dialer_library().loadInto(IQfqModule.moduleMap);
        // The map holds classes by tab name, and the named one is instantiated by reflection.
        IQfqModule module = (IQfqModule) IQfqModule.moduleMap.get(name).newInstance();
        // The config carries only the tab name.
        module.init(host, QfqStringUtil.fromJson("{\"name\":\"" + name + "\"}", QfqModuleConfig.class));
        module.onModuleSelected(host, true, false);
        return host;
    }

    @Test
    public void callShowTabPagesLikesAndOpensDetail() throws Exception {
        AppServer server = AppServer.start(0);
        try {
            FragmentActivity host = openTab("native_cjs_show");

            ViewPager pager = host.findViewById(R.id.viewpager);
            // The call show tab fills its pager with three label pages.
            await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
            RecyclerView grid = pager.getChildAt(0).findViewById(R.id.recyclerView);
            // The first label page shows 10 shows.
            await(() -> grid.getAdapter().getItemCount() == 10);
            ShowSubAdapter cells = (ShowSubAdapter) grid.getAdapter();
            SmartRefreshLayout refresh = pager.getChildAt(0).findViewById(R.id.refreshLayout);

            // The first cell is liked before paging, to check that the like survives a reload.
            grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_like_count).performClick();
            refresh.autoLoadMore();
            // Loading more grows the page to 20 shows, and refreshing then drops it back to the
            // first 10.
            await(() -> cells.getItemCount() == 20 && refresh.getState() == RefreshState.None);
            refresh.autoRefresh();
            await(() -> cells.getItemCount() == 10 && grid.findViewHolderForAdapterPosition(0) != null);
            ImageView heart = grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_show_like);
            // After the refresh the first cell's heart is still love_sel_icon, so the like
            // outlived the reload.
            assertEquals(R.drawable.love_sel_icon, shadowOf(heart.getDrawable()).getCreatedFromResId());

            host.findViewById(R.id.tabStrPopLl).performClick();
            // The category popup is the latest popup window of the application.
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            GridView labels = popup.getContentView().findViewById(R.id.gridview);
            shadowOf(labels).performItemClick(2);
            // Picking the third label in the popup moves the pager to page 2.
            assertEquals(2, pager.getCurrentItem());
            RecyclerView funny = ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(2).getView().findViewById(R.id.recyclerView);
            await(() -> funny.getAdapter().getItemCount() == 10);

            funny.findViewHolderForAdapterPosition(3).itemView.performClick();
            Intent detail = shadowOf(host).getNextStartedActivity();
            assertEquals(DetailContainerActivity.class.getName(), detail.getComponent().getClassName());
            // Tapping the fourth show on that page opens the detail page with BUNDLE_LABEL_ID 3 in
            // its bundle, and the page loads 10 videos.
            assertEquals(3, detail.getBundleExtra("argument_bundle").getInt("BUNDLE_LABEL_ID"));
            DetailContainerActivity page = Robolectric.buildActivity(DetailContainerActivity.class, detail).setup().get();
            RecyclerView videos = page.findViewById(R.id.detail_recyclerview);
            await(() -> videos.getAdapter() != null && videos.getAdapter().getItemCount() == 10);
        } finally {
            server.stop();
        }
    }

    /** The star tab adds the star label's show page, and one left before its shows arrive adds nothing and doesn't crash. */
    @Test
    public void starTabAddsItsShowPageUnlessLeftFirst() throws Exception {
        AppServer server = AppServer.start(0);
        try {
            // Runs the star tab twice: the first time it stays until its child show page is added,
            // and the second time it is removed at once.
            for (boolean leave : new boolean[]{false, true}) {
                FragmentActivity host = openTab("native_cjs_star");
                Fragment tab = host.getSupportFragmentManager().getFragments().get(0);
                if (leave) {
                    host.getSupportFragmentManager().beginTransaction().remove(tab).commitNow();
                    // Fifty rounds of 100 ms give the answers time to reach a removed tab; the run
                    // passes as long as none of them throws.
                    for (int i = 0; i < 50; i++) { // the two answers come and go by
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                        Thread.sleep(20);
                    }
                } else {
                    // When it stays, the tab must end with exactly one child fragment.
                    await(() -> tab.getChildFragmentManager().getFragments().size() == 1);
                }
            }
        } finally {
            server.stop();
        }
    }

    /** The call-show tab says so when its labels can't be fetched. */
    @Test
    public void callShowTabSaysSoWhenItsLabelsFail() throws Exception {
        AppServer.start(0).stop(); // the app's server, out of reach
        openTab("native_cjs_show");
        // With no server the tab must show exactly one toast, whose text is checked next.
        await(() -> ShadowToast.shownToastCount() == 1);
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("接口请求失败", message.getText().toString());
    }
}
