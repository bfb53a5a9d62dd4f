/*
 * Tests the main screen the start reaches against an AppServer. StartDriver.mainScreen brings it
 * up, StartApp.collect reads the bottom tab titles, and tabs are switched through BottomTabManager
 * and through a Base64 push payload given to onNewIntent. The current tab is read as the config
 * name of the module at the page view's current index. After each test, the app configuration, the
 * navigation and the float window manager are cleared.
 */
package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import app.analytics.sensors.AppConfigManager;
import app.client.module.ui.splash.SplashActivity;
import app.tabs.TabManager;
import appserver.AppServer;
import vch.qqf.common.bottom_tab.BottomTabManager;

/** The main screen's tabs, switched by name and by a push click, and the back key. */
@RunWith(RobolectricTestRunner.class)
public class StartMainScreenJobTest {

    private static String current(SplashActivity main) {
        return main.pageView.getModuleAt(main.pageView.getCurPageIndex()).getConfig().getName();
    }

    /**
     * Thirty rounds of idling the main looper with a 10 ms sleep between them, about 300 ms of
     * real time, so work done off the main thread can post back before the next assertion.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @After
    public void forgetTheFloatButton() {
        // the float window manager is process-wide; after the login it would show on later tests' screens
        StartDriver.forgetMainScreen();
        // so is the navigation the app configuration gave: the next test's server gives its own
        ReflectionHelpers.setField(AppConfigManager.getInstance(), "appConfig", null);
        ReflectionHelpers.setField(TabManager.getInstance(), "navConfig", null);
        TabManager.getInstance().setSelectedNavList(null);
    }

    @Test
    public void tabsFromTheAppConfigSwitchByNameAndPushAndBackAsksTwice() throws Exception {
        AppServer server = AppServer.start(0);
        try {
            SplashActivity main = StartDriver.mainScreen(server);
            List<String> tabs = new ArrayList<>();
            int title = main.getResources().getIdentifier("tv_name", "id", main.getPackageName());
            StartApp.collect(main.getWindow().getDecorView(), v -> v.getId() == title, tabs);
            // Eighteen titles, compared in the depth-first order collect walks, so both which tabs
            // show and their order are checked.
            assertEquals("[首页, 答题, 铃声, 来电秀, 虚拟来电, 搜索, 封面, 分类, 明星, 看视频答题, 资讯, 推荐, 直播, 直播预览, 小视频, 短剧, 小说, 我的]", tabs.toString());

            // Selects by config name through the same BottomTabManager value the app uses; the
            // switch lands only after the looper runs.
            BottomTabManager.getInstance().putValue("RINGTONE");
            idle();
            assertEquals("RINGTONE", current(main));

            String payload = "{\"actionType\":\"switchTab\",\"actionValue\":\"QFQ_MINE\"}";
            // The JSON action is Base64-encoded with DEFAULT flags into the payload extra;
            // switchTab with QFQ_MINE must move the page to that tab.
            main.onNewIntent(new Intent().putExtra("payload", Base64.encodeToString(payload.getBytes(), Base64.DEFAULT)));
            idle();
            assertEquals("QFQ_MINE", current(main));

            main.onBackPressed();
            // The first back press only shows the exit-prompt toast, and the activity stays open.
            assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
            assertFalse(main.isFinishing());
        } finally {
            server.stop();
        }
    }

    /** A tab whose ext turns off clipChildren without a background colour: the main screen still shows every tab. */
    @Test
    public void aTabThatUnclipsWithoutABackgroundColourStillShowsAllTabs() throws Exception {
        AppServer server = AppServer.start(0);
        try {
            // Two tabs, each with an empty url; the first has ext.clipChildren false and no
            // background colour.
            JSONArray tabs = new JSONArray()
                    .put(new JSONObject().put("name", "RINGTONE").put("title", "铃声").put("url", "")
                            .put("ext", new JSONObject().put("clipChildren", false)))
                    .put(new JSONObject().put("name", "QFQ_MINE").put("title", "我的").put("url", ""));
            JSONObject navigation = new JSONObject().put("defaultIndex", 0).put("list", tabs);
            // The same navigation is given as both bottomNavigationList and
            // verifyBottomNavigationList, so these two tabs are expected whichever list the app
            // reads.
            server.route("v1/appconfig", req -> AppServer.Reply.ok(new JSONObject().put("singleChannel", true)
                    .put("enabled", true).put("bottomNavigationList", navigation).put("verifyBottomNavigationList", navigation)));
            SplashActivity main = StartDriver.mainScreen(server);
            List<String> titles = new ArrayList<>();
            int title = main.getResources().getIdentifier("tv_name", "id", main.getPackageName());
            StartApp.collect(main.getWindow().getDecorView(), v -> v.getId() == title, titles);
            // Both titles must appear, in order, so the unclipped first tab must not hide the
            // second.
            assertEquals("[铃声, 我的]", titles.toString());
        } finally {
            server.stop();
        }
    }
}
