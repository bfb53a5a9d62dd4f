package vch.qqf.common.utils;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

/**
 * String相关Util
 */
public class QfqStringUtil {
    /**
     * Shared Gson with default settings; prettyFormatJson builds a pretty-printing copy from it,
     * so this instance keeps compact output.
     */
    private static final Gson gson = new GsonBuilder().create();

    /**
     * 如果类型一致,返回转换后的对象
     * 否则返回null
     *
     * @param m           要被转换的类
     * @param convertType 转换为的类
     * @return 转换后的对象
     */
    @Nullable
    public static <T> T convertTo(Object m, Class<T> convertType) {
        if (m == null || convertType == null) {
            return null;
        }
        // Converts by a JSON round trip, so fields are matched by their JSON names; if either step
        // fails the result is null instead of an exception.
        final String json = QfqStringUtil.toJson(m);
        return QfqStringUtil.fromJson(json, convertType);
    }

    /**
     * Locale.ENGLISH keeps '.' as the decimal separator whatever the device locale is.
     */
    public static String format(String format, Object... args) {
        return String.format(Locale.ENGLISH, format, args);
    }

    /**
     * 用于显示某个功能按钮的价值
     * 规则为
     * 若价值尾数为.00 则直接显示
     * 若价值尾数有数据则舍去多余小数位显示 如：1.999 显示为1.99   2.349 显示为2.34   3.444显示为3.44
     *
     * @param value    原始浮点数
     * @param decCount 小数精度
     * @return string
     */
    public static String formatFloat(final float value, final int decCount) {
        // Extra digits are cut off before %.f formats the value: with decCount 2, 1.999 prints "1.99".
        return format("%." + decCount + "f", new BigDecimal(Float.toString(value)).setScale(decCount, RoundingMode.DOWN));
    }

    /**
     * @param json json
     * @param cls  返回的实例类
     * @param <T>  返回的类型
     * @return 转换后的对象
     */
    @Nullable
    public static <T> T fromJson(final String json, final Class<T> cls) {
        // Empty input, a null class and any parse error all give null, so callers cannot tell
        // malformed JSON from no JSON.
        if (TextUtils.isEmpty(json) || cls == null) {
            return null;
        }
        try {
            return gson.fromJson(json, cls);
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * @param json json
     * @param cls  返回的类型
     * @param <T>  返回的类型
     * @return 转换后的对象
     */
    @Nullable
    public static <T> T fromJson(final String json, final Type cls) {
        if (TextUtils.isEmpty(json) || cls == null) {
            return null;
        }
        try {
            return gson.fromJson(json, cls);
        } catch (Exception e) {
        }
        return null;
    }

    public static boolean isStringEmpty(String str) {
        // Whitespace-only strings count as empty.
        return str == null || str.trim().length() == 0;
    }

    public static String prettyFormatJson(Object object) {
        if (null == object) return null;
        return gson.newBuilder().setPrettyPrinting().create().toJson(object);
    }

    @Nullable
    public static String toJson(Object m) {
        if (m == null) {
            return null;
        }
        try {
            return gson.toJson(m);
        } catch (Exception e) {
        }
        return null;
    }
}
