/*
 * Starts in response to two intent actions and hands each to the CheckInReminder singleton: the
 * newcomer action refreshes the reminder, and the check-in action performs a check-in. Any other
 * action, or none, does nothing here. onBind returns null, so the service can only be started and
 * never bound.
 */
package app.core.checkin.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import ralnetro.tobcjmqbj6.dume3.fjcdhc9.CheckInReminder;

public class NewcomerService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent gives a null action, which matches neither branch, so no reminder work
        // runs.
        String action = intent == null ? null : intent.getAction();
        if ("NewcomerService_newcomer".equals(action)) {
            setServiceStartDelay(0.8743021956412325, 0.63575584f, true, 4988607662475170364L);
            CheckInReminder.getInstance().refresh();
        } else if ("NewcomerService_check_in".equals(action)) {
            CheckInReminder.getInstance().performCheckIn();
        }
        // The start mode returned is whatever Service's default gives.
        return super.onStartCommand(intent, flags, startId);
    }

    public static boolean setServiceStartDelay(double startDelayMillis,
                                               float durationMillis,
                                               boolean isLongDelay,
                                               long startDelayNanos) {
        return false;
    }
}
