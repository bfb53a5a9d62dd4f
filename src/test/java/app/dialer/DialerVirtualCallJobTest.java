/*
 * Runs the virtual call tab on the app's main screen, backed by a local AppServer. The tab opens
 * the style picker, where the third style is saved and handed back as result 3001. Starting the
 * simulation with vibration on then launches the call screen after a delay. The vibrator stops
 * once that screen is hung up and destroyed.
 */
package app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.client.module.ui.splash.SplashActivity;
import app.dialer.library.ui.feature.virtualcall.activity.VirtualCallingDetailActivity;
import app.dialer.library.ui.feature.virtualcall.activity.VirtualCallingStyleActivity;
import app.start.StartDriver;
import appserver.AppServer;
import cn.app_dialer.library.R;

/** The virtual-call tab: a style is picked and saved, the call starts after the delay and vibrates until closed. */
@RunWith(RobolectricTestRunner.class)
public class DialerVirtualCallJobTest {
    /**
     * Clears the main screen kept by StartDriver so that the next test builds its own.
     */
    @After
    public void forgetTheMainScreen() {
        StartDriver.forgetMainScreen();
    }

    @Test
    public void pickedStyleIsSavedAndCallStartsAfterDelayAndVibratesUntilClosed() throws Exception {
        AppServer server = AppServer.start(0);
        try {
            SplashActivity main = StartDriver.mainScreen(server);
            View page = StartDriver.openTab(main, "native_virtual_call").getView();

            page.findViewById(R.id.ll_style).performClick();
            Intent styles = shadowOf(main).getNextStartedActivity();
            assertEquals(VirtualCallingStyleActivity.class.getName(), styles.getComponent().getClassName());
            ActivityController<VirtualCallingStyleActivity> picker =
                    Robolectric.buildActivity(VirtualCallingStyleActivity.class, styles).setup();
            RecyclerView list = picker.get().findViewById(R.id.rv_content);
            // Adapter position 2 is the third style, shown later as 来电样式3 and sent as style_03.
            list.findViewHolderForAdapterPosition(2).itemView.performClick();
            Toolbar toolbar = picker.get().findViewById(R.id.toolbar);
            assertTrue(toolbar.getMenu().performIdentifierAction(R.id.menu_save, 0));
            assertEquals(3001, shadowOf(picker.get()).getResultCode());
            // Robolectric does not route a result back by itself, so the picker's result intent is
            // delivered to the main screen by hand.
            shadowOf(main).receiveResult(styles, 3001, shadowOf(picker.get()).getResultIntent());
            assertEquals("来电样式3", ((TextView) page.findViewById(R.id.tv_style)).getText().toString());

            ((android.widget.CheckBox) page.findViewById(R.id.cb_vibration)).setChecked(true);
            page.findViewById(R.id.tv_begin_to_simulate).performClick();
            // There is no call screen after 4 s but there is one by 6 s, so the delay lies between
            // the two.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            assertNull(shadowOf(main).getNextStartedActivity());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Intent call = shadowOf(main).getNextStartedActivity();
            assertNotNull(call);
            assertEquals(VirtualCallingDetailActivity.class.getName(), call.getComponent().getClassName());
            // The chosen style reaches the call screen as the style_03 drawable id in styleBgId.
            assertEquals(R.drawable.style_03, call.getIntExtra("styleBgId", 0));

            ActivityController<VirtualCallingDetailActivity> controller =
                    Robolectric.buildActivity(VirtualCallingDetailActivity.class, call).setup();
            Vibrator vibrator = main.getSystemService(Vibrator.class);
            // Vibration is on while the call screen is up because the checkbox was ticked.
            assertTrue(shadowOf(vibrator).isVibrating());
            controller.get().findViewById(R.id.iv_hang_up).performClick();
            // Hanging up and destroying the screen must finish it and stop the vibration.
            controller.destroy();
            assertTrue(controller.get().isFinishing());
            assertTrue(!shadowOf(vibrator).isVibrating());
        } finally {
            server.stop();
        }
    }
}
