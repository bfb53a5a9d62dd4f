package vch.qqf.common.utils;

import android.content.Context;

import app.util4.ScreenUtils2;

/**
 * ScreenUtils2 under the name the SDK-side code uses; dip2px is its dpToPx.
 */
public class QfqDensityUtil extends ScreenUtils2 {

    public static int dip2px(Context context, float dpValue) {
        return dpToPx(context, dpValue);
    }
}
