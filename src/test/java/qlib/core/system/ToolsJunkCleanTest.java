/*
 * Runs the junk-cleaning flow end to end against a local AppServer. It scans an installed app's
 * external cache, deletes the chosen directory, plays the reward video, opens the success page and
 * posts awards to the server. Other tests check three things: a recreated success page posts its
 * award only once, a success page closed quickly starts no late ripple, and
 * `CacheScanManager.stopDelete` cancels a delete that is still queued. Each test gets a fresh
 * server from `setUp` and loses it in `tearDown`. Because the success page's animations never let
 * the looper go idle, the tests that open it poll in real time or pause the choreographer.
 */
package qlib.core.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import app.cleaner.CacheScanManager;
import app.junk.CleanManager;
import appserver.AppServer;
import appserver.ToolsRoutes;
import qlib.core.system.junk.activity.QfqCleanRomActivity;
import qlib.core.system.junk.activity.QfqJunkActivity;
import vch.qqf.common.loader.QfqAdLoader;

@RunWith(RobolectricTestRunner.class)
public class ToolsJunkCleanTest {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Sleeps 20 ms and then drains the main looper, up to 1000 times (at least 20 s), and fails if
     * `done` is still false. Sleeping first gives background work time to post results to the main
     * thread.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Pops the next intent the application started, or null if none is queued, so each call
     * consumes one start.
     */
    static Intent nextStarted(Application app) {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void junkIsScannedDeletedAndAwarded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CleanManager manager = CleanManager.getInstance();
        // The package is installed so the scanner finds `com.example.game` and looks in its
        // `Android/data/.../cache` directory.
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        game.applicationInfo = new ApplicationInfo();
        game.applicationInfo.packageName = game.packageName;
        shadowOf(app.getPackageManager()).installPackage(game);
        File cacheDir = new File(Environment.getExternalStorageDirectory(), "Android/data/com.example.game/cache");
        assertTrue(cacheDir.mkdirs());
        File junk = new File(cacheDir, "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[2048]);
        }
        // An empty file in a subdirectory; the later check that `cacheDir` no longer exists shows
        // the delete removes nested content and the directory itself.
        assertTrue(new File(cacheDir, "sub/empty.log").getParentFile().mkdirs());
        assertTrue(new File(cacheDir, "sub/empty.log").createNewFile());
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        List<Boolean> videos = new ArrayList<>();
        // `videos` records which loader method ran, `false` for `loadVideo` and `true` for
        // `loadVideoWithDialog`. Both report the video finished, while the feed always fails.
        manager.setAdLoader(new QfqAdLoader() {
            public void loadFeed(Activity a, android.view.ViewGroup c, String code, QfqFeedCallback cb) { cb.onAdError(1, "none"); }
            public void loadVideo(Activity a, int type, String code, QfqVideoCallback cb) { videos.add(false); cb.onVideoFinished(true); }
            public void loadVideoWithDialog(Activity a, int type, String code, String p, int coins, String u, QfqVideoCallback cb) { videos.add(true); cb.onVideoFinished(true); }
        });
        manager.setNetworkLoader(new qfq.loader.NetworkLoaderImpl());

        // The reward coins, 50, come back as REWARD_COIN on the success intent.
        manager.openJunkClean(app, "feed1", 4, "video1", 50);
        Intent scan = nextStarted(app);
        QfqJunkActivity junkActivity = Robolectric.buildActivity(QfqJunkActivity.class, scan).setup().get();
        View clean = junkActivity.findViewById(R.id.btn_clear);
        // The clean button turns visible only once the scan has finished on the looper.
        waitFor(() -> clean.getVisibility() == View.VISIBLE);
        // The single 2048-byte file is shown as "2.0".
        assertEquals("2.0", ((android.widget.TextView) junkActivity.findViewById(R.id.tv_rom_value)).getText().toString());

        clean.performClick();
        Intent cleanIntent = nextStarted(app);
        assertEquals(QfqCleanRomActivity.class.getName(), cleanIntent.getComponent().getClassName());
        // The selected path is the cache directory itself, not the file inside it.
        assertEquals(cacheDir.getAbsolutePath(), cleanIntent.getStringArrayListExtra("SELECTED_JUNK_PATH").get(0));
        Robolectric.buildActivity(QfqCleanRomActivity.class, cleanIntent).setup();
        waitFor(() -> !junk.exists());
        // Advancing 11 s of looper time runs the delayed steps after deletion. The recorded list
        // must then show that only `loadVideoWithDialog` ran, and only once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(List.of(true), videos);

        Intent success = nextStarted(app);
        assertEquals(50, success.getIntExtra("REWARD_COIN", 0));
        QfqSuccessActivity page = Robolectric.buildActivity(QfqSuccessActivity.class, success).create().start().resume().get();
        assertEquals(View.VISIBLE, page.findViewById(R.id.btn_finish).getVisibility());
        // the looper is not idled from here on: the success page's endless ripple would keep it busy
        for (int i = 0; i < 500 && ToolsRoutes.awards.size() < 2; i++) {
            Thread.sleep(20);
        }
        assertTrue(ToolsRoutes.awards.containsAll(List.of(4, 3)));
        assertFalse(junk.exists());
        assertFalse(cacheDir.exists());
    }

    /** A success page with a reward that is recreated posts its award once. */
    @Test
    public void recreatedSuccessPagePostsAwardOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CleanManager.getInstance().setNetworkLoader(new qfq.loader.NetworkLoaderImpl());
        // The first six arguments name the titles, an empty value, the reward of 50 and two
        // colours.
        QfqSuccessActivity.start(app, "垃圾清理", "清理完成", "", 50, "#FF5722", "#FF9800");
        Intent success = nextStarted(app);
        Bundle state = new Bundle();
        // recreated as a rotation does it; the looper is not idled (the page's ripple would keep it busy)
        Robolectric.buildActivity(QfqSuccessActivity.class, success).create().start().resume()
                .pause().saveInstanceState(state).stop().destroy();
        QfqSuccessActivity page = Robolectric.buildActivity(QfqSuccessActivity.class, success)
                .create(state).start().restoreInstanceState(state).resume().get();
        assertEquals(View.VISIBLE, page.findViewById(R.id.btn_finish).getVisibility());
        for (int i = 0; i < 500 && ToolsRoutes.awards.isEmpty(); i++) {
            Thread.sleep(20);
        }
        // The extra second leaves time for a second post to arrive, so the exact-list assertion
        // catches a duplicate.
        Thread.sleep(1000);
        assertEquals(List.of(3), ToolsRoutes.awards);
    }

    /** A success page closed within half a second of opening starts no second ripple after it is gone. */
    @Test
    public void successPageClosedAtOnceStartsNoLateRipple() {
        Application app = RuntimeEnvironment.getApplication();
        // A reward of 0 keeps this page from posting an award.
        QfqSuccessActivity.start(app, "垃圾清理", "清理完成", "", 0, "#FF5722", "#FF9800");
        // frames run only as the clock moves, or the endless first ripple would keep the looper busy
        ShadowChoreographer.setPaused(true);
        ActivityController<QfqSuccessActivity> page = Robolectric.buildActivity(QfqSuccessActivity.class, nextStarted(app)).setup();
        View ripple2 = page.get().findViewById(R.id.ripple2);
        // shown for a moment, then closed
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        page.pause().stop().destroy();
        // One more second of looper time lets any delayed callback left by the destroyed page run;
        // the ripple must still have no animation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(ripple2.getAnimation());
    }

    /** A delete that the clean manager stops before its worker runs it deletes nothing. */
    @Test
    public void deleteStoppedBeforeItRunsDeletesNothing() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "Android/data/com.example.tool/cache");
        assertTrue(dir.mkdirs());
        File junk = new File(dir, "junk.bin");
        assertTrue(junk.createNewFile());
        // The single worker thread is held on the latch, so the delete task queues behind that
        // task and cannot start before `stopDelete`.
        ExecutorService worker = Executors.newSingleThreadExecutor();
        CountDownLatch busy = new CountDownLatch(1);
        worker.execute(() -> {
            try {
                busy.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        CacheScanManager deletes = new CacheScanManager();
        deletes.startDelete(new ArrayList<>(List.of(dir.getAbsolutePath())), worker, null);
        deletes.stopDelete();
        // Only after the stop is the worker released.
        busy.countDown();
        worker.shutdown();
        // Waiting for termination makes sure the queued delete has either run or been skipped
        // before the file is checked.
        assertTrue(worker.awaitTermination(10, TimeUnit.SECONDS));
        assertTrue(junk.exists());
    }
}
