/*
 * Reads application meta-data from the package manifest and keeps the channel value in a static
 * field. getChannel loads the "UMENG_CHANNEL" entry through getMetaData. isDefaultChannel compares
 * that cached value with "0". getMetaData returns an empty string when the package manager,
 * application info or meta-data bundle is absent, or when the lookup throws.
 */
package app.util4;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * 获取渠道名
 */

public class ChannelUtils {

    private static String channel;

    public static String getChannel(Context context) {
        // An empty result is not treated as cached, so the lookup is repeated on the next call.
        if (TextUtils.isEmpty(channel)) {
            channel = getMetaData(context, "UMENG_CHANNEL");
        } return channel;
    }

    public static String getMetaData(Context context, String name) {
        String resultData;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        // Concatenating with "" turns non-string entries into text, and a missing
                        // key into "null" rather than "".
                        resultData = applicationInfo.metaData.get(name) + "";
                    } else {
                        return "";
                    }
                } else {
                    return "";
                }
            } else {
                return "";
            }
        } catch (Exception e) {
            String.format("获取meta[%s]失败:%s", name, e.getMessage());
            return "";
        } return resultData;
    }

    public static boolean isDefaultChannel(Context context) {
        return "0".equals(getChannel(context));
    }

    public static double getConstantDouble() {
        return 0.7176637618270736;
    }

    public static int getConstantInt(int value, long time, String text, float ratio) {
        return 1050555588;
    }

    public static String getConstantString(int value, boolean flag, float ratio) {
        return "cyt";
    }

 }
