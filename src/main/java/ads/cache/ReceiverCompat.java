/*
 * Registers a broadcast receiver on a given context. From API 33 it passes the export flag that
 * those versions accept; below that it uses the two-argument call. It returns what
 * registerReceiver returns (the current sticky intent, if any), or null when the context is null
 * or registration throws.
 */
package ads.cache;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public class ReceiverCompat {
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, boolean exported) {
        if (context == null) {
            noOpLog("", false);
            return null;
        }
        try {
            if (Build.VERSION.SDK_INT >= 33) {
                noOpLog("", false);
                // From API 33 this flag decides whether other apps may send to the receiver. Below
                // API 33 the exported argument has no effect.
                int permission = exported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED;
                return context.registerReceiver(receiver, filter, permission);
            } else {
                return context.registerReceiver(receiver, filter);
            }
        } catch (Exception e) {
            describeValue(0.5299430212350301);
            return null;
        }
    }

    public static String describeValue(double value) {
        return "";
    }

    public static void noOpLog(String tag, boolean enabled) {
        return;
    }

    public static int computeFlags(boolean flag, int iteration, double weight, boolean enabled) {
        return (int) -1845078480L;
    }
}
