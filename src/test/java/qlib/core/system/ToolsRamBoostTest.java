/*
 * Runs the memory boost flow on a device set up as 4 GB total with 1 GB available, with one
 * installed app used a second ago and 4096 cache bytes. The scan page must end that app's
 * background processes. After about 20 s of looper time, the rocket's animation end is delivered
 * by hand. That must open `QfqBoostActivity` with the reward coins and an estimated freed size
 * within fixed bounds, and the page then shows that size.
 */
package qlib.core.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import app.junk.CleanManager;
import app.util4.FileUtils2;
import qlib.core.system.boost.activity.QfqBoostActivity;
import qlib.core.system.boost.activity.QfqScanRamActivity;
import vch.qqf.common.loader.QfqAdLoader;

@RunWith(RobolectricTestRunner.class)
public class ToolsRamBoostTest {

    @Test
    public void memoryIsEstimatedBackgroundAppsEndedAndFreedSizeShown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CleanManager manager = CleanManager.getInstance();
        ActivityManager am = app.getSystemService(ActivityManager.class);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 4 GB total with 1 GB available means 75 % of memory is in use.
        memory.totalMem = 4L << 30;
        memory.availMem = 1L << 30;
        shadowOf(am).setMemoryInfo(memory);
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        game.applicationInfo = new ApplicationInfo();
        game.applicationInfo.packageName = game.packageName;
        game.applicationInfo.storageUuid = StorageManager.UUID_DEFAULT;
        shadowOf(app.getPackageManager()).installPackage(game);
        // A resumed event a second ago marks the game as recently used, so the scan treats it as a
        // background app.
        shadowOf(app.getSystemService(UsageStatsManager.class)).addEvent(
                game.packageName, System.currentTimeMillis() - 1000, UsageEvents.Event.ACTIVITY_RESUMED);
        // StorageStats has no public constructor, so reflection builds it and sets its cache size.
        StorageStats stats = ReflectionHelpers.callConstructor(StorageStats.class);
        ReflectionHelpers.setField(stats, "cacheBytes", 4096L);
        shadowOf(app.getSystemService(StorageStatsManager.class)).addStorageStats(
                StorageManager.UUID_DEFAULT, game.packageName, Process.myUserHandle(), stats);
        // Only the dialog video reports that it was watched; the plain video reports it was not.
        manager.setAdLoader(new QfqAdLoader() {
            public void loadFeed(Activity a, android.view.ViewGroup c, String code, QfqFeedCallback cb) { cb.onAdError(1, "none"); }
            public void loadVideo(Activity a, int type, String code, QfqVideoCallback cb) { cb.onVideoFinished(false); }
            public void loadVideoWithDialog(Activity a, int type, String code, String p, int coins, String u, QfqVideoCallback cb) { cb.onVideoFinished(true); }
        });

        manager.openRamScanWithType(app, "feed1", 4, "video1", 30);
        QfqScanRamActivity scanPage = Robolectric.buildActivity(QfqScanRamActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Robolectric's shadow reports the last package passed to `killBackgroundProcesses`, so
        // this waits until the game's processes were ended.
        ToolsJunkCleanTest.waitFor(() -> game.packageName.equals(shadowOf(am).getBackgroundPackage()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));

        // state 5 sent the rocket off; its view animation ends on a drawn frame, which is delivered here
        android.view.animation.Animation rocket = scanPage.findViewById(R.id.iv_rocket).getAnimation();
        assertTrue(rocket != null);
        // The animation ends on a drawn frame, which never happens here, so the listener is called
        // directly with the rocket's own animation.
        scanPage.onAnimationEnd(rocket);
        Intent result = shadowOf(app).getNextStartedActivity();
        assertEquals(QfqBoostActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(30, result.getIntExtra("REWARD_COIN", 0));
        long freed = result.getLongExtra("FAKE_MEMORY", 0);
        // 75% used: between 25/70 and 25/50 of 75% of the free quarter of 4 GB
        assertTrue(freed > (4L << 30) / 100 * 6 && freed <= (4L << 30) / 100 * 10);
        // not made visible: Robolectric runs view animations, and its ripples never end
        QfqBoostActivity page = Robolectric.buildActivity(QfqBoostActivity.class, result).create().start().resume().get();
        // Only the number before the space in the formatted size is shown in `tv_value`.
        assertEquals(FileUtils2.formatFileSize(freed).split(" ")[0],
                ((TextView) page.findViewById(R.id.tv_value)).getText().toString());
    }
}
