/*
 * Sends real HTTP requests through HttpRequest to an AppServer that each test starts on port 0,
 * meaning any free port. Each test overrides only the callback methods it checks and then polls
 * with await until they fire. Server state is set before a request and read after it. tearDown
 * stops the server and clears AppServer.SETTING, the property the last test points at an unusable
 * address, so later tests are unaffected.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import account.DataStore;
import account.UserInfo;
import app.api.base.BaseApiConfig;
import appserver.AppServer;

/** The app's HTTP client reaches the server stand-in through the transport. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CoreTransportTest {
    /**
     * A new server is started for each test, so state and routes never carry over between tests.
     */
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(AppServer.SETTING);
    }

    /**
     * Answers may arrive on another thread and be posted to the main looper. Each round therefore
     * drains the looper and sleeps 10 ms, for up to 500 rounds (about five seconds), then asserts
     * with "no answer in time".
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no answer in time", done.getAsBoolean());
    }

    @Test
    public void getParsesModelAndStoresAccountFromExt() throws Exception {
        // The server's user data is seeded before the request. Its 1234 coins are expected to show
        // up in the stored account.
        server.state.nickName = "Ann";
        server.state.addCoins(1234);
        // Final holders that the anonymous callback can write to. AtomicReference also makes each
        // write visible to the polling thread.
        AtomicReference<UserInfo> user = new AtomicReference<>();
        AtomicReference<Boolean> finished = new AtomicReference<>();
        HttpRequest.createGetWithUrl(BaseApiConfig.getApiUrl(), "v1/getuser")
                .send(new HttpRequest.ResponseCallback<UserInfo>(UserInfo.class) {
                    @Override
                    public void onSuccess(UserInfo info) {
                        user.set(info);
                    }

                    @Override
                    public void onFinish(boolean isSuccess) {
                        finished.set(isSuccess);
                    }
                });
        // A null value means onFinish has not run yet. Once it has run, the Boolean holds its
        // outcome.
        await(() -> finished.get() != null);
        assertTrue(finished.get());
        assertEquals("Ann", user.get().nickName);
        // The account is read from DataStore, not from the callback, so this checks that the
        // client stored it as a side effect of the GET.
        assertNotNull(DataStore.getInstance().getAccount());
        assertEquals(1234, DataStore.getInstance().getAccount().getCoin());
    }

    @Test
    public void postSendsParamsAndNonZeroStatusFailsWithMsg() throws Exception {
        AtomicReference<String> failure = new AtomicReference<>();
        AtomicReference<JSONObject> ok = new AtomicReference<>();
        // An empty code makes the server answer with a non-zero status. Its message text must
        // reach onFailure unchanged.
        HttpRequest.createPostWithUrl(BaseApiConfig.getApiUrl(), "v1/bindsharecode").addParam("shareCode", "")
                .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onFailure(String message) {
                        failure.set(message);
                    }
                });
        await(() -> failure.get() != null);
        assertEquals("邀请码为空", failure.get());

        // The second call sends a non-empty code, and the server's state records it.
        HttpRequest.createPostWithUrl(BaseApiConfig.getApiUrl(), "v1/bindsharecode").addParam("shareCode", "AB12")
                .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject model) {
                        ok.set(model);
                    }
                });
        await(() -> ok.get() != null);
        assertEquals("AB12", server.state.shareCode);
    }

    /** A failed "statuscode" answer without an "error" text reaches onFailure, not onSuccess. */
    @Test
    public void failedStatusCodeWithoutErrorTextReachesOnFailure() throws Exception {
        // Replaces the getuser answer with a fixed body that has a failing statuscode and no error
        // field.
        server.file("api/v1/getuser", "application/json", "{\"statuscode\":1}".getBytes("UTF-8"));
        java.util.List<String> calls = new java.util.ArrayList<>();
        HttpRequest.createGetWithUrl(BaseApiConfig.getApiUrl(), "v1/getuser")
                .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject model) {
                        calls.add("success");
                    }

                    @Override
                    public void onFailure(String message) {
                        calls.add("failure " + message);
                    }

                    @Override
                    public void onFinish(boolean isSuccess) {
                        calls.add("finish " + isSuccess);
                    }
                });
        // Waits for either outcome of onFinish, so a wrong outcome fails on the assert below
        // instead of timing out.
        await(() -> calls.contains("finish true") || calls.contains("finish false"));
        // An empty message gives "failure " with a trailing space. List.toString then joins the
        // entries as "[failure , finish false]", which proves onFailure ran before onFinish and
        // onSuccess never ran.
        assertEquals("[failure , finish false]", calls.toString());
    }

    /** An error status and a bad server address reach the caller as failures. */
    @Test
    public void errorStatusAndBadAddressReachOnFailure() throws Exception {
        java.util.List<String> failures = new java.util.ArrayList<>();
        // One callback serves both requests, so failures accumulate: size 1 after the first, 2
        // after the second.
        HttpRequest.ResponseCallback<JSONObject> callback = new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onFailure(String message) {
                failures.add(message);
            }
        };
        // The server has no route for this path, and the client reports the 404 status as "HTTP
        // 404".
        HttpRequest.createGetWithUrl(BaseApiConfig.getApiUrl(), "v1/nosuchpath").send(callback);
        await(() -> failures.size() == 1);
        assertEquals("HTTP 404", failures.get(0));

        // 99999 is above the largest TCP port, 65535, so Java's socket address check rejects it
        // with "port out of range" before any connection is tried.
        System.setProperty(AppServer.SETTING, "http://127.0.0.1:99999");
        HttpRequest.createGetWithUrl(BaseApiConfig.getApiUrl(), "v1/getuser").send(callback);
        await(() -> failures.size() == 2);
        // The actual message is passed as the assertion text so that a mismatch shows what came
        // back.
        assertTrue(failures.get(1), failures.get(1).contains("port out of range"));
    }
}
