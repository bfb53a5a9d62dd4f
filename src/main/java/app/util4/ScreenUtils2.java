/*
 * Converts between dp and pixels and reads screen and status-bar sizes in pixels. Status-bar
 * height is chosen in getScreenHeightOfActivity from an optional ScreenProvider installed through
 * setProvider. Otherwise it comes from getStatusBarHeight, which keeps its result in a static
 * cache. Any non-positive result falls back to 25dp.
 */
package app.util4;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.lang.reflect.Field;

import app.screen.ScreenProvider;

public class ScreenUtils2 {
    /**
     * -1 marks "not computed yet"; any other value is returned as is by getStatusBarHeight.
     */
    private static int statusBarHeightCache = -1;
    /**
     * Optional; while it is null, hasProvidedValue is false and getProvidedScreenHeight returns 0.
     */
    private static ScreenProvider provider;

    public static void setProvider(ScreenProvider provider) {
        ScreenUtils2.provider = provider;
    }

    /**
     * 获取屏幕的宽度（像素）
     */
    public static int getScreenWidth(Context context) {
        if (context == null) {
            return 0;
        }

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);

        return dm.widthPixels;
    }

    public static boolean hasProvidedValue(Activity activity) {
        if (provider == null) {
            return false;
        }
        return provider.hasProvidedHeight(activity);
    }

    public static int getProvidedScreenHeight(Activity activity) {
        if (provider == null) {
            return 0;
        }
        return provider.getProvidedHeight(activity);
    }

    /**
     * 获取状态栏高度：优先使用 provider 提供的值，无效时回退为 25dp
     */
    public static int getScreenHeightOfActivity(Activity activity) {
        int height;
        if (ScreenUtils2.hasProvidedValue(activity)) {
            height = ScreenUtils2.getProvidedScreenHeight(activity);
        } else {
            height = ScreenUtils2.getStatusBarHeight(activity);
        }
        // Covers a provider reporting 0 and a cached status-bar height of 0 alike.
        if (height <= 0) {
            height = ScreenUtils2.dpToPx(activity, 25);
        }
        return height;
    }

    /**
     * 获取屏幕的高度（像素）
     */
    public static int getScreenHeight(Context context) {
        if (context == null) {
            return 0;
        }

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);

        return dm.heightPixels;
    }

    public static int dpToPx(Context context, float dpValue) {
        if (context == null) {
            return 0;
        }

        final float DPI = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds non-negative results to the nearest pixel. Example,
        // density 2.75 and 25dp: 68.75 + 0.5 = 69.25, giving 69.
        return (int) (dpValue * DPI + 0.5f);
    }

    public static int pxToDp(Context context, float pxValue) {
        if (context == null) {
            return 0;
        }
        final float DPI = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / DPI + 0.5f);
    }

    /**
     * 获取状态栏的高度（像素）
     */
    public static int getStatusBarHeight(Context context) {
        // Once cached, the value is returned for any later context, so the density of the first
        // context passed decides it.
        if (statusBarHeightCache != -1) {
            return statusBarHeightCache;
        }
        // 获得状态栏高度
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeightCache = context.getResources().getDimensionPixelSize(resourceId);
        }
        // Only reached when the resource lookup found nothing.
        if (statusBarHeightCache < 0) {
            try {
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object dimens = c.newInstance();
                Field field = c.getField("status_bar_height");
                int dimenId = Integer.parseInt(field.get(dimens).toString());
                statusBarHeightCache = context.getResources().getDimensionPixelSize(dimenId);
            } catch (Exception e) {
            } finally {
                // Clamping to 0 means even a failed lookup is cached, so later calls return 0
                // without retrying.
                statusBarHeightCache = statusBarHeightCache < 0 ? 0 : statusBarHeightCache;
            }
        }
        if (statusBarHeightCache < 0) {
            statusBarHeightCache = dpToPx(context, 25f);
        }
        return statusBarHeightCache;
    }

    public static double getConstantDouble() {
        return 0.48460721218613523;
    }

    public static boolean getConstantBoolean(double value) {
        return false;
    }

    public static float getConstantFloat(String tag) {
        return 0.70863676F;
    }

    public static int getConstantInt() {
        return -387667968;
    }
}
