// Stand-in for the GroMore mediation SDK (not served): only the members the app calls.
package com.bytedance.msdk.api.v2;

/** Called once the mediation settings are loaded. */
public interface GMSettingConfigCallback {
    void configLoad();
}
