/*
 * Tests two helpers: TimeFormatter's durations as minutes and seconds with whole hours dropped,
 * and the copy of the cache_video asset folder, which must report a target it can't write.
 */
package app.util4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import app.cache3.TimeFormatter;
import app.util.SystemUtils;

@RunWith(RobolectricTestRunner.class)
public class ToolsFormatRulesTest {

    @Test
    public void durationsDropWholeHoursAndNeverShowSixtySeconds() {
        TimeFormatter f = TimeFormatter.getInstance(RuntimeEnvironment.getApplication());
        // 125 s is 2 min 5 s; 3660 s is 1 h 1 min, shown as 01:00; 3600 s leaves 00:00; 3725 s is
        // 1 h 2 min 5 s, shown as 02:05.
        assertEquals("02:05", f.formatDuration(125));
        assertEquals("01:00", f.formatDuration(3660));
        assertEquals("00:00", f.formatDuration(3600));
        assertEquals("02:05", f.formatDuration(3725));
    }

    /** The bundled videos copy into a cache folder, and a copy that can't write one of its files says so. */
    @Test
    public void assetTreeCopyReportsAFileItCouldNotWrite() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File target = new File(app.getCacheDir(), "local_video");
        assertTrue(FileUtils2.copyAssetsDir(app, "cache_video", target.getPath()));
        assertTrue(new File(target, "placeholder.mp4").isFile());
        File blocked = new File(app.getCacheDir(), "blocked");
        assertTrue(blocked.createNewFile()); // a file where the folder should be
        // With a plain file at the target path the folder can't be made, so FileUtils2 and
        // SystemUtils must both return false.
        assertFalse(FileUtils2.copyAssetsDir(app, "cache_video", blocked.getPath()));
        assertFalse(SystemUtils.copyAssetsDir(app, "cache_video", blocked.getPath()));
    }
}
