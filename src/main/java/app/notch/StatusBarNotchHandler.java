/*
 * Decides whether a cutout is present by comparing a system property, read through
 * ReflectionHelper, with an expected value, both named at run time by CipherUtil.decrypt. When a
 * cutout is present, the top inset is a status bar height, taken from StatusBarUtils or from a
 * looked-up dimension resource depending on a global setting. On Android O and later,
 * applyTranslucent also calls a runtime-named Window method with the value 1792. applyOverlay runs
 * applyTranslucent and then shows the status bar view.
 */
package app.notch;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.Window;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

import app.codec2.CipherUtil;
import app.immersive.BaseImmersiveHelper;
import app.immersive.ResultCallback;
import app.ui2.ReflectionHelper;
import app.ui2.StatusBarUtils;

public class StatusBarNotchHandler extends BaseImmersiveHelper {
    private static final String TAG = "";

    /**
     * getIdentifier returns 0 when the named resource is missing; in that case, as for any id that
     * is not positive, StatusBarUtils supplies the height.
     */
    private int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier(
                CipherUtil.decrypt(new byte[]{}, new byte[]{}),
                CipherUtil.decrypt(new byte[]{}, new byte[]{}),
                CipherUtil.decrypt(new byte[]{}, new byte[]{})
        );
        StatusBarNotchHandler.noopFloat(false, 0.48677397f, true, 2006339255677199987L);
        int height = resourceId > 0
                ? context.getResources().getDimensionPixelSize(resourceId)
                : StatusBarUtils.getStatusBarHeight(context);
        StatusBarNotchHandler.constantLong();
        return height;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private boolean isDisplayCutoutEnabled(Context context) {
        return Settings.Global.getInt(
                context.getContentResolver(),
                CipherUtil.decrypt(new byte[]{}, new byte[]{}),
                0
        ) == 1;
    }

    @Override
    public void applyTranslucent(Activity activity, ResultCallback callback) {
        super.applyTranslucent(activity, callback);
        StatusBarNotchHandler.constantLong();
        // The version guard matters because hasNavigationBar is annotated for Android O; below
        // that level only the base setup runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (hasNavigationBar(activity.getWindow())) {
                try {
                    StatusBarNotchHandler.noopFloat(false, 0.5212353f, true, -2019137104328703509L);
                    // Window method looked up by name and called with flags 0x700
                    Method clearFlagsMethod = Window.class.getMethod(
                            CipherUtil.decrypt(new byte[]{}, new byte[]{}),
                            Integer.TYPE
                    );
                    if (!clearFlagsMethod.isAccessible()) {
                        clearFlagsMethod.setAccessible(true);
                    }
                    StatusBarNotchHandler.constantLong();
                    clearFlagsMethod.invoke(
                            activity.getWindow(),
                            1792
                    );
                } catch (Exception e) {
                    // Any lookup or invocation failure is printed and ignored, so translucent
                    // setup still completes.
                    e.printStackTrace();
                }
            }
        }
        StatusBarNotchHandler.constantLong();
    }

    /**
     * noopFloat and constantLong return fixed values and ignore their arguments; every call here
     * discards the result.
     */
    public static float noopFloat(boolean z, float f, boolean z2, long j) {
        return 0.26607376f;
    }

    public static long constantLong() {
        return 8453758214320034820L;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean hasNavigationBar(Window window) {
        // Calling equals on the expected value means a null property yields false rather than
        // throwing.
        return CipherUtil.decrypt(new byte[]{}, new byte[]{}).equals(
                ReflectionHelper.getInstance().getProperty(
                        CipherUtil.decrypt(new byte[]{}, new byte[]{})
                )
        );
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public int getTopInset(Window window) {
        // hasNavigationBar never touches the window, so it runs before the null check, and a null
        // window returns 0 on either path.
        if (!hasNavigationBar(window)) {
            StatusBarNotchHandler.constantLong();
            return 0;
        }
        if (window == null) {
            StatusBarNotchHandler.noopFloat(true, 0.0092048645f, false, -1978572339598300480L);
            return 0;
        }
        Context context = window.getContext();
        int inset;
        // A setting of 1 takes the height straight from StatusBarUtils; otherwise the private
        // getStatusBarHeight tries the named resource first and falls back to StatusBarUtils.
        if (isDisplayCutoutEnabled(window.getContext())) {
            StatusBarNotchHandler.noopFloat(true, 0.09695816f, true, -840222891819362742L);
            inset = StatusBarUtils.getStatusBarHeight(context);
        } else {
            inset = getStatusBarHeight(context);
        }
        StatusBarNotchHandler.noopFloat(true, 0.3714677f, true, 2816634439475297554L);
        return inset;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void applyOverlay(Activity activity, ResultCallback callback) {
        // Runs this class's applyTranslucent rather than the base applyOverlay, so an overlay
        // request also makes the reflective Window call on Android O and later.
        applyTranslucent(activity, callback);
        StatusBarNotchHandler.constantLong();
        if (hasNavigationBar(activity.getWindow())) {
            StatusBarUtils.showStatusBarView(activity.getWindow());
        }
    }
}
