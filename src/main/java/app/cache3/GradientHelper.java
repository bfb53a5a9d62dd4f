package app.cache3;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * 通用渐变背景工具类
 * 支持圆角、颜色渐变、方向控制等功能
 */
public class GradientHelper {

    /**
     * 创建带圆角的渐变背景
     * @param radius 圆角半径
     * @param colors 渐变颜色数组
     * @param orientation 渐变方向
     * @return 带圆角的GradientDrawable
     */
    public static GradientDrawable createRoundedGradientDrawable(float radius, int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();

        // The orientation applies only when more than one color is given.
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        // One radius is applied to all four corners.
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /**
     * 创建带圆角的单色背景
     * @param color 背景颜色
     * @param radius 圆角半径
     * @return 带圆角的GradientDrawable
     */
    public static GradientDrawable createRoundedSolidDrawable(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();

        // A solid fill with rounded corners and no gradient.
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        return drawable;
    }

    /**
     * 创建从上到下的渐变背景
     * @param colors 渐变颜色数组
     * @return 渐变背景
     */
    public static GradientDrawable createVerticalGradient(int[] colors) {
        return createGradientDrawable(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 从颜色字符串创建从上到下的渐变背景
     * @param rgbsStrings 颜色字符串数组
     * @return 渐变背景
     */
    public static GradientDrawable createVerticalGradientFromStrings(String[] rgbsStrings) {
        return createGradientFromColorStrings(rgbsStrings, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 创建渐变背景
     * @param colors 渐变颜色数组
     * @param orientation 渐变方向
     * @return GradientDrawable
     */
    public static GradientDrawable createGradientDrawable(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();

        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        return drawable;
    }

    /**
     * 从颜色字符串创建渐变背景
     * @param colorStrings 颜色字符串数组
     * @param orientation 渐变方向
     * @return 渐变背景
     */
    public static GradientDrawable createGradientFromColorStrings(String[] colorStrings, GradientDrawable.Orientation orientation) {
        // A null array throws here. An empty array gives an empty color list.
        int[] colors = new int[colorStrings.length];

        for (int i = 0; i < colorStrings.length; i++) {
            // parseColor accepts "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException on
            // anything it cannot parse. For example, "#FF0000" becomes 0xFFFF0000.
            colors[i] = Color.parseColor(colorStrings[i]);
        }
        return createGradientDrawable(colors, orientation);
    }

    /**
     * 从颜色字符串创建带圆角的单色背景
     * @param colorInt 背景颜色字符串
     * @param radius 圆角半径
     * @return 带圆角的GradientDrawable
     */
    public static GradientDrawable createRoundedColorDrawable(String colorInt, float radius) {
        // Throws on an unparseable color string, just like the gradient version.
        return createRoundedSolidDrawable(Color.parseColor(colorInt), radius);
    }
}
