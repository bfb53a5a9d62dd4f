/*
 * Holds mutable splash-screen settings that callers fill in through setters and other code reads;
 * for example, AppStartHelper checks isMustAgreeProtocol when the user rejects the privacy dialog.
 * Both constructors set shouldCache, mustAgreeProtocol and supportTimeoutStarted to true and
 * maxTimeout to 30 * 1000, the same values as the field initializers. Strings not passed in, the
 * intercept and the activity class stay null, and the load timeout and retry count stay 0 until
 * set. getSplashActivity never returns null.
 */
package app.main.splash;

import android.app.Activity;

import app.intercept.SplashIntercept;

/**
 * 开屏页配置
 */
public class SplashConfig {

    private String loadSplashTips;
    private String reloadSplashTips;
    private String loadSplashErrorTips;
    private String storagePermissionTips;
    private String phonePermissionTips;
    /**
     * Stays 0 unless setLoadSplashTimeout is called, since neither constructor sets it.
     */
    private long loadSplashTimeout;
    /**
     * Stays 0 unless setAutoRetryTimes is called, since neither constructor sets it.
     */
    private int autoRetryTimes;
    private boolean shouldCache = true;
    private SplashIntercept intercept;
    /**
     * Read by AppStartHelper on a reject: true shows the refusal layout, and false lets the dialog
     * close as accepted.
     */
    private boolean mustAgreeProtocol = true;
    private boolean supportTimeoutStarted = true;
    /**
     * Defaults to 30 * 1000 = 30000, and both constructors apply it again.
     */
    private long maxTimeout = 30 * 1000;
    private Class<? extends Activity> splashActivity;

    public static float stubFloat(int v, float f, boolean b1, boolean b2) {
        return 0.1609847F;
    }

    public static void logMetric(double d) {
    }

    /**
     * Sets the three tip strings; all other fields keep the defaults listed above.
     */
    public SplashConfig(String loadSplashTips, String reloadSplashTips, String loadSplashErrorTips) {
        stubFloat(-997534796, 0.3511874F, true, true);
        shouldCache = true;
        mustAgreeProtocol = true;
        supportTimeoutStarted = true;
        maxTimeout = 30 * 1000;
        stubFloat(2125744224, 0.1538477F, false, false);
        this.loadSplashTips = loadSplashTips;
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public SplashConfig() {
        stubFloat(1411722345, 0.6461234F, true, false);
        shouldCache = true;
        mustAgreeProtocol = true;
        supportTimeoutStarted = true;
        maxTimeout = 30 * 1000;
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;
        stubFloat(1461638541, 0.07598114F, true, true);
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
    }

    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
    }

    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;
    }

    public boolean isShouldCache() {
        return shouldCache;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
        logMetric(0.46717278667495443);
    }

    public SplashIntercept getIntercept() {
        return intercept;
    }

    public void setIntercept(SplashIntercept intercept) {
        this.intercept = intercept;
        stubFloat(-1005020179, 0.44165778F, false, false);
    }

    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
        logMetric(0.681194521249582);
    }

    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;
    }

    public int getAutoRetryTimes() {
        return autoRetryTimes;
    }

    public void setAutoRetryTimes(int autoRetryTimes) {
        this.autoRetryTimes = autoRetryTimes;
    }

    public long getMaxTimeout() {
        return maxTimeout;
    }

    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
        stubFloat(-863145260, 0.812201F, true, true);
    }

    public Class<? extends Activity> getSplashActivity() {
        // A null field, including after setSplashActivity(null), yields SplashActivity.class, so
        // callers always get a class back.
        return splashActivity == null ? SplashActivity.class : splashActivity;
    }

    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
        logMetric(0.24613185672404536);
    }

}
