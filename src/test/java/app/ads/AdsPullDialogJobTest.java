package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.example.adsdk.core.activity.dialog.PullDialogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ads.mediation.DialogAdapter;
import app.analytics.sensors.AppUtils2;
import app.reward.ActivityConfig;
import app.sdk.core.ads.data.model.AdData;
import app.sdk.ServiceLocator;

/**
 * The interaction ad's pull dialog gets the reward text and the account that
 * the ad service writes (it then stops at its ad settings, read under hidden keys: README).
 */
@RunWith(RobolectricTestRunner.class)
public class AdsPullDialogJobTest {

    @Test
    public void pullDialogShowsTheRewardText() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        ServiceLocator.getAdApi().loadInterstitial(new ActivityConfig(screen).setTarget("再领", 100, "金币"), null);

        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(PullDialogActivity.class.getName(), intent.getComponent().getClassName());
        // the dialog's one extra (its key is hidden), read as the dialog reads it
        AdData data = (AdData) intent.getExtras().get(intent.getExtras().keySet().iterator().next());
        assertEquals("再领100金币", data.textInfo.preDesc + data.textInfo.number + data.textInfo.unit);
        assertEquals("0≈0.0元", data.accountInfo.accountDesc);
    }

    /** A dialog config that can't be read ends the dialog's flow with an error to its listener, for both dialogs. */
    @Test
    public void unreadableConfigReachesTheListener() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> heard = new ArrayList<>();
        DialogAdapter.DialogListener listener = new DialogAdapter.DialogListener() {
            public void onDialogClose() { heard.add("close"); }
            public void onDialogError(String msg) { heard.add("error"); }
        };
        AppUtils2.createAdCallback().showDialog(screen, 1, "not json", listener);
        AppUtils2.createAdCallback().showDialog(screen, 2, "not json", listener);
        assertEquals("[error, error]", heard.toString());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /** A pull dialog dismissed before its follow-up ad is due drops that ad. */
    @Test
    public void dismissedDialogDropsItsFollowUpAd() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        DialogAdapter dialog = AppUtils2.createAdCallback();
        dialog.showDialog(screen, 1, "{\"\":{}}", null); // the dialog's settings under its one (hidden) key
        assertEquals(PullDialogActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(SystemClock.uptimeMillis() + 3000, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis());
        dialog.dismiss();
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }
}
