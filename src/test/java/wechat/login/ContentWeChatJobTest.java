/*
 * Tests WeChat sign-in and sharing against a local AppServer that serves the app configuration.
 * The tests read requests from `WXAPIFactory.sentRequests` and replay WeChat's answers through
 * `WxLoginActivity`. They cover code sign-in, mini-program sign-in, text, web-page and image
 * shares with their thumbnails, and the failure paths: no WeChat, cancel, empty code and a
 * cancelled share. Share outcomes are read as the SHARE_RESULT extra of a local broadcast. `setUp`
 * clears static state left by earlier tests, loads the config, and installs the WeChat package so
 * the app finds it.
 */
package wechat.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import app.analytics.sensors.AppConfigManager;
import app.plugin.LoginPlugin;
import app.share.AppShareHelper;
import app.share.AuthState;
import app.share.WxApiHolder;
import app.share.WxShareHelper;
import app.tabs.TabManager;
import appserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class ContentWeChatJobTest {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start(0);
        // The config route supplies the WeChat app ID that the API is registered with.
        server.route("v1/appconfig", req -> AppServer.Reply.ok(new JSONObject().put("weChatAppID", "wx7a1")));
        // One process per test here: drop what the process kept from an earlier test's application.
        forget(WxApiHolder.class, null, "api");
        forget(TabManager.class, TabManager.getInstance(), "navConfig");
        AuthState.getInstance().setState(false);
        AtomicBoolean loaded = new AtomicBoolean();
        // The config is loaded before any test step, and the wait makes sure the callback has run.
        AppConfigManager.getInstance().loadAppConfig(() -> loaded.set(true));
        await(loaded::get);
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = WXAPIFactory.WECHAT_PACKAGE;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(AppServer.SETTING);
    }

    /** WeChat sign-in request, WeChat's answer at WXEntryActivity, openid from the server, account bound. */
    @Test
    public void weChatLoginBindsTheAccount() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Login type 1 sends a `SendAuth` request with the user-info scope.
        new LoginPlugin().login(activity, 1, (ok, msg) -> { });
        SendAuth.Req req = (SendAuth.Req) WXAPIFactory.sentRequests.get(WXAPIFactory.sentRequests.size() - 1);
        assertEquals("snsapi_userinfo", req.scope);

        // WeChat's answer comes back as a started activity addressed to `WXEntryActivity`, and
        // that intent is replayed on `WxLoginActivity`.
        Intent answer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.elmetix.happinessbrush.wxapi.WXEntryActivity", answer.getComponent().getClassName());
        Robolectric.buildActivity(WxLoginActivity.class, answer).setup();
        await(AuthState.getInstance()::isLoggedIn);
        assertTrue(AuthState.getInstance().isLoggedIn());
        // The server records the openid it bound, which starts with "o".
        assertTrue(server.state.wechatOpenId.startsWith("o"));

        // The mini-program sign-in: WeChat returns to the app, which reads the bind state and comes back to the front.
        AuthState.getInstance().setState(false);
        new LoginPlugin().login(activity, 3, (ok, msg) -> { });
        assertEquals("YOUR_MINIPROGRAM_ID", ((WXLaunchMiniProgram.Req) WXAPIFactory.sentRequests.get(WXAPIFactory.sentRequests.size() - 1)).userName);
        Robolectric.buildActivity(WxLoginActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        await(AuthState.getInstance()::isLoggedIn);
        assertTrue(AuthState.getInstance().isLoggedIn());
    }

    /** Text to the chat, a web page to the timeline (the app icon as their thumbnail), an image with its thumbnail; WeChat's answer reaches the pages as SHARE_RESULT 1. */
    @Test
    public void shareSendsTextAndWebPageMessages() {
        Context app = RuntimeEnvironment.getApplication();
        List<Integer> results = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                results.add(intent.getIntExtra("SHARE_RESULT", -1));
            }
        }, new IntentFilter("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE"));

        AppShareHelper.getInstance().shareText(app, WxShareHelper.SCENE_SESSION, "hello");
        SendMessageToWX.Req text = (SendMessageToWX.Req) WXAPIFactory.sentRequests.get(WXAPIFactory.sentRequests.size() - 1);
        assertEquals(SendMessageToWX.Req.WXSceneSession, text.scene);
        assertEquals("hello", ((WXTextObject) text.message.mediaObject).text);
        // the app icon as the thumbnail
        assertEquals(150, BitmapFactory.decodeByteArray(text.message.thumbData, 0, text.message.thumbData.length).getWidth());
        // Replaying WeChat's answer must broadcast SHARE_RESULT 1 exactly once.
        Robolectric.buildActivity(WxLoginActivity.class, shadowOf((Application) app).getNextStartedActivity()).setup();
        assertEquals(Collections.singletonList(1), results);

        // An empty first argument together with SIZE_LARGE sends a web page to the timeline.
        AppShareHelper.getInstance().share(app, "", WxShareHelper.SIZE_LARGE, "T", "D", "https://h/p", null);
        SendMessageToWX.Req page = (SendMessageToWX.Req) WXAPIFactory.sentRequests.get(WXAPIFactory.sentRequests.size() - 1);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, page.scene);
        assertEquals("https://h/p", ((WXWebpageObject) page.message.mediaObject).webpageUrl);
        assertEquals("T", page.message.title);
        assertTrue(page.message.thumbData.length > 0);

        AppShareHelper.getInstance().shareImage(app, Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888), WxShareHelper.SCENE_SESSION);
        SendMessageToWX.Req image = (SendMessageToWX.Req) WXAPIFactory.sentRequests.get(WXAPIFactory.sentRequests.size() - 1);
        assertEquals(SendMessageToWX.Req.WXSceneSession, image.scene);
        // The 400 × 300 bitmap gets a thumbnail 150 pixels wide, while the full image goes in
        // `imageData`.
        assertEquals(150, BitmapFactory.decodeByteArray(image.message.thumbData, 0, image.message.thumbData.length).getWidth());
        assertTrue(((WXImageObject) image.message.mediaObject).imageData.length > 0);
    }

    /** What is not a success: no WeChat, a cancelled sign-in, a code the server refuses, a failed share. */
    @Test
    public void refusalsLeaveTheAccountUnbound() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(app.getPackageManager()).removePackage(WXAPIFactory.WECHAT_PACKAGE);
        int sent = WXAPIFactory.sentRequests.size();
        List<String> results = new ArrayList<>();
        // Without WeChat installed, the callback is invoked with false and a message, and no
        // request is sent.
        new LoginPlugin().login(activity, 1, (ok, msg) -> results.add(ok + ":" + msg));
        assertEquals(Collections.singletonList("false:绑定微信取消,没有微信"), results);
        assertEquals(sent, WXAPIFactory.sentRequests.size());

        // Each refusal starts from the logged-in state, so a false afterwards shows that handling
        // the answer unbound the account.
        AuthState.getInstance().setState(true);
        SendAuth.Resp cancel = new SendAuth.Resp();
        cancel.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Robolectric.buildActivity(WxLoginActivity.class).setup().get().onResp(cancel);
        assertFalse(AuthState.getInstance().isLoggedIn());
        assertEquals("登陆取消", ShadowToast.getTextOfLatestToast());

        AuthState.getInstance().setState(true);
        SendAuth.Resp noCode = new SendAuth.Resp();
        noCode.code = "";
        Robolectric.buildActivity(WxLoginActivity.class).setup().get().onResp(noCode);
        await(() -> !AuthState.getInstance().isLoggedIn());
        assertFalse(AuthState.getInstance().isLoggedIn());
        // With an empty code, the server never binds an openid.
        assertEquals("", server.state.wechatOpenId);

        List<Integer> shares = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                shares.add(intent.getIntExtra("SHARE_RESULT", -1));
            }
        }, new IntentFilter("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE"));
        SendMessageToWX.Resp cancelled = new SendMessageToWX.Resp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Robolectric.buildActivity(WxLoginActivity.class).setup().get().onResp(cancelled);
        shadowOf(Looper.getMainLooper()).idle();
        // A cancelled share broadcasts SHARE_RESULT 0.
        assertEquals(Collections.singletonList(0), shares);
    }

    /**
     * Sets a declared field to null by reflection, even if it is private; `owner` is null for a
     * static field.
     */
    private static void forget(Class<?> type, Object owner, String field) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(owner, null);
    }

    /**
     * Drains the main looper and sleeps 10 ms, for up to 500 rounds. Unlike the other waits, it
     * does not fail on timeout, so callers assert afterwards.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
