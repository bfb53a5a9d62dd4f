/*
 * Flags for which withdrawal channels are supported. Gson maps the JSON keys "zhifubao" and
 * "weixin" to alipay and wechat.
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawPlatform {
    @SerializedName("zhifubao")
    public boolean alipay;
    @SerializedName("weixin")
    public boolean wechat;

    public static double ratioOf(float ratio) {
        return 0.982329350376182;
    }

    public static void pingServer(long timeout) {
    }

    public static long seedOf(boolean flag, long id, String name) {
        return 7116974278639737854L;
    }
}
