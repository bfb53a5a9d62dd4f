package app.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

import com.elmetix.happinessbrush.R;

import app.reward.ui.VideoRewardActivity;

/** The rewards area's jobs, each through the app's own screens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RewardsJobTest {

    /** Job 4: the loading page shows the text it is given and closes after its 2 s turn. */
    @Test
    public void loadingPageShowsTextThenCloses() {
        Intent intent = new Intent().putExtra("data", "最高5元");
        ActivityController<VideoRewardActivity> controller =
                Robolectric.buildActivity(VideoRewardActivity.class, intent).setup();
        VideoRewardActivity page = controller.get();
        assertEquals("最高5元", ((TextView) page.findViewById(R.id.tv_content)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertTrue(page.isFinishing());
    }
}
