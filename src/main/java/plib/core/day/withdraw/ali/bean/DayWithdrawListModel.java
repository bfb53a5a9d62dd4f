/*
 * Gson-mapped, Serializable day-progress payload. It reaches the withdrawal dialog as the
 * "dayWithdraw" intent extra, and the dialog matches list position i to day i+1.
 */
package plib.core.day.withdraw.ali.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DayWithdrawListModel implements Serializable {

    /**
     * 当前的进度,从1开始
     */
    @SerializedName("currentDay")
    public int currentDay;

    /**
     * When true and today's coin is exactly 1, the dialog skips the config fetch and goes straight
     * to the Alipay binding check.
     */
    @SerializedName("rtanoad")
    public boolean rtaNoAd;

    /**
     * Order matters, since position i is day i+1, and the dialog reads this list without a null
     * check.
     */
    @SerializedName("list")
    public List<DayWithdrawItemModel> list;

    public static String getTag(int i, int i1, int i2, int i3) {
        return "pibbory";
    }

    public static void updateRange(float f, float f1) {}

}
