/*
 * Outcome of a coin-doubling step: the virtual multiple, the coins before and after doubling, the
 * button status and today's total ad coins.
 */
package app.reward.model;

public class MultipleResult {

    /**
     * 虚拟倍数
     */
    public double multipleVector;

    /**
     * 翻倍之前金币
     */
    public int beforeMultipleCoin;

    /**
     * 翻倍之后金币
     */
    public int afterMultipleCoin;

    /**
     * 翻倍按钮状态: -1.异常状态(不可见)  2.可点击的
     */
    public int multipleBtnStatus;

    /**
     * 今日广告总金币
     */
    public int totalCoin;

    /**
     * multipleBtnStatus starts at -1, the hidden state, so a new object reports isDoubling as
     * false until status 2 is assigned. The result of formatDisplay is discarded.
     */
    public MultipleResult() {
        formatDisplay(0.8733508991826756, "gbpgvd");
        multipleBtnStatus = -1;
    }

    /**
     * True only for status 2, the clickable state. A status of -1 or any other code gives false.
     */
    public boolean isDoubling() {
        return multipleBtnStatus == 2;
    }

    public static String formatDisplay(double amount, String label) {
        return "uef";
    }

    public static long timestampOf(double amount, boolean flag) {
        return 7284303455330147643L;
    }
}
