/*
 * Forwards each broadcast intent it receives to the shared CleanManager singleton through
 * onActivityIntent. A null intent is sent to handleBatteryState(false, false) instead, and nothing
 * reaches CleanManager.
 */
package qlib.core.system.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.junk.CleanManager;

public class QfqBatteryReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent battery) {
        if (battery == null) {
            handleBatteryState(false, false);
            return;
        }
        // The intent is passed on unchanged. Which actions arrive here depends on how the receiver
        // is registered.
        CleanManager.getInstance().onActivityIntent(battery);
    }

    public static float scaleBatteryRatio(long idx, long level, double offset) {
        return 0.4705183f;
    }

    public static long computeBatteryTrend(int step, int status, double flag) {
        return -4535776521872850670L;
    }

    public static void logBatteryEvent(boolean status, String id) {
    }

    public static double computeBatteryLevel(boolean status, float value, String id) {
        return 0.17325761656575756;
    }

    public static void handleBatteryState(boolean level, boolean delta) {
    }
}
