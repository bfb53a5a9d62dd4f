/*
 * Checks the draggable float button that is added to each activity's content view after the
 * utilities start and the login result arrive. Small helpers build touch events and find the
 * button among the content view's direct children. One test taps the button to open the feedback
 * page, and checks that the button leaves a stopped screen, is absent on that page and returns on
 * resume. The other drags the button and checks where it settles. After each test, the manager's
 * static instance is cleared by reflection so the next test starts fresh.
 */
package app.floatwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import app.analytics.sensors.AppUtils2;
import app.main.core.login.LoginManager;
import app.settings.SettingsActivity;
import app.ui.views.floatwindow.DraggableFloatView;
import com.app.core.ui.web.ad.WebAdActivity;

@RunWith(RobolectricTestRunner.class)
public class ToolsFloatWindowTest {

    /**
     * Looks only at direct children of the content view, which is where showButton expects the
     * button.
     */
    static boolean hasButton(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof DraggableFloatView) return true;
        }
        return false;
    }

    /**
     * Down time and event time are equal and meta state is 0. Each call dispatches exactly one
     * event.
     */
    static void touch(View view, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    /**
     * The pointer moves only one pixel between down and up, and the first test's assertions rely
     * on this pair counting as a tap rather than a drag.
     */
    static void tap(View view) {
        touch(view, MotionEvent.ACTION_DOWN, 5, 5);
        touch(view, MotionEvent.ACTION_UP, 6, 6);
    }

    /**
     * Order matters: the init and the login result come before setup, so both are in place when
     * the screen is created and resumed. Idling runs any posted view additions, and the last child
     * of the content view is returned on the assumption that the button was added last.
     */
    static View showButton(ActivityController<SettingsActivity> screen) {
        AppUtils2.init(RuntimeEnvironment.getApplication());
        LoginManager.getInstance().notifyInitResult(true, null);
        screen.setup();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = screen.get().findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1);
    }

    @After
    public void forgetTheButton() {
        // the manager is process-wide; later tests' screens get a fresh one
        ReflectionHelpers.setStaticField(FloatWindowManager.class, "instance", null);
    }

    /** After the SDK start and the login, each screen shows the feedback button; a tap opens feedback, whose page has none. */
    @Test
    public void feedbackButtonOnEachScreenButFeedback() {
        // MainApplication (from the manifest) registered the manager at its onCreate
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class);
        View button = showButton(settings);
        assertTrue(button instanceof DraggableFloatView);
        tap(button);
        Intent feedback = shadowOf(settings.get()).getNextStartedActivity();
        assertEquals(WebAdActivity.class.getName(), feedback.getComponent().getClassName());
        assertTrue(feedback.getStringExtra("ext_webView_from_url").endsWith("page/help/feedbacklist"));

        // Stopping the screen has to take the button away.
        settings.pause().stop();
        assertFalse(hasButton(settings.get()));
        ActivityController<WebAdActivity> page = Robolectric.buildActivity(WebAdActivity.class, feedback).setup();
        assertFalse(hasButton(page.get()));
        page.pause().stop().destroy();
        // Coming back to the foreground adds the button again.
        settings.restart().start().resume();
        assertTrue(hasButton(settings.get()));
    }

    /** A drag moves the button and snaps it to the nearer side edge; it opens nothing. */
    @Test
    public void dragSnapsToTheNearerEdgeWithoutOpeningFeedback() {
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class);
        View button = showButton(settings);
        View parent = (View) button.getParent();
        // The button starts flush with the right edge: X equals parent width minus button width,
        // within half a pixel.
        assertEquals(parent.getWidth() - button.getWidth(), button.getX(), 0.5f);
        // The drag moves by (-200, +60). The test expects the 200 px shift left to leave the
        // button nearer the left edge, so X ends at 0, and the 60 px downward shift stays as an
        // offset from top.
        touch(button, MotionEvent.ACTION_DOWN, 300, 200);
        touch(button, MotionEvent.ACTION_MOVE, 100, 260);
        touch(button, MotionEvent.ACTION_UP, 100, 260);
        // Advances the main looper clock by 400 ms so the snap can finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(0f, button.getX(), 0.5f);
        assertEquals(60f, button.getY() - button.getTop(), 0.5f);
        // A drag must not count as a click, so no activity was started.
        assertEquals(null, shadowOf(settings.get()).getNextStartedActivity());
    }
}
