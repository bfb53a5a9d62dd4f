/*
 * Stand-in for the Sensors Analytics SDK's event listener (see SensorsDataAPI).
 */
package com.sensorsdata.analytics.android.sdk.listener;

import org.json.JSONObject;

public interface SAEventListener {
    void login();

    void trackEvent(JSONObject event);

    void identify();

    void resetAnonymousId();

    void logout();
}
