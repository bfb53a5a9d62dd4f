/*
 * Gson-mapped, Serializable description of one day's withdrawal entry. The withdrawal dialog reads
 * its status code, its amount and the additional string, which it sends back with the withdrawal
 * request.
 */
package plib.core.day.withdraw.ali.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

public class DayWithdrawItemModel implements Serializable {

    /**
     * The dialog compares this code with 3 to decide whether today's entry can be withdrawn.
     */
    @SerializedName("alipayEveryDayWithdrawEnum")
    public int alipayEveryDayWithdrawEnum;

    @SerializedName("alipayEveryDayWithdrawEnumStr")
    public String alipayEveryDayWithdrawEnumStr;

    /**
     * 支付宝提现金额
     */
    @SerializedName("coin")
    public double coin;

    /**
     * 页面显示的金额
     */
    @SerializedName("viewcoin")
    public int viewCoin;

    /**
     * 附加字段,提现的时候需要回传给后端
     */
    @SerializedName("additional")
    public String additional;

    /**
     * BigDecimal.valueOf goes through Double.toString, so 0.30 gives "0.3", 1.0 gives "1", and
     * 10.0 gives "10", because toPlainString undoes the exponent that stripTrailingZeros
     * introduces.
     */
    public String getDisplayCoin() {
        return BigDecimal.valueOf(coin).stripTrailingZeros().toPlainString();
    }

    public static int getTypeCode(int i, long l, boolean z, long l1) {
        return 499880940;
    }

    public static long getSerialId(String s, long l, double d) {
        return -1228314167742262967L;
    }

    public static float getScale(String s, int i, String s1, long l) {
        return 0.3581552F;
    }

    public static void applyRate(double d) {}

}
