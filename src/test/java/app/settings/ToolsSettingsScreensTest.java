/*
 * Checks the user settings, permission, settings and debug screens under Robolectric by building
 * each activity, clicking its views and reading back from shadows the intents it starts. Rows of
 * the user settings list are found by their visible title through row, so a changed title makes
 * that helper throw. Two tests depend on a local AppServer and wait for work off the main thread
 * by idling the looper in a bounded loop. PermissionActivity's list is set through a static setter
 * before that screen is built.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.elmetix.happinessbrush.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.sdk.core.debug.DebugInfoActivity;
import app.usersetting.ui.UserSettingActivity;
import app.video.answer.AnswerVideoActivity;
import appserver.AppServer;
import com.app.core.ui.web.ad.WebAdActivity;
import vch.qqf.common.utils.QfqPreferencesUtil;

@RunWith(RobolectricTestRunner.class)
public class ToolsSettingsScreensTest {

    /**
     * Scans only the children the RecyclerView has laid out and matches each row's infoTv text
     * exactly. A row scrolled out of view, or a title with no row, ends in the AssertionError.
     */
    static View row(Activity page, String title) {
        ViewGroup list = page.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(R.id.infoTv)).getText().toString())) return row;
        }
        throw new AssertionError("no row " + title);
    }

    /** User settings: version row, permission list (the main screen's items), app details, feedback. */
    @Test
    public void userSettingsOpenPermissionListAndFeedback() {
        // The items come from an AnswerVideoActivity built without setup, so its lifecycle
        // callbacks do not run. They are set before PermissionActivity is created because the
        // setter is static.
        PermissionActivity.setPermissionList(Robolectric.buildActivity(AnswerVideoActivity.class).get().getPermissionItems());
        Activity page = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        // The version row shows "V" plus the version and hides its arrow icon.
        assertEquals("V1.0", ((TextView) row(page, "当前版本").findViewById(R.id.moreTv)).getText().toString());
        assertEquals(View.GONE, row(page, "当前版本").findViewById(R.id.moreIv).getVisibility());

        row(page, "隐私权限管理").performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), next.getComponent().getClassName());
        Activity permissions = Robolectric.buildActivity(PermissionActivity.class, next).setup().get();
        assertEquals(View.GONE, permissions.findViewById(R.id.layout_blank).getVisibility());
        ViewGroup list = permissions.findViewById(R.id.rv_list);
        // Four entries are expected, with the phone permission second. Clicking that entry opens
        // this app's system details page through a package: URI.
        assertEquals(4, list.getChildCount());
        assertEquals("手机电话权限", ((TextView) list.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
        list.getChildAt(1).performClick();
        Intent details = shadowOf(permissions).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:" + page.getPackageName(), details.getDataString());
        // Back is expected to finish the permission screen.
        permissions.findViewById(R.id.iv_back).performClick();
        assertTrue(permissions.isFinishing());

        row(page, "联系客服").performClick();
        next = shadowOf(page).getNextStartedActivity();
        assertEquals(WebAdActivity.class.getName(), next.getComponent().getClassName());
        // Only the end of the feedback URL is checked, which leaves the host out of the assertion.
        assertTrue(next.getStringExtra("ext_webView_from_url").endsWith("page/help/feedbacklist"));
    }

    /** The version row's first tap checks for an update; an answer with no newer version and no ext says it is up to date. */
    @Test
    public void versionRowReportsNoUpdate() throws Exception {
        AppServer server = AppServer.start(0);
        try {
            // An empty JSON object is a reply with neither a newer version nor an ext field, the
            // case expected to give the up-to-date toast.
            server.route("v1/update", req -> AppServer.Reply.ok(new JSONObject()));
            Activity page = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
            row(page, "当前版本").performClick();
            // The update check completes off the main thread. The loop sleeps, then idles the
            // looper, until a toast appears or 500 passes (about 5 s) run out.
            for (int i = 0; i < 500 && ShadowToast.getTextOfLatestToast() == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        } finally {
            server.stop();
        }
    }

    /** Without permission items the permission screen shows its blank page, not an empty list. */
    @Test
    public void emptyPermissionListShowsTheBlankPage() {
        // Passing null leaves the static list empty, the case the blank page covers. It also
        // replaces any items an earlier test set.
        PermissionActivity.setPermissionList(null);
        Activity permissions = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        assertEquals(View.GONE, permissions.findViewById(R.id.rv_list).getVisibility());
        // A positive height shows the blank layout was actually laid out, not just left visible.
        assertTrue(permissions.findViewById(R.id.layout_blank).getHeight() > 0);
    }

    /** The settings screen shows "v" + the version; back closes it. */
    @Test
    public void settingsScreenShowsVersion() {
        Activity page = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Here the prefix is a lowercase "v", unlike the "V" on the user settings row.
        assertEquals("v1.0", ((TextView) page.findViewById(R.id.tv_version)).getText().toString());
        page.findViewById(R.id.iv_back).performClick();
        assertTrue(page.isFinishing());
    }

    /** Seven taps on the logo open the debug screen; a wrong password shows nothing; seven taps on its title clear the WeChat login. */
    @Test
    public void debugScreenStaysBehindItsPassword() {
        Application app = RuntimeEnvironment.getApplication();
        Activity settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        // Exactly seven logo taps are sent, and the started intent is read from the application's
        // shadow.
        for (int i = 0; i < 7; i++) settings.findViewById(R.id.iv_logo).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(DebugInfoActivity.class.getName(), next.getComponent().getClassName());

        Activity debug = Robolectric.buildActivity(DebugInfoActivity.class, next).setup().get();
        ((EditText) debug.findViewById(R.id.edit_pwd)).setText("123456");
        // After a wrong password the info text stays empty and the password field stays visible,
        // so no debug info is shown.
        debug.findViewById(R.id.btn_positive).performClick();
        assertEquals("", ((TextView) debug.findViewById(R.id.tv_app_info)).getText().toString());
        assertEquals(View.VISIBLE, debug.findViewById(R.id.edit_pwd).getVisibility());

        // A stored openid gives the seven title taps something to clear. Afterwards it is gone and
        // the login_with_wx_once flag is set.
        QfqPreferencesUtil.putString(app, "login_wx_openid", "wx-open-id");
        for (int i = 0; i < 7; i++) debug.findViewById(R.id.toogle_wechat_tv).performClick();
        assertNull(QfqPreferencesUtil.getString(app, "login_wx_openid", null));
        assertTrue(QfqPreferencesUtil.getBoolean(app, "login_with_wx_once", false));
    }
}
