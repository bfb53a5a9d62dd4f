// Stand-in for the AnyThink (TopOn) SDK (not served): only the members the app calls.
package com.anythink.core.api;

/** Which network filled a TopOn placement, at what eCPM. */
public class ATAdInfo {
    private final double ecpm;
    private final String placementId;
    private final String showId;

    public ATAdInfo(double ecpm, String placementId, String showId) {
        this.ecpm = ecpm;
        this.placementId = placementId;
        this.showId = showId;
    }

    public double getEcpm() {
        return ecpm;
    }

    /** 0: the stand-in network. */
    public int getNetworkFirmId() {
        return 0;
    }

    public String getNetworkPlacementId() {
        return placementId;
    }

    public String getShowId() {
        return showId;
    }
}
