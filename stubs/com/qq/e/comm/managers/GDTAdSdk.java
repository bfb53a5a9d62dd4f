// Stand-in for the GDT (Tencent) ad SDK (not served): only the members the app calls.
package com.qq.e.comm.managers;

import android.content.Context;

import adstandin.AdStandIn;

/** Start of the GDT SDK. */
public class GDTAdSdk {
    private static String appId;

    public static void init(Context context, String id) {
        AdStandIn.remember(context);
        appId = id;
    }

    public static String getAppId() {
        return appId;
    }
}
