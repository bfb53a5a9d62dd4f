// Stand-in for the GroMore mediation SDK (not served): only the members the app calls.
package com.bytedance.msdk.api.v2.ad.custom.bean;

/** The settings of one custom network slot: its slot id, bidding type (1 = client bidding) and ad style (1 = express, 2 = self-render). */
public class GMCustomServiceConfig {
    private final String adnNetworkSlotId;
    private final int biddingType;
    private final int adStyleType;

    public GMCustomServiceConfig(String adnNetworkSlotId, int biddingType, int adStyleType) {
        this.adnNetworkSlotId = adnNetworkSlotId;
        this.biddingType = biddingType;
        this.adStyleType = adStyleType;
    }

    public String getADNNetworkSlotId() {
        return adnNetworkSlotId;
    }

    public int getBiddingType() {
        return biddingType;
    }

    public int getAdStyleType() {
        return adStyleType;
    }
}
