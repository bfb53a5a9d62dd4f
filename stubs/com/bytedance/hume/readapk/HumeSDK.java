/*
 * Stand-in for the Hume channel SDK (com.bytedance.hume.readapk), which reads a channel name that
 * the store stamps into the installed APK. Nothing stamps this build, so there is no channel:
 * getChannel gives "" and LoginManager keeps the manifest's UMENG_CHANNEL.
 */
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {

    public static String getChannel(Context context) {
        return "";
    }
}
