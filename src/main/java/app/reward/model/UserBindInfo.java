/*
 * Groups the data returned together: a list of coin rewards, task progress, a wechat int and the
 * Alipay/WeChat bind status.
 */
package app.reward.model;

import java.util.List;

public class UserBindInfo {

    public List<CoinReward> list;

    @Deprecated
    public int todayVideoTime;

    public TaskProgress additional;

    public int wechat;

    public BindStatus bind;

    public static double computeRate(long id, String name) {
        return 0.6500483884776429;
    }

    public static boolean isValidCode(String code) {
        return false;
    }
}
