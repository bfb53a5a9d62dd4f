// Stand-in for the ByteDance AppLog analytics SDK (com.bytedance.applog.AppLog): keeps the
// configuration it was started with and reports nothing.
package com.bytedance.applog;

import android.content.Context;

public class AppLog {
    private static InitConfig config;
    private static boolean encryptAndCompress;

    public static void init(Context context, InitConfig initConfig) {
        config = initConfig;
    }

    public static void setEncryptAndCompress(boolean enabled) {
        encryptAndCompress = enabled;
    }
}
