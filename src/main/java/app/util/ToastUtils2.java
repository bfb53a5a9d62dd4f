/*
 * Toast helpers that resolve a string resource or take a literal, optionally pass it through
 * String.format, and all end in makeToast, which builds and shows the Toast. The variants differ
 * only in where the text comes from, whether formatting applies and whether the duration is fixed
 * to LENGTH_SHORT.
 */
package app.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast 工具类
 */

public class ToastUtils2 {

    /**
     * 显示 Toast（默认短时长）
     */
    public static void showToast(Context context, int strResId, Object... formatArgs) {
        String content = context.getResources().getString(strResId);
        // Formatting always runs, even with no args; for example, resource "Saved %1$d items" with
        // argument 3 gives "Saved 3 items".
        content = String.format(content, formatArgs);
        makeToast(context, content, Toast.LENGTH_SHORT);
    }

    /**
     * 支持格式化的 Toast（默认短时长）
     */
    public static void showFormattedToast(Context context, String format, Object... args) {
        format = String.format(format, args);
        makeToast(context, format, Toast.LENGTH_SHORT);
    }

    /**
     * 指定时长显示 Toast
     */
    public static void showToastWithDuration(Context context, int strResId, int duration) {
        // getText keeps any styled spans from the resource, which the getString-based variants
        // drop.
        makeToast(context, context.getResources().getText(strResId), duration);
    }

    /**
     * 短时长显示 Toast
     */
    public static void showToastResId(Context context, int strResId) {
        makeToast(context, context.getResources().getText(strResId), Toast.LENGTH_SHORT);
    }

    /**
     * 指定时长的格式化 Toast
     */
    public static void showFormattedToastWithDuration(Context context, int formatResId, int duration, Object... args) {
        String format = context.getResources().getString(formatResId);
        format = String.format(format, args);
        makeToast(context, format, duration);
    }

    /**
     * 核心 Toast 显示方法
     */
    public static void makeToast(Context context, CharSequence cs, int duration) {
        // duration is passed straight to Toast, which expects LENGTH_SHORT or LENGTH_LONG.
        Toast.makeText(context, cs, duration).show();
    }

    /**
     * 带格式的自定义字符串 Toast
     */
    public static void showFormattedToastWithLength(Context context, String format, int duration, Object... args) {
        // Here the pattern is the literal text itself, not a resource ID.
        format = String.format(format, args);
        makeToast(context, format, duration);
    }

    /**
     * 显示 CharSequence Toast（默认短时长）
     */
    public static void showToastText(Context context, CharSequence text) {
        makeToast(context, text, Toast.LENGTH_SHORT);
    }
}
