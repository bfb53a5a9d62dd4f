// Stand-in for the GroMore mediation SDK (not served): only the members the app calls.
package com.bytedance.msdk.api.v2.ad.custom.nativeAd;

/** The native ad class custom adapters extend (see GMCustomBaseNativeAd). */
public abstract class GMCustomNativeAd extends GMCustomBaseNativeAd {
}
