/*
 * Sets a call show from the detail page twice in one test against a local AppServer. openAndSet
 * grants every right the walk-through checks, loads label 1's shows, registers a fake AAC track at
 * the path where the video is saved and taps the set button. In the first run the server is
 * stopped once the video plays, so setting fails with a warning popup and no ringtone. In the
 * second run the page must finish, store the video path, set a ringtone and ask for the RINGTONE
 * tab.
 */
package app.dialer.show;

import static app.dialer.show.DialerShowTabsJobTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.media.MediaFormat;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;

import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.data.local.model.ShowResponse;
import app.dialer.main.popup.VideoPlayerView;
import app.dialer.show.ui.guide.DetailContainerActivity;
import app.show.ResultCallback;
import app.show.ShowCache;
import appserver.AppServer;
import callvideo.CallVideoManager;
import app.data.local.model.RingModelDao;
import cn.app_dialer.library.R;
import vch.qqf.common.bottom_tab.BottomTabManager;

/** From the detail page, with the rights given, the video is fetched, kept in USER_RING_MODEL, its sound becomes the ringtone and the RINGTONE tab is asked for. */
@RunWith(RobolectricTestRunner.class)
public class DialerSetCallShowJobTest {
    /**
     * These fields are shared by openAndSet and the test: openAndSet fills app and video, and the
     * test swaps server so that openAndSet can stop the current one.
     */
    private Application app;
    private String video;
    private AppServer server;

    /** Gives the rights the walk-through asks for, opens the detail page of label 1 and taps "set"
     *  (without the server, once the video plays, when the video cannot be fetched). */
    private DetailContainerActivity openAndSet(boolean videoExists) throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_CALL_LOG, Manifest.permission.ANSWER_PHONE_CALLS);
        ShadowSettings.setCanDrawOverlays(true);
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", app.getPackageName() + "/.Listener");
        // Allows the WRITE_SETTINGS app op, which Android requires before an app may change the
        // default ringtone.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);

        AtomicReference<List<ShowResponse.Show>> shows = new AtomicReference<>();
        ShowCache.getInstance().loadShowIndex(1, 1, new ResultCallback<ShowResponse.Model>() {
            public void onSuccess(ShowResponse.Model model) { shows.set(model.getShow()); }
            public void error() {}
        });
        await(() -> shows.get() != null);
        ShowResponse.Show show = shows.get().get(0);
        // This is the path where the saved video is expected: title T and id 7 give <external
        // files dir>/video/T-7.mp4.
        video = app.getExternalFilesDir(null) + "/video/" + show.getTitle() + "-" + show.getId() + ".mp4";
        MediaFormat sound = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 1);
        // Registers a mono 44100 Hz AAC track of 64 bytes at that path, so extracting sound from
        // the saved video finds audio under Robolectric.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video), sound, new byte[64]);

        Bundle bundle = new Bundle();
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", new ArrayList<>(shows.get()));
        Intent intent = new Intent(app, DetailContainerActivity.class).putExtra("argument_bundle", bundle);
        DetailContainerActivity page = Robolectric.buildActivity(DetailContainerActivity.class, intent).setup().get();
        RecyclerView pager = page.findViewById(R.id.detail_recyclerview);
        // Waits for the first page to be bound, then gives it 1 s of looper time.
        await(() -> pager.findViewHolderForAdapterPosition(0) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        if (!videoExists) {
            VideoPlayerView player = pager.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.video_view);
            // The server is stopped only after playback begins, which keeps the page loaded while
            // making the video fetch for setting fail.
            await(player::isPlaying);
            server.stop();
        }
        pager.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.setPRingBtn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return page;
    }

    /** One test: the set button's throttle is static, keyed by time, and the clock starts again in each test. */
    @Test
    public void setCallShowFailsWithoutVideoThenKeepsVideoSetsRingtoneAndAsksForRingtoneTab() throws Exception {
        server = AppServer.start(0);
        try {
            DetailContainerActivity failing = openAndSet(false);
            // Waits for the latest popup window to be showing with the expected warning text.
            await(() -> {
                PopupWindow popup = shadowOf(app).getLatestPopupWindow();
                TextView text = popup == null ? null : popup.getContentView().findViewById(R.id.tv01);
                return text != null && popup.isShowing() && "没有权限、网络差\n会导致设置失败！".equals(text.getText().toString());
            });
            assertFalse(failing.isFinishing());
            // No default ringtone is written after the failure.
            assertNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE));

            // A fresh server replaces the stopped one for the successful run.
            server = AppServer.start(0);
            AtomicReference<String> tab = new AtomicReference<>();
            // Records the last tab name that the bottom tab manager asks for.
            BottomTabManager.getInstance().observer(tab::set);
            DetailContainerActivity page = openAndSet(true);
            await(page::isFinishing);
            RingModelDao rows = CallVideoManager.getInstance().getDao();
            // Detaching clears the DAO's cached entities, so the query reads the stored rows.
            rows.detachAll();
            // The row with no phone number holds the video path built above.
            assertEquals(video, rows.queryBuilder().where(RingModelDao.Properties.PhoneNumber.isNull()).unique().getVideoLocalPath());
            assertTrue(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE) != null);
            // Idling delivers the tab request, which must name RINGTONE.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("RINGTONE", tab.get());
        } finally {
            server.stop();
        }
    }
}
