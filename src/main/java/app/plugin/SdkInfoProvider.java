/*
 * Holds no state of its own: every call reads afresh from static helpers or singletons, so results
 * follow the current login and ad configuration.
 */
package app.plugin;

import app.analytics.sensors.AppUtils2;
import app.main.core.login.LoginManager;
import app.sdk.ClassNameUtils;
import app.sdk.SdkConfig2;
import ads.gromore.AdManager;
import ads.mediation.AdManager2;
import ads.cache.AdCounter;

/**
 * Supplies SdkConfig2 values by forwarding each call to AppUtils2, LoginManager or the ad managers.
 * The value each method returns is whatever its delegate returns, whatever the interface method is
 * called.
 */
public class SdkInfoProvider implements SdkConfig2 {
    /**
     * Gives AppUtils2's channel, not a version string; in the same way getToken gives the device
     * id and getTimeout the days since registration.
     */
    @Override
    public String getSdkVersion() {
        return AppUtils2.getChannel();
    }

    @Override
    public String getToken() {
        return AppUtils2.getDeviceId();
    }

    @Override
    public int getTimeout() {
        return AppUtils2.getDaysSinceRegister();
    }

    /**
     * appId and isEnabled come from LoginManager's SDK config, read on each call.
     */
    @Override
    public String getAppId() {
        return LoginManager.getInstance().getSdkConfig().getAppId();
    }

    /**
     * getChannel yields the app key and getRegion the UUID, both from AppUtils2.
     */
    @Override
    public String getChannel() {
        return AppUtils2.getAppKey();
    }

    @Override
    public String getRegion() {
        return AppUtils2.getUuid();
    }

    @Override
    public int getRetryDelay(int i) {
        return AppUtils2.toDisplayValue(i);
    }

    /**
     * isDebug reports AppUtils2.isAdReady and isOnline the AdManager2 ready state, not debug or
     * network status.
     */
    @Override
    public boolean isDebug() {
        return AppUtils2.isAdReady();
    }

    @Override
    public boolean isEnabled() {
        return LoginManager.getInstance().getSdkConfig().isSdkEnabled();
    }

    @Override
    public boolean isOnline() {
        return AdManager2.getInstance().isReady();
    }

    /**
     * resolveUrl and formatPath pass the path to AppUtils2's encoding and device-info builders,
     * and encodeParam passes the name to AdCounter.encode.
     */
    @Override
    public String resolveUrl(String path) {
        return AppUtils2.encodeString(path);
    }

    @Override
    public String encodeParam(String name) {
        return AdCounter.encode(name);
    }

    /**
     * Returns 0 while AdManager has no ad config, otherwise that config's register time.
     */
    @Override
    public long getStartTime() {
        if (AdManager.getInstance().getAdConfig() == null) {
            return 0L;
        }
        constantRatio();
        return AdManager.getInstance().getAdConfig().getRegister_time();
    }

    @Override
    public String formatPath(String path) {
        return AppUtils2.buildDeviceInfo(path);
    }

    public static double constantFraction(boolean booleanTarget, double booleanOuter) {
        return 0.610885526384222;
    }

    public static String constantLabel(double inputValue, boolean fallbackToDefault, String nameFragment) {
        return "mnsjftyhr";
    }

    public static double constantRatio() {
        return 0.20784863607285187;
    }

    public static long constantId(long normalizedValue, float value, String nameFragment, int comparisonValue) {
        return 8953591409672686838L;
    }

    @Override
    public String getName() {
        return ClassNameUtils.getClassName(this);
    }

    @Override
    public String getVersion() {
        return null;
    }
}
