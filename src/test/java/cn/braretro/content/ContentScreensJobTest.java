/*
 * Tests the content module. Its news, live, draw video and novel screens show their SDK widgets
 * only after the content SDKs start. The news and novel screens also open as main-screen tabs. The
 * novel SDK's bridge calls answer storage lookups and schema jumps. The first test resets
 * process-wide SDK state through reflection and then drives start-up by hand in order: privacy
 * flag, InitializationProvider, notifySdkInitSuccess. The helpers show and label build a screen
 * and read the first text inside a container.
 */
package cn.braretro.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.bytedance.novel.pangolin.NovelConfig;
import com.bytedance.novel.pangolin.NovelSDK;
import com.bytedance.novel.pangolin.PangolinDocker;
import com.bytedance.sdk.dp.DPSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import app.client.module.ui.splash.SplashActivity;
import app.main.core.login.LoginManager;
import app.start.StartDriver;
import appserver.AppServer;
import cn.braretro.content.ui.live.DrawLiveActivity;
import cn.braretro.content.ui.live.LivePreviewActivity;
import cn.braretro.content.ui.news.NewsFullScreenActivity;
import cn.braretro.content.ui.news.NewsOneTabFullScreenActivity;
import cn.braretro.content.ui.noval.NovelListFragment;
import cn.braretro.content.ui.video.DrawVideoFullScreenActivity;
import cn.braretro.content.view.QfqVideoCardView;
import loader.AdLoader;
import qfq.loader.NetworkLoaderImpl;
import splash.SplashCallback;
import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqPreferencesUtil;

@RunWith(RobolectricTestRunner.class)
public class ContentScreensJobTest {

    /** The content SDKs start once the login hands on the SDK info; each content screen then shows its widget. */
    @Test
    public void contentScreensShowTheirWidgetsAfterSdkInit() {
        // a new process: the SDKs' state and androidx.startup's are process-wide, and earlier tests ran
        ReflectionHelpers.setStaticField(DPSdk.class, "initSuccess", false);
        // Clears the init results held by the splash and ad loader singletons and
        // androidx.startup's AppInitializer instance, so the provider created below runs the
        // initializers again.
        ReflectionHelpers.setField(SplashCallback.getInstance(), "initResult", null);
        ReflectionHelpers.setField(AdLoader.getInstance(), "initResult", null);
        ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
        // Built before the SDKs start, so its news frame is empty; the same screen later shows the
        // widget without being rebuilt.
        Activity early = Robolectric.buildActivity(NewsFullScreenActivity.class).setup().get();
        assertEquals(0, ((ViewGroup) early.findViewById(R.id.news_frame)).getChildCount());

        // A user who has agreed to the privacy policy; the manifest's start-up provider creates the
        // modules' initializers, and the login hands on the SDK info (LoginManager.syncSdkInfo).
        Application app = RuntimeEnvironment.getApplication();
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        // Creating the provider runs the initializers the manifest declares.
        Robolectric.buildContentProvider(InitializationProvider.class).create();
        QfqSdkInfo info = new QfqSdkInfo();
        info.setAppName(app.getString(R.string.app_name));
        info.setQfqNetworkLoader(new NetworkLoaderImpl());
        // Hands the SDK info on; idling the main looper runs anything posted to it before DPSdk is
        // checked.
        QfqBaseInitializer.notifySdkInitSuccess(info);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(DPSdk.isInitSuccess());
        assertTrue(label(early.findViewById(R.id.news_frame)).startsWith("news tabs"));

        // Each call builds a new activity; the news one-tab text must match in full, while the
        // draw screens are checked only by a prefix carrying their content and channel settings.
        assertEquals("news one tab __all__", label(show(NewsOneTabFullScreenActivity.class, R.id.news_one_tab_frame)));
        assertTrue(label(show(DrawLiveActivity.class, R.id.draw_frame)).startsWith("draw contentType=3 channelType=1 hideClose=false"));
        assertTrue(label(show(LivePreviewActivity.class, R.id.draw_frame)).startsWith("draw contentType=2 channelType=2"));
        assertTrue(label(show(DrawVideoFullScreenActivity.class, R.id.draw_frame)).startsWith("draw contentType=1"));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, NovelListFragment.newInstance()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("novel", label(host.findViewById(R.id.novel_frame)));

        // A long click on the card's first child hides the whole card.
        QfqVideoCardView card = new QfqVideoCardView(host);
        assertEquals("video card", label(card));
        card.getChildAt(0).performLongClick();
        assertEquals(View.GONE, card.getVisibility());
    }

    /** The content screens are main-screen tabs: opened from the main screen, they show what the content SDKs serve once the login has handed on the SDK info. */
    @Test
    public void contentTabsOpenFromTheMainScreen() throws Exception {
        AppServer server = AppServer.start(0);
        try {
            SplashActivity main = StartDriver.mainScreen(server);
            // the SDK info, as the login hands it on before its result
            ReflectionHelpers.callInstanceMethod(LoginManager.getInstance(), "syncSdkInfo");
            // Idles the looper so work started by syncSdkInfo finishes before the tabs are opened.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(label(StartDriver.openTab(main, "CONTENT_NEWS").requireView().findViewById(R.id.news_frame)).startsWith("news tabs"));
            assertEquals("novel", label(StartDriver.openTab(main, "CONTENT_NOVEL").requireView().findViewById(R.id.novel_frame)));
        } finally {
            server.stop();
            // Clears the AppServer.SETTING property and StartDriver's main screen so later tests
            // start without them.
            System.clearProperty(AppServer.SETTING);
            StartDriver.forgetMainScreen();
        }
    }

    /** The app's novel bridge methods, called by the novel SDK for a page: storage lookup and schema jump. */
    @Test
    public void novelBridgeMethodsAnswerThePage() {
        // Attaches the novel SDK with a default config so callBridge can dispatch the page's
        // calls.
        NovelSDK.INSTANCE.attach(new PangolinDocker(new NovelConfig.Builder().build()), RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView page = new WebView(activity);
        // Values are JSON objects with a value field under JS_STORAGE; commit writes
        // synchronously, so the lookups below see them.
        activity.getSharedPreferences("JS_STORAGE", 0).edit()
                .putString("book", "{\"value\":\"42\"}").putString("blank", "{\"value\":\"\"}").commit();
        List<Map<String, Object>> replies = new ArrayList<>();

        // Four lookups, one reply each, in order: a stored key, an empty stored value, no key, no
        // page. Statuses 0, 4 and 1 come back inside data; the call without a page gets only a
        // top-level code 0.
        assertTrue(NovelSDK.INSTANCE.callBridge("novel.getStorage", Collections.singletonMap("key", "book"), page, replies::add));
        NovelSDK.INSTANCE.callBridge("novel.getStorage", Collections.singletonMap("key", "blank"), page, replies::add);
        NovelSDK.INSTANCE.callBridge("novel.getStorage", Collections.emptyMap(), page, replies::add);
        NovelSDK.INSTANCE.callBridge("novel.getStorage", Collections.singletonMap("key", "book"), null, replies::add);
        assertEquals("42", data(replies.get(0)).get("value"));
        assertEquals(0, data(replies.get(0)).get("status"));
        assertEquals(4, data(replies.get(1)).get("status"));
        assertEquals(1, data(replies.get(2)).get("status"));
        assertEquals(0, replies.get(3).get("code"));

        // This is the fifth reply, index 4, because each earlier call added one; the jump answers
        // code 1 and starts an activity whose data is the schema unchanged.
        NovelSDK.INSTANCE.callBridge("novel.jumpSchema", Collections.singletonMap("schema", "sslocal://novel/detail?book_id=7"), page, replies::add);
        assertEquals(1, replies.get(4).get("code"));
        assertEquals("sslocal://novel/detail?book_id=7",
                shadowOf(activity).getNextStartedActivity().getData().toString());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> data(Map<String, Object> reply) {
        // Unchecked cast: the reply's data entry is read as a map of names to values.
        return (Map<String, Object>) reply.get("data");
    }

    /**
     * Sets the activity up fully, runs pending main-looper work, then returns the container; a
     * missing container gives null, which label rejects.
     */
    private static View show(Class<? extends Activity> type, int containerId) {
        Activity activity = Robolectric.buildActivity(type).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(containerId);
    }

    /** The first text the widget shows inside the container. */
    private static String label(View view) {
        // Follows first children down to a TextView; an empty group fails the assertion, and a
        // view that is neither text nor group throws on the cast.
        assertNotNull(view);
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        ViewGroup group = (ViewGroup) view;
        assertTrue(group.getChildCount() > 0);
        return label(group.getChildAt(0));
    }
}
