// Stand-in for the AnyThink (TopOn) SDK (not served): only the members the app calls.
package com.anythink.core.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import adstandin.AdStandIn;

/** Start of the TopOn SDK. */
public class ATSDK {
    private static String appId;
    private static final Map<String, String> CUSTOM = new HashMap<>();

    public static void init(Context context, String id, String appKey) {
        AdStandIn.remember(context);
        appId = id;
    }

    public static void initCustomMap(Map<String, String> map) {
        CUSTOM.putAll(map);
    }

    public static void integrationChecking(Context context) {
    }

    public static String getSDKVersionName() {
        return "standin";
    }

    public static String getAppId() {
        return appId;
    }
}
