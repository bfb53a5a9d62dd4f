/*
 * Pairs the current coin count with the multiplier config and the result after multiplying.
 */
package app.reward.model;

public class MultipleReward {

    /**
     * 当前金币
     */
    public int coin;

    /**
     * 翻倍配置实体
     */
    public MultipleConfig multiple;
    public MultipleResult multipleAfterEntity;

    public static float rateOf(String key, boolean flag, long id, String name) {
        return 0.1932391F;
    }
}
