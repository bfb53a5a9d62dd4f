/*
 * Opens the bell guide activity and checks that its first page's fragment is visible. Checking the
 * radio button shows the second page's fragment and hides the first. A click on that page's video
 * image starts the video activity, and the test captures the started intent. It writes a cache
 * file for the tutorial address, then builds the video activity from that same intent. It polls
 * until the player reports playing, and finally taps the status icon to pause it.
 */
package app.dialer.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import app.dialer.main.popup.VideoPlayerView;
import app.dialer.show.ui.guide.WechatBellGuideActivity;
import app.dialer.show.ui.guide.WechatVideoActivity;
import cn.app_dialer.library.R;

/** The WeChat-bell guide switches its two pages and opens the tutorial video, which plays and pauses. */
@RunWith(RobolectricTestRunner.class)
public class DialerWechatBellJobTest {
    /**
     * Used only to name the cached file, from the hex of its String.hashCode, so any change to
     * this string changes that file name too.
     */
    static final String TUTORIAL = "https://media.dialer.example/dialer/video/c7ad8cb0dea3438a9f0e2a38e86e4803.mp4";

    @Test
    public void guideSwitchesPagesAndPlaysTutorial() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), WechatBellGuideActivity.class);
        WechatBellGuideActivity guide = Robolectric.buildActivity(WechatBellGuideActivity.class, start).setup().get();
        Fragment bell = guide.getSupportFragmentManager().findFragmentByTag("wechatBell");
        assertTrue(bell.isVisible());
        ((RadioButton) guide.findViewById(R.id.rb_wechat_exclusive_bell)).setChecked(true);
        // Drains whatever the checked change posted to the main looper, such as a fragment
        // transaction, before the visibility checks read the result.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment exclusive = guide.getSupportFragmentManager().findFragmentByTag("wechatExclusiveBell");
        assertTrue(exclusive.isVisible());
        assertTrue(bell.isHidden());

        exclusive.getView().findViewById(R.id.iv_video).performClick();
        // getNextStartedActivity removes the intent from the shadow's queue. The video activity is
        // built from this very intent, so its "type" extra of 2 reaches it.
        Intent video = shadowOf(guide).getNextStartedActivity();
        assertEquals(2, video.getIntExtra("type", 0));
        // the tutorial's remote address is not reached in tests: the video cache already holds it
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "video-cache/"
                + Integer.toHexString(TUTORIAL.hashCode()) + ".mp4");
        // Files.write does not create missing directories, so the video-cache folder must exist
        // first.
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[]{0, 0, 0, 8, 'f', 't', 'y', 'p'});
        WechatVideoActivity tutorial = Robolectric.buildActivity(WechatVideoActivity.class, video).setup().get();
        VideoPlayerView player = tutorial.findViewById(R.id.video_view);
        // Playback may begin off the test thread. Each round drains the main looper and sleeps 10
        // ms real time, up to 100 rounds (about one second), and the assert below fails if
        // playback never started.
        for (int i = 0; i < 100 && !player.isPlaying(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(player.isPlaying());
        ImageView status = tutorial.findViewById(R.id.iv_play_status);
        status.performClick();
        assertFalse(player.isPlaying());
        // The shadow records which resource created the drawable, which shows the icon switched to
        // the play image once playback paused.
        assertEquals(R.drawable.icon_playback_play, shadowOf(status.getDrawable()).getCreatedFromResId());
    }
}
