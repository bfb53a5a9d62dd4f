package app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;

import androidx.appcompat.app.AppCompatActivity;
import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.dialer.library.module.tools.virtualcall.fragment.VirtualCallingFragment;
import app.dialer.library.ui.feature.virtualcall.activity.VirtualCallingDetailActivity;
import cn.app_dialer.library.R;

/** Job 5: the virtual call starts after the chosen delay, vibrates until it is closed. */
@RunWith(RobolectricTestRunner.class)
public class DialerVirtualCallJobTest {
    @Test
    public void simulatedCallStartsAfterDelayAndVibratesUntilClosed() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        VirtualCallingFragment fragment = VirtualCallingFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        ((android.widget.CheckBox) fragment.getView().findViewById(R.id.cb_vibration)).setChecked(true);
        fragment.getView().findViewById(R.id.tv_begin_to_simulate).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(host).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent call = shadowOf(host).getNextStartedActivity();
        assertNotNull(call);
        assertEquals(VirtualCallingDetailActivity.class.getName(), call.getComponent().getClassName());

        ActivityController<VirtualCallingDetailActivity> controller =
                Robolectric.buildActivity(VirtualCallingDetailActivity.class, call).setup();
        Vibrator vibrator = app.getSystemService(Vibrator.class);
        assertTrue(shadowOf(vibrator).isVibrating());
        controller.get().findViewById(R.id.iv_hang_up).performClick();
        controller.destroy();
        assertTrue(controller.get().isFinishing());
        assertTrue(!shadowOf(vibrator).isVibrating());
    }
}
