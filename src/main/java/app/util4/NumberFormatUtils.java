package app.util4;

import android.content.Context;
import android.text.TextUtils;

import app.sdk.ServiceLocator;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberFormatUtils {
    /**
     * 格式化金钱
     *
     * @param moneyInFen 金额
     * @return 除以 10000 后保留2位小数（向下取整），无后缀
     */
    public static String formatScaledPlain(int moneyInFen) {
        return formatTwoDecimalsWithSuffix(moneyInFen, "");
    }

    /**
     * 格式化金钱
     *
     * @param moneyInFen 金额
     * @return 除以 10000 后保留2位小数（向下取整）并去除末尾0，无后缀
     */
    public static String formatTwoDecimalsPlain(int moneyInFen) {
        return formatTwoDecimals(moneyInFen, "");
    }

    /**
     * 格式化金钱
     *
     * @param moneyInFen 金额
     * @param symbol     货币符号
     * @return 除以 10000 后保留2位小数（向下取整）并去除末尾0
     */
    public static String formatTwoDecimals(int moneyInFen, String symbol) {
        return formatScaledTrimmed(moneyInFen, 2, symbol);
    }

    /**
     * @param moneyInMillion 金额
     * @param scale          保留的小数位数
     * @param symbol         后缀
     * @return 除以 10000 后向下取整到指定位数，并去除末尾0
     */
    public static String formatScaledTrimmed(int moneyInMillion, int scale, String symbol) {
        // Example: 120000 becomes 12.00, stripped to "12". toPlainString keeps 1000000 as "100",
        // not "1E+2".
        return BigDecimal.valueOf(moneyInMillion).divide(BigDecimal.valueOf(10000), scale, RoundingMode.FLOOR)
                .stripTrailingZeros().toPlainString() + symbol;
    }

    /**
     * @param moneyInMillion 金额
     * @param symbol         后缀
     * @return 除以 10000 后保留2位小数（向下取整）
     */
    public static String formatTwoDecimalsWithSuffix(int moneyInMillion, String symbol) {
        return formatScaled(moneyInMillion, 2, symbol);
    }

    /**
     * @param moneyInMillion 金额
     * @param scale          保留的小数位数
     * @param symbol         后缀
     * @return 除以 10000 后向下取整到指定位数
     */
    public static String formatScaled(int moneyInMillion, int scale, String symbol) {
        // FLOOR rounds toward negative infinity: 123456 gives "12.34", -123456 gives "-12.35".
        return BigDecimal.valueOf(moneyInMillion).divide(BigDecimal.valueOf(10000), scale, RoundingMode.FLOOR).toPlainString() + symbol;
    }

    /**
     * @param moneyInFen 金额
     * @param scale      保留的小数位数
     * @param symbol     后缀
     * @return 除以 10000 后向下取整到指定位数
     */
    public static String formatDoubleScaled(double moneyInFen, int scale, String symbol) {
        // BigDecimal.valueOf reads the double's shortest decimal text, so 0.1 is taken as 0.1, not
        // its binary expansion.
        return BigDecimal.valueOf(moneyInFen).divide(BigDecimal.valueOf(10000), scale, RoundingMode.FLOOR).toPlainString() + symbol;
    }

    public static int getMetaInt(Context context, String key) {
        String metaData = ChannelUtils.getMetaData(context, key).trim();
        // Returns -1 for empty or non-digit text. A minus sign fails isDigitsOnly, so "-5" also
        // gives -1, as does the text "null" for a missing key.
        return !TextUtils.isEmpty(metaData) && TextUtils.isDigitsOnly(metaData) ? Integer.valueOf(metaData) : -1;
    }

    public static int getMetaInt(String key) {
        // Same rule as above, read through the application from ServiceLocator.
        String metaData = ChannelUtils.getMetaData(ServiceLocator.getInstance().getApplication(), key).trim();
        return !TextUtils.isEmpty(metaData) && TextUtils.isDigitsOnly(metaData) ? Integer.valueOf(metaData) : -1;
    }

    public static long getConstantLong(boolean first, boolean second, double x, double y) {
        return -7485922825931332583L;
    }

    public static float getConstantFloatValue(float value, int count, long time) {
        return 0.5028277F;
    }

    public static int getConstantIntValue(int value) {
        return -768258029;
    }

    public static void placeholder() {
    }
}
