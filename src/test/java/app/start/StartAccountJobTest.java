/*
 * Checks that LoginManager fetches the user from a local AppServer into the DataStore singleton,
 * and that logout clears the stored login. The fetch completes off the main thread, so the test
 * polls isUser while idling the looper. The logout part runs after the server has been stopped.
 */
package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import account.DataStore;
import app.main.core.login.LoginManager;
import appserver.AppServer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** The user read from the server into DataStore, and the logout. */
@RunWith(RobolectricTestRunner.class)
public class StartAccountJobTest {

    /**
     * The null check is needed because the user info stays null until the fetch lands.
     */
    private static boolean isUser(String id) {
        return DataStore.getInstance().getUserInfo() != null && id.equals(DataStore.getInstance().getUserInfo().userId);
    }

    @Test
    public void userIsReadIntoDataStoreAndLogoutClearsTheLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppServer server = AppServer.start(0);
        // The id is set before the fetch so the server answers with it.
        server.state.userId = "u42";
        try {
            LoginManager.getInstance().fetchUserInfo(app);
            // Up to 100 passes of idling plus a 10 ms sleep, about 1 s, run before the assertion
            // below reports a missing user.
            for (int i = 0; i < 100 && !isUser("u42"); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertEquals("u42", DataStore.getInstance().getUserInfo().userId);
        } finally {
            server.stop();
        }

        // An openid is stored and a successful init is reported before logout, so the checks below
        // can show logout clearing it. After logout the openid is expected to read as an empty
        // string.
        QfqPreferencesUtil.putString(app, "login_wx_openid", "openid");
        LoginManager.getInstance().notifyInitResult(true, null);
        LoginManager.getInstance().logout(app, false);
        assertFalse(LoginManager.getInstance().isLoggedIn());
        assertEquals("", QfqPreferencesUtil.getString(app, "login_wx_openid"));
        // the app starts again from its launcher
        assertEquals(app.video.answer.AnswerVideoActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
