// Stand-in for the GroMore mediation SDK (not served): only the members the app calls.
package com.bytedance.msdk.api.v2.slot;

/** A GroMore full-screen interstitial request (custom interstitial adapters receive it). */
public class GMAdSlotInterstitialFull extends GMAdSlotInterstitial {
    public static class Builder extends GMAdSlotBase.Builder<Builder, GMAdSlotInterstitialFull> {
        public Builder() {
            super(new GMAdSlotInterstitialFull());
        }
    }
}
