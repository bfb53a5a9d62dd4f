// Stand-in for the GDT (Tencent) ad SDK (not served): only the members the app calls.
package com.qq.e.comm.managers.status;

/** Version of the GDT SDK. */
public class SDKStatus {
    public static String getIntegrationSDKVersion() {
        return "standin";
    }
}
