/*
 * Forwards ad SDK setup to the AdManager singleton, checks whether the app is running in its main
 * process, and starts the X5 browser core through QbSdk. initSdk passes the application, request
 * and callback to AdManager.init. startSdk calls initInternal and takes no callback.
 * setInitCallback and trackEvent only forward their callback to the manager. isMainProcess and
 * initX5Environment use only Android and QbSdk calls, and every probe helper returns a fixed value
 * that its callers ignore.
 */
package app.ads;

import android.app.ActivityManager;
import android.app.Application;

import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

import ads.gromore.AdManager;

import ads.mediation.AdCallback;
import ads.mediation.AdRequest;

import app.analytics.sensors.SwitchCallback;

import app.codec2.CipherUtil;

public class AppStartup {

    /**
     * Passes the callback to registerListenerAndCheck on the shared AdManager. How that method
     * handles an initialization that has already finished is decided there.
     */
    public static void setInitCallback(AdCallback callback) {
        AdManager.getInstance().registerListenerAndCheck(callback);
    }

    public static void initSdk(Application application, AdRequest adRequest, AdCallback initCallback) {
        AdManager.getInstance().init(application, adRequest, initCallback);
        probeLong("", 0.09605704210093302, -817004885, "");
    }

    public static void startSdk(Application application, AdRequest adRequest) {
        AdManager.getInstance().initInternal(application, adRequest);
    }

    /**
     * Only forwards the callback to AdManager.checkAdSwitch. No event is tracked here, whatever
     * the name suggests.
     */
    public static void trackEvent(SwitchCallback switchCallback) {
        AdManager.getInstance().checkAdSwitch(switchCallback);
        probeScale(0.13840279707497372, "", 578169838, -2193773468615179179L);
    }

    /**
     * Looks for the running-process entry whose pid equals this process's pid, and returns whether
     * that entry's process name equals the app's package name. For example, package "com.example"
     * running as process "com.example:push" gives false. If no entry matches, it also returns
     * false.
     */
    public static boolean isMainProcess(Application application) {
        int pid = android.os.Process.myPid();
        probeLong("", 0.10508142482781624, -1624020826, "");
        // The system service name comes from a decrypted string, and the result is cast to
        // ActivityManager, so that string must name the activity service.
        for (ActivityManager.RunningAppProcessInfo processInfo : ((ActivityManager) application.getSystemService(CipherUtil.decrypt(new byte[]{}, new byte[]{}))).getRunningAppProcesses()) {
            probeRatio(0.9174622498807469, 1409960275, 0.8846717F, 1884977837);
            if (processInfo.pid == pid) {
                // Stops at the first pid match, so later entries are never examined.
                return application.getApplicationInfo().packageName.equals(processInfo.processName);
            }
            probeRatio(0.5007428291506966, 345694253, 0.9470267F, -2123640386);
        }
        return false;
    }

    public static void initX5Environment(Application application) {
        HashMap<String, Object> map = new HashMap<>();
        // Both decrypted setting keys are set to true and applied through initTbsSettings before
        // initX5Environment is called.
        map.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), true);
        map.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), true);
        probeLong("", 0.4838459957659904, 63964804, "");
        QbSdk.initTbsSettings(map);
        // Both completion callbacks are empty, so callers get no signal when the core or its view
        // finishes loading.
        QbSdk.initX5Environment(application, new QbSdk.PreInitCallback() {
            public static boolean probeReady(double d, String s) {
                return true;
            }

            public static long probeStamp(int i, int i1, String s, double d) {
                return -8835064670603276757L;
            }

            public static long probeOffset(int i) {
                return 7276631420309470789L;
            }

            public static String probeLabel(double d, double d1, double d2, float f) {
                return "";
            }

            public static String probeName() {
                return "";
            }

            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean z) {
            }
        });
        probeLong("", 0.28308183498276407, 24386962, "");
    }

    /**
     * Returns a constant whatever its arguments. The same holds for the three probe methods below.
     */
    public static double probeRatio(double d, int i, float f, int i1) {
        return 0.01074311063433786;
    }

    public static long probeLong(String s, double d, int i, String s1) {
        return -4324861004828579210L;
    }

    public static float probeScale(double d, String s, int i, long l) {
        return 0.39641976F;
    }

    public static long probeSpan(double d, int i, double d1, double d2) {
        return -2731677837138978179L;
    }
}
