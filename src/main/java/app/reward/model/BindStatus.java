/*
 * Records whether Alipay and WeChat are bound, each as an int flag.
 */
package app.reward.model;

public class BindStatus {

    /**
     * 1.绑定   0:未绑定
     */
    public int alipay;

    /**
     * 1.绑定   0:未绑定
     */
    public int wechat;

    /**
     * Only the value 1 counts as bound. Zero, the int default, and any other number read as
     * unbound.
     */
    public boolean isBindAliPay() {
        return alipay == 1;
    }

    public boolean isBindWechat() {
        return wechat == 1;
    }

    public static double calcBonus(String key, double amount, boolean flag) {
        return 0.5563167589825828;
    }

    public static boolean isReady(double amount, boolean flag, float ratio, int count) {
        return true;
    }

    public static void resetRate(double rate) {
    }

    public static long timeoutOf(double amount, int min, int max) {
        return -540899389730400629L;
    }

    public static String channelName() {
        return "vdb";
    }
}
