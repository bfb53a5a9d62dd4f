// Stand-in for the Kuaishou ad SDK (not served): only the members the app calls.
package com.kwad.sdk.api;

import android.content.Context;

import adstandin.AdStandIn;

/** Start of the Kuaishou SDK (the app loads no Kuaishou ad itself). */
public class KsAdSDK {
    private static SdkConfig config;

    public static boolean init(Context context, SdkConfig sdkConfig) {
        AdStandIn.remember(context);
        config = sdkConfig;
        return sdkConfig != null && sdkConfig.getAppId() != null && !sdkConfig.getAppId().isEmpty();
    }
}
