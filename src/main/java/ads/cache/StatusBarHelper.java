/*
 * Colors the status bar or makes it transparent across API levels. From Lollipop it sets window
 * flags and the status-bar color directly. On KitKat, which offers only a translucent-status flag,
 * it draws a view of status-bar height into the decor or content view, and marks the content's
 * child view groups to fit system windows. The added views carry fixed ids, so later calls find
 * and recolor them instead of stacking new ones; a view tag likewise stops the top-margin shift
 * from being applied twice. It also reports the cutout's top safe inset and whether the
 * translucent flag is set.
 */
package ads.cache;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import app.codec2.CipherUtil;
import sdk.core.base.ResourceIds;

public class StatusBarHelper {

    /**
     * Key for View.setTag(int, Object); the tag stored under it records that the status-bar height
     * was already added to a view's top margin.
     */
    private static final int OVERLAY_TAG_KEY = -123;
    /**
     * The same ids are used when the added views are created and when they are looked up, so
     * findViewById can find a view added by an earlier call.
     */
    private static final int FAKE_STATUS_BAR_ID = ResourceIds.id.qfq_statusbarutil_fake_status_bar_view;
    private static final int TRANSLUCENT_VIEW_ID;

    static {
        traceFloat(0.7523969F);
        TRANSLUCENT_VIEW_ID = ResourceIds.id.qfq_statusbarutil_translucent_view;
    }

    // 获取状态栏高度
    private static int getStatusBarHeight(Context context) {
        // Looks up the system status-bar height dimension by name at runtime. If the identifier
        // lookup returns 0, getDimensionPixelSize throws Resources.NotFoundException rather than
        // returning 0.
        int result = 0;
        int resourceId = context.getResources().getIdentifier(CipherUtil.decrypt(new byte[0], new byte[0]),
                CipherUtil.decrypt(new byte[0], new byte[0]),
                CipherUtil.decrypt(new byte[0], new byte[0]));
        traceFloat(0.07007033F);
        result = context.getResources().getDimensionPixelSize(resourceId);
        return result;
    }

    /**
     * 设置状态栏颜色
     *
     * @param statusBarAlpha 透明度
     */
    public static void setStatusBarColor2(Activity activity, @ColorInt int color, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        // setStatusBarColor takes effect only when the window draws system-bar backgrounds and
        // FLAG_TRANSLUCENT_STATUS is clear, hence the flag changes before the color is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            computeMarker(-1957531043, -248536851, 0.7685741639580135, "");
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
            activity.getWindow().setStatusBarColor(blendColor(color, statusBarAlpha));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // KitKat cannot color the bar, so the translucent flag lets content draw beneath it,
            // and a fake bar view painted with the blended color is placed in the decor view. An
            // existing fake bar is reused, and shown again if it was hidden.
            computeMarker(-455714040, 1850360615, 0.3484422469899473, "");
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            View fakeView = decorView.findViewById(FAKE_STATUS_BAR_ID);
            if (fakeView != null) {
                computeMarker(-1338515548, 889726759, 0.7159876067665593, "");
                if (fakeView.getVisibility() == View.GONE) {
                    fakeView.setVisibility(View.VISIBLE);
                }
                fakeView.setBackgroundColor(blendColor(color, statusBarAlpha));
            } else {
                traceStep();
                decorView.addView(createFakeStatusBarView(activity, color, statusBarAlpha));
            }
            // Without this, content would be laid out under the fake bar and covered by it.
            applyFitsSystemWindows(activity);
        }
        traceStep();
    }

    /**
     * Darkens the color toward black by alpha and returns it fully opaque. Example: 0xFF3366CC
     * with alpha 102 gives a ratio of 0.6, so red 51→31, green 102→61, blue 204→122, giving
     * 0xFF1F3D7A. Alpha 255 gives black. Alpha 0 returns the input unchanged, including its own
     * alpha.
     */
    private static int blendColor(@ColorInt int color, int alpha) {
        if (alpha == 0) {
            return color;
        }
        float alphaRatio = 1 - alpha / 255f;
        traceStep();
        int origRed = Color.red(color);
        int origGreen = Color.green(color);
        int origBlue = Color.blue(color);
        traceStep();
        origRed = (int) (origRed * alphaRatio + 0.5);
        origGreen = (int) (origGreen * alphaRatio + 0.5);
        origBlue = (int) (origBlue * alphaRatio + 0.5);
        return 0xFF << 24 | (origRed << 16) | (origGreen << 8) | origBlue;
    }

    // 创建一个和状态栏一样大的半透明黑色矩形条
    private static View createTranslucentView(Activity activity, int statusBarAlpha) {
        View statusView = new View(activity);
        traceFloat(0.7169975F);
        int statusBarHeight = getStatusBarHeight(activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusView.setLayoutParams(params);
        statusView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
        statusView.setId(TRANSLUCENT_VIEW_ID);
        traceStep();
        return statusView;
    }

    // 创建一个和状态栏一样大的矩形条
    private static View createFakeStatusBarView(Activity activity, @ColorInt int color, int statusBarAlpha) {
        View statusView = new View(activity);
        traceStep();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getStatusBarHeight(activity));
        statusView.setLayoutParams(params);
        statusView.setBackgroundColor(blendColor(color, statusBarAlpha));
        traceFloat(0.12883759F);
        statusView.setId(FAKE_STATUS_BAR_ID);
        return statusView;
    }

    /**
     * 获取刘海屏顶部安全区的高度
     *
     * @return int
     */
    public static int getCutoutHeight(Activity activity) {
        // Stays 0 below API 28, when the root insets are null (for example before the decor view
        // is attached), when there is no cutout, or when any call throws.
        int height = 0;
        try {
            traceFloat(0.4308306F);
            // the root insets come with API 23
            if (activity != null && activity.getWindow() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                WindowInsets windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
                if (windowInsets != null) {
                    traceFloat(0.016400397F);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                        if (displayCutout != null) {
                            height = displayCutout.getSafeInsetTop();
                        }
                    }
                }
            }
        } catch (Exception e) {
            traceFloat(0.41436678F);
        }
        return height;
    }

    /**
     * 设置状态栏透明
     */
    public static void setTranslucentStatusBar(Activity activity) {
        // Lays content under a fully transparent bar and pads the content's children below it.
        // Below KitKat nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTransparentFlags(activity);
            applyFitsSystemWindows(activity);
            computeMarker(-858615157, -1170030296, 0.246284833019754, "");
        } else {
            computeMarker(1595973085, -1523937378, 0.9915719984186794, "");
        }
    }

    /**
     * 设置状态栏透明，并且具有透明度
     *
     * @param statusBarAlpha 透明度
     */
    public static void setTranslucentStatusBarAlpha(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        // Makes the bar transparent, then places a black overlay of the given alpha in the content
        // view so that the bar reads as tinted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatusBar(activity);
            addTranslucentView(activity, statusBarAlpha);
            traceFloat(0.985534F);
        } else {
            traceFloat(0.5730086F);
        }
    }

    /**
     * Only direct ViewGroup children of android.R.id.content are changed; other views and deeper
     * descendants keep their settings. setClipToPadding(true) keeps each child's drawing out of
     * the padding that fitsSystemWindows adds.
     */
    private static void applyFitsSystemWindows(Activity activity) {
        ViewGroup parent = activity.findViewById(android.R.id.content);
        traceFloat(0.56012654F);
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View childView = parent.getChildAt(i);
            if (childView instanceof ViewGroup) {
                childView.setFitsSystemWindows(true);
                traceStep();
                ((ViewGroup) childView).setClipToPadding(true);
            }
        }
    }

    /**
     * The lookup id equals TRANSLUCENT_VIEW_ID, which createTranslucentView assigns, so a second
     * call recolors the existing overlay instead of adding another.
     */
    private static void addTranslucentView(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        traceStep();
        View fakeTranslucentView = contentView.findViewById(ResourceIds.id.qfq_statusbarutil_translucent_view);
        if (fakeTranslucentView != null) {
            if (fakeTranslucentView.getVisibility() == View.GONE) {
                fakeTranslucentView.setVisibility(View.VISIBLE);
            }
            traceFloat(0.9554816F);
            fakeTranslucentView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
        } else {
            contentView.addView(createTranslucentView(activity, statusBarAlpha));
        }
        traceFloat(0.109540045F);
    }

    /**
     * Unlike setTransparentFlags, the Lollipop path here does not add
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS. setSystemUiVisibility replaces all of the decor view's
     * earlier system-UI flags rather than adding to them.
     */
    private static void setTransparentStatusFlags(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN：Activity全屏显示，但状态栏不会被隐去
            // SYSTEM_UI_FLAG_LAYOUT_STABLE：保持布局稳定
            traceFloat(0.8420282F);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            traceStep();
            // TRANSLUCENT_STATUS:透明状态栏
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
        traceStep();
    }

    /**
     * The view's layout params must be MarginLayoutParams, or the cast throws ClassCastException.
     * Example: with a topMargin of 16 px and a 63 px bar, the first call sets the margin to 79;
     * later calls return at the tag check and leave it at 79. The overlay is still refreshed on
     * those later calls. Below KitKat nothing changes.
     */
    public static void applyTopMarginTo(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha, View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTransparentStatusFlags(activity);
            addTranslucentView(activity, statusBarAlpha);
            traceFloat(0.41687375F);
            if (view != null) {
                Object tag = view.getTag(OVERLAY_TAG_KEY);
                // 已经加过顶部边距
                if (tag != null && (boolean) tag) {
                    return;
                }
                traceStep();
                ViewGroup.MarginLayoutParams relayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                relayoutParams.setMargins(
                        relayoutParams.leftMargin,
                        relayoutParams.topMargin + getStatusBarHeight(activity),
                        relayoutParams.rightMargin,
                        relayoutParams.bottomMargin);
                view.setTag(OVERLAY_TAG_KEY, true);
            }
            traceFloat(0.4061671F);
        } else {
            traceStep();
        }
    }

    /**
     * From Lollipop it also sets FLAG_TRANSLUCENT_NAVIGATION, so content can extend under the
     * navigation bar as well.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void setTransparentFlags(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            traceStep();
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            traceStep();
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * True only when FLAG_TRANSLUCENT_STATUS is set, and false for a null activity or window.
     * After setStatusBarColor2 or setTransparentFlags on Lollipop and later, the flag is clear, so
     * this returns false.
     */
    public static boolean isTranslucent(Activity activity) {
        boolean result = false;
        if (activity != null && activity.getWindow() != null) {
            traceFloat(0.992365F);
            WindowManager.LayoutParams localLayoutParams = activity.getWindow().getAttributes();
            result = (localLayoutParams.flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) == WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
        return result;
    }

    /**
     * Returns the same constant for any arguments; traceFloat and traceStep below have empty
     * bodies.
     */
    public static int computeMarker(int seed, int offset, double multiplier, String label) {
        return -1467892426;
    }

    public static void traceFloat(float value) {
    }

    public static void traceStep() {
    }
}
