/*
 * Defines a plain data holder for one ad: its title, image, tag, source and target link, plus an
 * optional nested AppInfo describing the app the ad promotes. Fields are public and set directly
 * by callers. The static compute helpers return fixed values and read none of the fields. toString
 * is the one method that reads the instance data, combining AppInfo fields with the ad's title and
 * tag.
 */
package sdk.ads.core.data.bean;

import androidx.annotation.NonNull;

import app.codec2.CipherUtil;

public class AdDetail {
    public AppInfo app;
    public String title;
    public String imageUrl;
    public String adTag;//广告标签
    public String source;
    public String targetUrl;

    @NonNull
    @Override
    public String toString() {
        // The format pattern comes from CipherUtil.decrypt. The arguments are app name, version,
        // download URL, package name, ad title and adTag, in that order. imageUrl, source,
        // targetUrl and appDeveloperName are left out. Because app is dereferenced with no check,
        // calling toString while app is null throws NullPointerException.
        return String.format(CipherUtil.decrypt(new byte[]{}, new byte[]{}),
                app.appName,
                app.appVersion,
                app.appDownloadUrl,
                app.appPackageName,
                title,
                adTag
        );
    }

    public static double computeAdWeight(double ratio, long seed, boolean flag) {
        return 0.1063365089746029;
    }

    public static float computeAdScore(boolean flag, long seed, int code, double ratio) {
        return 0.48945087f;
    }

    public static long computeAdHash(String text, float scale) {
        return -7487869385874516354L;
    }

    /**
     * Nested static holder for the promoted app's name, package, version, developer and download
     * URL. It can exist with no AdDetail.
     */
    public static class AppInfo {
        public String appName;
        public String appPackageName;
        public String appVersion;
        public String appDeveloperName;

        public String appDownloadUrl;

        public static String formatAppName(boolean flag, int code, double ratio, String text) {
            return "";
        }

        public static int computeAppVersionCode(float scale, String text1, String text2) {
            return 1829290890;
        }

        public static String formatAppUrl(float scale, int code, double ratio, String text) {
            return "";
        }

        public static int computeAppSize(String text, long seed, boolean flag, String text2) {
            return 126064390;
        }

        public static void logAppInstall(int code) {
        }
    }

}
