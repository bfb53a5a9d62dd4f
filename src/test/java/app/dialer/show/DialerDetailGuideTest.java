/*
 * Checks the detail guide with a stub config service registered. The first request from a fragment
 * launches the guide for a result and returns false, while a later request returns true. Tapping
 * through the guide's two steps finishes it with result 1000.
 */
package app.dialer.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.dialer.show.ui.guide.DetailGuideActivity;
import app.sdk.ConfigApi;
import app.sdk.ServiceLocator;
import cn.app_dialer.library.R;

/** Its guide: shown once, its two steps end in result 1000 (set the call show). */
@RunWith(RobolectricTestRunner.class)
public class DialerDetailGuideTest {
    /** The server's A/B answer for the guide: two pages. */
    static class TwoPagesConfig implements ConfigApi {
        public void clearConfig() {}
        public void removeListener(ConfigCallback callback) {}
        /**
         * fetchConfig answers at once with an empty object.
         */
        public void fetchConfig(ConfigCallback callback) { callback.onResponse(new JSONObject()); }
        public String getName() { return "config"; }
        public String getVersion() { return "1"; }
        public void fetchConfigWithTimeout(int timeoutMs, ConfigResponseListener callback) {}
        /**
         * Every key is answered with twoPages, whatever it is.
         */
        public void fetchConfigByKey(String key, ConfigResponseListener listener) { listener.onResponse("twoPages"); }
    }

    @Test
    public void guideShowsOnceAndConfirmsWithResult1000() {
        // The stub is registered before the guide is requested, so the guide's config comes from
        // it.
        ServiceLocator.getInstance().registerService(ConfigApi.class, new TwoPagesConfig());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new Fragment();
        host.getSupportFragmentManager().beginTransaction().add(fragment, "f").commitNow();
        assertEquals(false, DetailGuideActivity.startForResultIfNeeded(fragment, 100));
        assertEquals(DetailGuideActivity.class.getName(),
                shadowOf(host).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // The guide is built without the launching intent; only its own views and its result are
        // checked.
        ActivityController<DetailGuideActivity> guide = Robolectric.buildActivity(DetailGuideActivity.class).setup();
        // After the first launch the same request returns true, so the guide is shown only once.
        assertTrue(DetailGuideActivity.startForResultIfNeeded(fragment, 100));
        guide.get().findViewById(R.id.btn01).performClick();
        // Idling the looper lets the first button's work run so that step 2 becomes visible.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, guide.get().findViewById(R.id.step_2).getVisibility());
        guide.get().findViewById(R.id.btn02).performClick();
        assertTrue(guide.get().isFinishing());
        assertEquals(1000, shadowOf(guide.get()).getResultCode());
    }
}
