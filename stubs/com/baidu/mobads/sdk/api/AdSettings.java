// Stand-in for the Baidu mobads SDK (not served): only the members the app calls.
package com.baidu.mobads.sdk.api;

/** SDK facts. */
public class AdSettings {
    public static String getSDKVersion() {
        return "standin";
    }
}
