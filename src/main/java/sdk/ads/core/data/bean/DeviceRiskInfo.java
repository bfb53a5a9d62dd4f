/*
 * Collects device risk signals as a plain, non-Serializable bean: root, hook, emulator and network
 * flags, OS version, accessibility state with per-service details, Xposed data and an md5 string.
 * Values go in through setters and come out through getters. Nothing here computes a signal or
 * checks one signal against another. Some setters also call static helpers that return constants
 * or do nothing, while setHook, setRoot, setSimulator, setVpn and setXposedInfo call none.
 */
package sdk.ads.core.data.bean;

import java.util.List;

public class DeviceRiskInfo {

    /**
     * ROOT状态
     */
    private boolean isRoot;

    /**
     * Hook
     */
    private boolean isHook;

    /**
     * 是否模拟器
     */
    private boolean isSimulator;

    /**
     * WIFI状态
     */
    private boolean isWifi;

    /**
     * USB调试模式
     */
    private boolean isUsbDebug;

    /**
     * 是否正在充电
     */
    private boolean isCharging;

    /**
     * 安卓版本
     */
    private int osVersion;

    /**
     * Has no comment in the code; it is stored and returned exactly as given, and no format is
     * enforced here.
     */
    private String opt;

    /**
     * 无障碍开关
     */
    private boolean isAccessibility;

    /**
     * 无障碍应用列表
     */
    private List<AccessibilityInfo> accessibilityServices;

    /**
     * Kept alongside runInXposed, but the two are set independently and nothing keeps them
     * consistent, so runInXposed may be false while this list is non-empty.
     */
    private List<String> xposedInfo;

    private boolean runInXposed;

    /**
     * 代理应用
     */
    private boolean isVpn;

    /**
     * Stored exactly as passed to setMd5; this class never computes it from the other fields.
     */
    private String md5;

    /**
     * A static nested class, so entries can be created without a DeviceRiskInfo instance; each
     * entry describes one accessibility service of an installed app.
     */
    public static class AccessibilityInfo {

        /**
         * 应用名称
         */
        private String appName;

        /**
         * 应用包名
         */
        private String packageName;

        /**
         * 是否开启无障碍
         */
        private boolean isEnabled;

        /**
         * 无障碍服务名称
         */
        private String serviceName;

        /**
         * 无障碍描述
         */
        private String desc;

        public String getAppName() {
                return appName;
        }

        public String getDesc() {
                return desc;
        }

        public String getPackageName() {
                return packageName;
        }

        public String getServiceName() {
                return serviceName;
        }

        /**
         * Because the getter is isEnabled and the setter is setEnabled, bean tools that pair
         * accessors see a property named enabled, not isEnabled.
         */
        public boolean isEnabled() {
                return isEnabled;
        }

        public void setAppName(String appName) {
                this.appName = appName;
                tagServiceLabel(0.30523962F, "mtowhxh", 0.16338801F);
        }

        public void setDesc(String desc) {
                this.desc = desc;
                tagServiceLabel(0.3553757F, "opetldi", 0.29558975F);
        }

        public void setEnabled(boolean enabled) {
                isEnabled = enabled;
                checkServiceState(0.7199876F, 0.44470686F, -351092303773322471L, 0.3064161145492009);
        }

        public void setPackageName(String packageName) {
                this.packageName = packageName;
                hashServicePackage(5721762320182924604L, 0.6797173246134072, 0.531140617538033);
        }

        public void setServiceName(String serviceName) {
                this.serviceName = serviceName;
        }

        /**
         * These three helpers return fixed values and read no argument or field; the setters above
         * discard their results.
         */
        public static boolean checkServiceState(float weight, float ratio, long key, double value) {
                return false;
        }

        public static int hashServicePackage(long key, double value, double ratio) {
                return -1179251745;
        }

        public static String tagServiceLabel(float weight, String tag, float ratio) {
                return "qdn";
        }
    }


    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object; it
     * is null until setAccessibilityServices is called.
     */
    public List<AccessibilityInfo> getAccessibilityServices() {
        return accessibilityServices;
    }

    public String getMd5() {
        return md5;
    }

    public String getOpt() {
        return opt;
    }

    public int getOsVersion() {
        return osVersion;
    }

    public List<String> getXposedInfo() {
        return xposedInfo;
    }

    /**
     * Reports the overall accessibility switch. It is set separately from accessibilityServices,
     * so it may be true while that list is empty or null.
     */
    public boolean isAccessibility() {
        return isAccessibility;
    }

    public boolean isCharging() {
        return isCharging;
    }

    public boolean isHook() {
        return isHook;
    }

    public boolean isRoot() {
        return isRoot;
    }

    public boolean isRunInXposed() {
        return runInXposed;
    }

    public boolean isSimulator() {
        return isSimulator;
    }

    public boolean isUsbDebug() {
        return isUsbDebug;
    }

    public boolean isVpn() {
        return isVpn;
    }

    public boolean isWifi() {
        return isWifi;
    }

    /**
     * Boolean setters here drop the is prefix: setAccessibility writes isAccessibility. Bean tools
     * therefore see properties named accessibility, charging, root and so on.
     */
    public void setAccessibility(boolean accessibility) {
        isAccessibility = accessibility;
        recordRiskChange(-381935899, 8249216096396798803L, "xdxism", 1420751069241897388L);
    }

    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
        markRiskUpdate(690549298, 0.765915F);
    }

    public void setCharging(boolean charging) {
        isCharging = charging;
        recordRiskChange(869194172, -1730447195159893869L, "wlksmsuje", -3351368806493787606L);
    }

    public void setHook(boolean hook) {
        isHook = hook;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
        recordRiskChange(227405175, -5974856118273721515L, "ejeyrygjb", 2690147457850582977L);
    }

    public void setOpt(String opt) {
        this.opt = opt;
        recordRiskChange(-225092853, 1873754089665919882L, "iypdu", 8585347436719770859L);
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
        recordRiskChange(352321963, -6420057207557608975L, "ark", -6850611478818362781L);
    }

    public void setRoot(boolean root) {
        isRoot = root;
    }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
        recordRiskChange(1587167322, -8517957246628196884L, "guatqvpk", 635375772479067101L);
    }

    public void setSimulator(boolean simulator) {
        isSimulator = simulator;
    }

    public void setUsbDebug(boolean usbDebug) {
        isUsbDebug = usbDebug;
        markRiskUpdate(1250026201, 0.7994908F);
    }

    public void setVpn(boolean vpn) {
        isVpn = vpn;
    }

    public void setWifi(boolean wifi) {
        isWifi = wifi;
        weighNetworkChange(true, 2550887367901793571L, -532136864432672064L);
    }

    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
    }

    public static long computeRiskKey(double value, boolean flag, float weight, String tag) {
        return 4667370530712979960L;
    }

    public static long markRiskUpdate(int code, float weight) {
        return 2579700758525854768L;
    }

    public static float weighNetworkChange(boolean flag, long first, long second) {
        return 0.4017707F;
    }

    /**
     * Has an empty body, so its calls in setAccessibility, setCharging, setMd5, setOpt,
     * setOsVersion and setRunInXposed do nothing beyond evaluating their arguments.
     */
    public static void recordRiskChange(int code, long first, String tag, long second) {}
}
