// Stand-in for the GroMore mediation SDK (not served): only the members the app calls.
package com.bytedance.msdk.adapter.pangle;

/** The Pangle app id and slot id of a splash fallback request. */
public class PangleNetworkRequestInfo {
    private final String appId;
    private final String adnSlotId;

    public PangleNetworkRequestInfo(String appId, String adnSlotId) {
        this.appId = appId;
        this.adnSlotId = adnSlotId;
    }

    public String getAppId() {
        return appId;
    }

    public String getAdnSlotId() {
        return adnSlotId;
    }
}
