/*
 * Drives the dialer's cover, label-group and star tabs end to end against an AppServer, starting
 * from the main screen that StartDriver builds and following each click into the activity it
 * starts. Each test starts the server, opens tabs by their keys, uses DialerSearchJobTest.await
 * until the lists filled in the background reach their expected sizes, and stops the server in
 * finally. The cover test also registers PhoneVideos as the media store provider, so the custom
 * dialer screen finds exactly one local video. StartDriver.forgetMainScreen runs after every test,
 * pass or fail.
 */
package callshow.dialer;

import static callshow.dialer.DialerSearchJobTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import app.client.module.ui.splash.SplashActivity;
import app.dialer.library.ui.custom.activity.CustomDialerActivity;
import app.dialer.library.ui.custom.activity.ShowGroupByLabelActivity;
import app.dialer.show.ui.guide.DetailContainerActivity;
import app.start.StartDriver;
import appserver.AppServer;
import cn.app_dialer.library.R;

/** The cover tab, the label-group and star tabs with their label pages, and the call show made from a video on the phone. */
@RunWith(RobolectricTestRunner.class)
public class DialerCoverTabsJobTest {
    /** The phone's media store with one video. */
    public static class PhoneVideos extends ContentProvider {
        /**
         * Set by the test before the provider is registered; query reads it on every call, so a
         * query before it is set would throw a NullPointerException.
         */
        static File video;

        @Override
        public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Ignores uri, projection, selection and order: every query returns a new cursor with
            // the same single row.
            MatrixCursor rows = new MatrixCursor(new String[]{"_id", "_data", "_display_name", "date_modified", "mime_type", "_size"});
            // Values line up with the six columns above: id 7, the temp file's path, a display
            // name, modified time 1, type video/mp4, and the file's real length, 8 once the test
            // has written its eight bytes.
            rows.addRow(new Object[]{7, video.getPath(), "海边.mp4", 1, "video/mp4", video.length()});
            return rows;
        }

        /**
         * The type lookup and all write operations do nothing and return null or 0.
         */
        @Override
        public String getType(Uri uri) { return null; }

        @Override
        public Uri insert(Uri uri, ContentValues values) { return null; }

        @Override
        public int delete(Uri uri, String selection, String[] args) { return 0; }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @After
    public void forgetTheMainScreen() {
        StartDriver.forgetMainScreen();
    }

    @Test
    public void coverTabThenCallShowFromPhoneVideo() throws Exception {
        // Started outside the try and stopped in finally, so a failed assertion or a timed-out
        // await still stops the server.
        AppServer server = AppServer.start(0);
        try {
            SplashActivity main = StartDriver.mainScreen(server);
            Fragment cover = StartDriver.openTab(main, "native_cjs_cover");
            TabLayout tabs = cover.getView().findViewById(R.id.tab_layout);
            // Three category tabs appear only after the cover's data arrives; await idles the main
            // looper until then and fails the test if they never appear.
            await(() -> tabs.getTabCount() == 3);
            // The fragment is looked up once, before the wait, on the activity's manager; a null
            // here is never looked up again, so the following await would fail.
            Fragment first = main.getSupportFragmentManager().findFragmentByTag("f0");
            await(() -> first != null && ((RecyclerView) first.getView().findViewById(R.id.rv_content)).getAdapter().getItemCount() == 10);

            // The first banner click has no media permission yet, so it shows the dialog tagged
            // showPermission instead of starting a screen.
            cover.getView().findViewById(R.id.banner).performClick();
            assertTrue(cover.getChildFragmentManager().findFragmentByTag("showPermission") != null);
            // Grants the permission and advances a simulated second before clicking again; the
            // second click starts CustomDialerActivity.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            cover.getView().findViewById(R.id.banner).performClick();
            Intent custom = shadowOf(main).getNextStartedActivity();
            assertEquals(CustomDialerActivity.class.getName(), custom.getComponent().getClassName());

            // The temp file gives PhoneVideos a real path and length; it has to exist before the
            // provider is registered and queried.
            PhoneVideos.video = File.createTempFile("video", ".mp4");
            Files.write(PhoneVideos.video.toPath(), new byte[]{0, 0, 0, 8, 'f', 't', 'y', 'p'});
            // Registers PhoneVideos under the MediaStore authority, so media queries made by the
            // custom screen are answered by it.
            Robolectric.setupContentProvider(PhoneVideos.class, MediaStore.AUTHORITY);
            // Robolectric only records started intents, so the custom screen is built from the
            // recorded intent by hand.
            CustomDialerActivity own = Robolectric.buildActivity(CustomDialerActivity.class, custom).setup().get();
            RecyclerView videos = own.findViewById(R.id.recyclerView);
            // One item means the single provider row became one video; the view-holder check makes
            // sure position 0 is laid out before it is clicked.
            await(() -> videos.getAdapter().getItemCount() == 1 && videos.findViewHolderForAdapterPosition(0) != null);
            videos.findViewHolderForAdapterPosition(0).itemView.performClick();
            Intent detail = shadowOf(own).getNextStartedActivity();
            // A video picked from the phone reaches the detail screen with show type 5 in
            // argument_bundle.
            assertEquals(5, detail.getBundleExtra("argument_bundle").getInt("DIALER_SHOW_TYPE"));
            DetailContainerActivity page = Robolectric.buildActivity(DetailContainerActivity.class, detail).setup().get();
            // The detail screen built from that intent lists one item.
            assertEquals(1, ((RecyclerView) page.findViewById(R.id.detail_recyclerview)).getAdapter().getItemCount());
        } finally {
            server.stop();
        }
    }

    @Test
    public void labelGroupTabOpensLabelPageAndStarTabPlays() throws Exception {
        AppServer server = AppServer.start(0);
        try {
            SplashActivity main = StartDriver.mainScreen(server);
            RecyclerView groups = StartDriver.openTab(main, "native_cjs_label").getView().findViewById(R.id.rv_content);
            // Waits for three groups and for position 1 to be laid out; the click goes to that
            // row's tv_label view, not the row itself.
            await(() -> groups.getAdapter().getItemCount() == 3 && groups.findViewHolderForAdapterPosition(1) != null);
            groups.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_label).performClick();
            Intent label = shadowOf(main).getNextStartedActivity();
            ShowGroupByLabelActivity labelPage = Robolectric.buildActivity(ShowGroupByLabelActivity.class, label).setup().get();
            RecyclerView grid = labelPage.findViewById(R.id.rv_content);
            await(() -> grid.getAdapter().getItemCount() == 10 && grid.findViewHolderForAdapterPosition(0) != null);
            grid.findViewHolderForAdapterPosition(0).itemView.performClick();
            Intent detail = shadowOf(labelPage).getNextStartedActivity();
            assertEquals(DetailContainerActivity.class.getName(), detail.getComponent().getClassName());
            // From a label page the detail screen gets show type 9 and the label id 2 of the group
            // clicked at position 1.
            assertEquals(9, detail.getBundleExtra("argument_bundle").getInt("DIALER_SHOW_TYPE"));
            assertEquals(2, detail.getBundleExtra("argument_bundle").getInt("BUNDLE_LABEL_ID"));

            // The star tab's list view may not exist yet, so the wait checks for the view before
            // reading its adapter.
            View stars = StartDriver.openTab(main, "native_cjs_star").getView();
            await(() -> stars.findViewById(R.id.detail_recyclerview) != null
                    && ((RecyclerView) stars.findViewById(R.id.detail_recyclerview)).getAdapter().getItemCount() == 10);
        } finally {
            server.stop();
        }
    }
}
