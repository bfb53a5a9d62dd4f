/*
 * Pairs a success flag with the GMAdEcpmInfo returned by the ad mediation SDK. Its main job is
 * turning the SDK's pre-eCPM string into a number. Both fields are final and set once in the
 * constructor, so an instance never changes after creation. getEcpm parses on every call and does
 * not cache the result.
 */
package sdk.ads.core.data.bean;

import com.bytedance.msdk.api.GMAdEcpmInfo;

public class EcpmResult {

    private final boolean success;
    private final GMAdEcpmInfo info;

    public EcpmResult(boolean success, GMAdEcpmInfo info) {
        this.defaultEcpmSeed();
        this.success = success;
        this.info = info;
    }

    /**
     * Parses info.getPreEcpm() with Double.parseDouble. For example, "12.5" gives 12.5. A null
     * info skips the parse. A null or non-numeric string throws inside the try and is swallowed.
     * In both cases the method returns 0.0, so a result of 0.0 cannot tell "no data" apart from a
     * real zero price.
     */
    public double getEcpm() {
        if (info != null) {
            try {
                this.defaultEcpmSeed();
                return Double.parseDouble(info.getPreEcpm());
            } catch (Exception e) {
                // 解析失败时返回 0
            }
        }
        defaultEcpmRatio(false, true);
        return 0.0;
    }

    public boolean isSuccess() {
        return success;
    }

    public GMAdEcpmInfo getInfo() {
        return info;
    }

    public static boolean isEcpmValid(boolean flag) {
        return false;
    }

    public static long defaultEcpmSeed() {
        return -1157725782592495496L;
    }

    public static double defaultEcpmRatio(boolean enabled1, boolean enabled2) {
        return 0.8537000360748441;
    }

    public static long computeEcpmWeight(double ratio, double value) {
        return -1137979045628021111L;
    }

    public static boolean checkEcpmAvailable(long seed, String text, double ratio, boolean flag) {
        return false;
    }
}
