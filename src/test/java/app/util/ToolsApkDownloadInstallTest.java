/*
 * Tests that an APK is downloaded once and then handed to the installer. An AppServer serves fixed
 * bytes, and ApkDownloader saves them under the app's external files folder, reporting through a
 * callback that records each outcome as a string. A second download after the served file changes
 * must keep the saved copy. ApkInstallHelper then starts the install for a result.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.cache3.ApkInstallHelper;
import app.callback.DownloadCallback;
import appserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class ToolsApkDownloadInstallTest {

    @Test
    public void apkIsDownloadedReusedAndHandedToTheInstaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The utilcode library's helpers need the application set before use.
        com.blankj.utilcode.util.Utils.init(app);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        byte[] apk = "PK-apk-bytes".getBytes("UTF-8");
        AppServer server = AppServer.start(0);
        List<String> results = new ArrayList<>();
        DownloadCallback callback = new DownloadCallback() {
            public void onSuccess(String path) { results.add("ok " + path); }
            public void onFailure(String msg) { results.add("fail " + msg); }
        };
        try {
            server.file("files/app.apk", "application/vnd.android.package-archive", apk);
            File target = new File(app.getExternalFilesDir(null), "apk/app.apk");
            new ApkDownloader().checkAndDownload(app, server.origin() + "/files/app.apk", target.getPath(), callback);
            // Waits up to 250 rounds of 20 ms, five seconds in all, for the download on another
            // thread, idling the main looper so a callback posted to it can run.
            for (int i = 0; i < 250 && results.isEmpty(); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(List.of("ok " + target.getPath()), results);
            assertArrayEquals(apk, Files.readAllBytes(target.toPath()));

            // The served file is now a single different byte; success must still be reported with
            // the first bytes on disk, so a target that is already present is reused.
            server.file("files/app.apk", "application/vnd.android.package-archive", new byte[]{1});
            new ApkDownloader().checkAndDownload(app, server.origin() + "/files/app.apk", target.getPath(), callback);
            // Read without waiting, so this second result is expected within the call itself.
            assertEquals("ok " + target.getPath(), results.get(1));
            assertArrayEquals(apk, Files.readAllBytes(target.toPath()));

            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            // The 7 is the request code; the intent then appears as an activity started for a
            // result.
            assertTrue(ApkInstallHelper.installApk(activity, target.getPath(), 7));
            Intent install = shadowOf(activity).getNextStartedActivityForResult().intent;
            // A content URI under the app's component.fileprovider authority with the read grant
            // lets the installer open a file in the app's storage.
            assertEquals("content", install.getData().getScheme());
            assertEquals(app.getPackageName() + ".component.fileprovider", install.getData().getAuthority());
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        } finally {
            server.stop();
        }
    }
}
