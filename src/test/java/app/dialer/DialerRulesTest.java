/*
 * Checks rules that several dialer screens depend on, with each test building its own app state.
 * The tests cover which rights count as complete for a call show and how the show cache flips a
 * stored like. They also cover how the detail, search and ringtone download screens behave when
 * data is absent or the app's server does not answer.
 */
package app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.data.local.model.ShowResponse;
import app.dialer.show.ui.guide.DetailContainerActivity;
import app.ringtone.list.RingDownloadActivity;
import app.show.ResultCallback;
import app.show.ShowCache;
import appserver.AppServer;
import callshow.dialer.feature.ui.search.SearchFragment;
import cn.app_dialer.library.R;
import permission.PermissionHelper;

/** The rules the dialer jobs rest on: the rights a call show needs, and what the screens do when data or the server fails. */
@RunWith(RobolectricTestRunner.class)
public class DialerRulesTest {
    /**
     * Runs the main looper and sleeps 10 ms per round while busy holds, for at most 500 rounds; it
     * never fails by itself, so each caller asserts the outcome.
     */
    private static void idleWhile(java.util.function.BooleanSupplier busy) throws InterruptedException {
        for (int i = 0; i < 500 && busy.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void callShowNeedsNotificationAccessAndOverlayBesideRuntimeRights() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_CALL_LOG, Manifest.permission.ANSWER_PHONE_CALLS);
        ShadowSettings.setCanDrawOverlays(true);
        // Runtime rights and overlays are granted, but notification access names another package,
        // so the check fails.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", "other.app/.L");
        assertFalse(PermissionHelper.getInstance().hasAllPermissions(app));
        // Listing this app's own package makes the check pass, and turning overlays off makes it
        // fail again.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", app.getPackageName() + "/.L");
        assertTrue(PermissionHelper.getInstance().hasAllPermissions(app));
        ShadowSettings.setCanDrawOverlays(false);
        assertFalse(PermissionHelper.getInstance().hasAllPermissions(app));
        // Overlays stay off here, yet with the manufacturer set to Huawei the check passes, so
        // overlay permission is not demanded on that maker.
        ShadowBuild.setManufacturer("Huawei");
        assertTrue(PermissionHelper.getInstance().hasAllPermissions(app));
    }

    @Test
    public void detailPageWithNothingToShowCloses() {
        // Built with no extras, the detail page has no shows and finishes at once.
        assertTrue(Robolectric.buildActivity(DetailContainerActivity.class).setup().get().isFinishing());
    }

    @Test
    public void localLikeFlipsOnlyTheStoredShow() {
        // Stores a local list holding show 5 with 4 likes, marked as liked.
        MMKV.defaultMMKV().encode("cacheDailerLocalList", "{\"show\":[{\"id\":5,\"star\":{\"count\":4,\"islike\":true}}]}");
        ShowCache.getInstance().toggleLike(5, true);
        String stored = MMKV.defaultMMKV().decodeString("cacheDailerLocalList", "");
        // After toggling show 5, it holds count 3 and islike false.
        assertTrue(stored, stored.contains("\"count\":3") && stored.contains("\"islike\":false"));
        // Show 6 is not in the list, so the stored string must stay exactly the same.
        ShowCache.getInstance().toggleLike(6, true);
        assertEquals(stored, MMKV.defaultMMKV().decodeString("cacheDailerLocalList", ""));
    }

    @Test
    public void failuresFallBackOrClose() throws Exception {
        AppServer server = AppServer.start(0);
        // Stopping the server right after it starts leaves the app with no server to reach for the
        // rest of this test.
        server.stop();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, SearchFragment.newInstance()).commitNow();
        RecyclerView words = host.findViewById(R.id.rv_recommend_word);
        idleWhile(() -> words.getAdapter().getItemCount() == 0);
        // With no answer, the search page still fills its recommended word list, with exactly 6
        // entries.
        assertEquals(6, words.getAdapter().getItemCount());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        // The ringtone to download points at the stopped server, so the fetch cannot succeed.
        Intent missing = new Intent().putExtra("url", server.origin() + "/files/show/none.aac").putExtra("name", "无");
        RingDownloadActivity download = Robolectric.buildActivity(RingDownloadActivity.class, missing).setup().get();
        idleWhile(() -> !download.isFinishing());
        assertTrue(download.isFinishing());
        // The download page closes without opening another screen.
        assertNull(shadowOf(download).getNextStartedActivity());
    }

    @Test
    public void showWhoseVideoCannotBeReadIsMarkedUnplayable() throws Exception {
        AppServer server = AppServer.start(0);
        try {
            AtomicReference<List<ShowResponse.Show>> shows = new AtomicReference<>();
            ShowCache.getInstance().loadShowIndex(1, 1, new ResultCallback<ShowResponse.Model>() {
                public void onSuccess(ShowResponse.Model model) { shows.set(model.getShow()); }
                public void error() {}
            });
            idleWhile(() -> shows.get() == null);
            ShowResponse.Show show = shows.get().get(0);
            // Swapping video- for missing- in the video URL points the first show at a video that
            // cannot be read.
            show.setVideo(show.getVideo().replace("video-", "missing-"));
            Bundle bundle = new Bundle();
            bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", new ArrayList<>(shows.get()));
            Robolectric.buildActivity(DetailContainerActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                    DetailContainerActivity.class).putExtra("argument_bundle", bundle)).setup();
            // Up to 100 rounds of 100 ms looper time wait for the detail page to mark that show
            // unplayable.
            for (int i = 0; i < 100 && show.isCanPlay(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
            }
            assertFalse(show.isCanPlay());
        } finally {
            server.stop();
        }
    }
}
