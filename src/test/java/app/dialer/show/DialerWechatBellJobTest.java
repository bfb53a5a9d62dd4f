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

import app.dialer.main.popup.VideoPlayerView;
import app.dialer.show.ui.guide.WechatBellGuideActivity;
import app.dialer.show.ui.guide.WechatVideoActivity;
import cn.app_dialer.library.R;

/** Job 4: the WeChat-bell guide switches its two pages and opens the tutorial video, which plays and pauses. */
@RunWith(RobolectricTestRunner.class)
public class DialerWechatBellJobTest {
    @Test
    public void guideSwitchesPagesAndPlaysTutorial() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), WechatBellGuideActivity.class);
        WechatBellGuideActivity guide = Robolectric.buildActivity(WechatBellGuideActivity.class, start).setup().get();
        Fragment bell = guide.getSupportFragmentManager().findFragmentByTag("wechatBell");
        assertTrue(bell.isVisible());
        ((RadioButton) guide.findViewById(R.id.rb_wechat_exclusive_bell)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment exclusive = guide.getSupportFragmentManager().findFragmentByTag("wechatExclusiveBell");
        assertTrue(exclusive.isVisible());
        assertTrue(bell.isHidden());

        exclusive.getView().findViewById(R.id.iv_video).performClick();
        Intent video = shadowOf(guide).getNextStartedActivity();
        assertEquals(2, video.getIntExtra("type", 0));
        WechatVideoActivity tutorial = Robolectric.buildActivity(WechatVideoActivity.class, video).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        VideoPlayerView player = tutorial.findViewById(R.id.video_view);
        assertTrue(player.isPlaying());
        ImageView status = tutorial.findViewById(R.id.iv_play_status);
        status.performClick();
        assertFalse(player.isPlaying());
        assertEquals(R.drawable.icon_playback_play, shadowOf(status.getDrawable()).getCreatedFromResId());
    }
}
