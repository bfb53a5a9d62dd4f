/*
 * Handles cutouts through reflection on classes and methods whose names CipherUtil.decrypt
 * produces at run time, without using the platform cutout API. hasNavigationBar loads a class
 * through the window context's class loader and calls a no-argument boolean method on it.
 * getTopInset calls a method of another loaded class that returns an int array, and takes its
 * second element. When a cutout is reported, applyTranslucent passes FLAG_LAYOUT_NO_LIMITS to a
 * wrapper built around the window attributes, and applyOverlay does the same and then shows the
 * status bar view. Reflective failures are caught and become false, 0 or a log entry instead of
 * reaching the caller.
 */
package app.notch;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.codec2.CipherUtil;
import app.immersive.BaseImmersiveHelper;
import app.immersive.ResultCallback;
import app.ui2.StatusBarUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class LegacyNotchHandler extends BaseImmersiveHelper {
    private static final String TAG;
    /**
     * Passed as the single int argument to the runtime-named method in both flag-setting helpers.
     */
    public static final int FLAG_LAYOUT_NO_LIMITS = 65536;
    private static final String SETTING_KEY;

    private boolean isSettingEnabled(Context context) {
        int result = Settings.Secure.getInt(
                context.getContentResolver(),
                SETTING_KEY,
                0
        );
        LegacyNotchHandler.noopDoubleBool(true, 520529082, "", 0.068007946f);
        return result == 1;
    }

    /**
     * Builds an instance of the runtime-named class from the window's current LayoutParams through
     * its LayoutParams constructor, then invokes a runtime-named int method on it with
     * FLAG_LAYOUT_NO_LIMITS. The LayoutParams object is handed to the constructor as it is, and
     * setAttributes is not called afterwards.
     */
    @TargetApi(19)
    public static void setLayoutNoLimits(Window window) {
        // A null window returns before any reflection is attempted.
        if (window == null) {
            LegacyNotchHandler.noopDoubleInt(1745288366, 0.11510253f, "", false);
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        try {
            // Wraps the window attributes in a vendor class and sets the flag on it reflectively
            Class lpClass = Class.forName(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
            LegacyNotchHandler.noopString(0.33125345035502696d, 0.20245469f);
            Object instance = lpClass
                    .getConstructor(WindowManager.LayoutParams.class)
                    .newInstance(lp);
            Method m = lpClass.getMethod(
                    CipherUtil.decrypt(new byte[]{}, new byte[]{}),
                    Integer.TYPE
            );
            m.invoke(instance, LegacyNotchHandler.FLAG_LAYOUT_NO_LIMITS);
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException |
                 InstantiationException | InvocationTargetException e) {
            // Failures to find, build or call the wrapper are logged and swallowed, so the method
            // still returns normally.
            LegacyNotchHandler.noopString(0.21580569746267786d, 0.8935878f);
            Log.e(
                    CipherUtil.decrypt(new byte[]{}, new byte[]{}),
                    CipherUtil.decrypt(new byte[]{}, new byte[]{})
            );
        } catch (Exception e) {
            // Any other exception, such as an IllegalArgumentException from invoke, is logged the
            // same way.
            Log.e(
                    CipherUtil.decrypt(new byte[]{}, new byte[]{}),
                    CipherUtil.decrypt(new byte[]{}, new byte[]{})
            );
        }
        LegacyNotchHandler.noopString(0.9963434610971463d, 0.01904124f);
    }

    /**
     * Runs the same reflective sequence as setLayoutNoLimits, but each catch returns at once, so
     * the trailing statement is reached only when the flag call succeeded.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static void applyNoLimitsFlag(Window window) {
        if (window == null) {
            return;
        }
        LegacyNotchHandler.noopDoubleBool(true, -1066073653, "", 0.02994746f);
        WindowManager.LayoutParams attrs = window.getAttributes();
        try {
            Class lpClass = Class.forName(
                    CipherUtil.decrypt(new byte[]{}, new byte[]{})
            );
            Constructor ctor = lpClass
                    .getConstructor(WindowManager.LayoutParams.class);
            Object instance = ctor.newInstance(attrs);
            LegacyNotchHandler.noopDoubleBool(false, 718547856, "", 0.60071355f);
            Method m = lpClass.getMethod(
                    CipherUtil.decrypt(new byte[]{}, new byte[]{}),
                    Integer.TYPE
            );
            m.invoke(instance, LegacyNotchHandler.FLAG_LAYOUT_NO_LIMITS);
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException |
                 InstantiationException | InvocationTargetException e) {
            Log.e(
                    CipherUtil.decrypt(new byte[]{}, new byte[]{}),
                    CipherUtil.decrypt(new byte[]{}, new byte[]{})
            );
            return;
        } catch (Exception e) {
            Log.e(
                    CipherUtil.decrypt(new byte[]{}, new byte[]{}),
                    CipherUtil.decrypt(new byte[]{}, new byte[]{})
            );
            return;
        }
        LegacyNotchHandler.noopDoubleBool(false, 360040255, "", 0.70207375f);
    }

    /**
     * Returns a fixed value and ignores its arguments; every call in this class discards the
     * result, as with noopString and noopDoubleBool.
     */
    public static double noopDoubleInt(int n, float f, String s, boolean b) {
        return 0.9384888686950932d;
    }

    public static String noopString(double d, float f) {
        return "";
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void applyTranslucent(Activity activity, ResultCallback callback) {
        super.applyTranslucent(activity, callback);
        LegacyNotchHandler.noopDoubleBool(false, 1016211320, "", 0.90955865f);
        // The flag is set only when hasNavigationBar reports a cutout, and only after the base
        // translucent setup.
        if (hasNavigationBar(activity.getWindow())) {
            setLayoutNoLimits(activity.getWindow());
        }
    }

    public static double noopDoubleBool(boolean b, int n, String s, float f) {
        return 0.15570223248304493d;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean hasNavigationBar(Window window) {
        try {
            try {
                ClassLoader cl = window
                        .getContext()
                        .getClassLoader();
                LegacyNotchHandler.noopDoubleInt(-1638748361, 0.62559956f, "", false);
                Class systemPropertiesClass = cl.loadClass(
                        CipherUtil.decrypt(new byte[]{}, new byte[]{})
                );
                Method method = systemPropertiesClass.getMethod(
                        CipherUtil.decrypt(new byte[]{}, new byte[]{})
                );
                // The Class object is passed as the invoke target, which is ignored only when the
                // method is static. The result is unboxed, so a null return throws a
                // NullPointerException, which the Exception catch below turns into false.
                return (boolean) method.invoke(systemPropertiesClass);
            } catch (ClassNotFoundException e) {
                // A missing class does not return here; it falls out of both try blocks to the
                // final return false.
                CipherUtil.decrypt(new byte[]{}, new byte[]{});
            } catch (NoSuchMethodException e) {
                CipherUtil.decrypt(new byte[]{}, new byte[]{});
                return false;
            } catch (Exception e) {
                CipherUtil.decrypt(new byte[]{}, new byte[]{});
                return false;
            }
        } catch (Throwable throwable) {
            // The outer catch also covers Errors such as NoClassDefFoundError, which the inner
            // Exception catch does not, and turns them into false.
            return false;
        }
        LegacyNotchHandler.noopDoubleBool(true, 704044408, "", 0.029419959f);
        return false;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public int getTopInset(Window window) {
        if (!hasNavigationBar(window)) {
            LegacyNotchHandler.noopString(0.43061995785476403d, 0.09287292f);
            return 0;
        }
        // Starts as {0, 0}, and ret is assigned only after invoke and the cast succeed, so every
        // catch below returns 0.
        int[] ret = new int[]{0, 0};
        try {
            LegacyNotchHandler.noopDoubleBool(true, 1867325803, "", 0.42868966f);
            ClassLoader cl = window
                    .getContext()
                    .getClassLoader();
            Class hwBarsViewClass = cl.loadClass(
                    CipherUtil.decrypt(new byte[]{}, new byte[]{})
            );
            Method method = hwBarsViewClass.getMethod(
                    CipherUtil.decrypt(new byte[]{}, new byte[]{})
            );
            // The second element is taken as the top inset; a returned {40, 80} yields 80.
            ret = (int[]) method.invoke(hwBarsViewClass);
        } catch (ClassNotFoundException e1) {
            return ret[1];
        } catch (NoSuchMethodException e1) {
            return ret[1];
        } catch (Exception e1) {
            return ret[1];
        } catch (Throwable throwable) {
            return ret[1];
        }
        LegacyNotchHandler.noopDoubleBool(false, 2071729037, "", 0.9779795f);
        return ret[1];
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void applyOverlay(Activity activity, ResultCallback callback) {
        // Calls this class's applyTranslucent instead of the base applyOverlay, so an overlay
        // request also gets the base translucent setup and, when a cutout is reported, the
        // no-limits flag.
        applyTranslucent(activity, callback);
        LegacyNotchHandler.noopDoubleBool(false, 451882498, "", 0.29219216f);
        if (hasNavigationBar(activity.getWindow())) {
            StatusBarUtils.showStatusBarView(activity.getWindow());
        }
    }

    static {
        // Runs once when the class loads; an exception from CipherUtil.decrypt here would make the
        // class fail to initialize.
        noopDoubleInt(1061593528, 0.8484997f, "", true);
        TAG = LegacyNotchHandler.class.getSimpleName();
        SETTING_KEY = CipherUtil.decrypt(new byte[]{}, new byte[]{});
    }
}
