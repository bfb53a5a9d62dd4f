package u1fac;

import u172b.CheckinSetting;

/**
 * Receives the check-in setting that CheckInReminder fetched, or null when it could not.
 */
public interface AdCallback {
    void onResult(CheckinSetting setting);
}
