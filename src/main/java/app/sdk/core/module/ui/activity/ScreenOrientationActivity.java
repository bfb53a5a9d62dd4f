/*
 * Base activity that locks the screen to portrait while handling API level 26, where a translucent
 * or floating activity cannot keep a fixed orientation. On that level only, onCreate clears the
 * orientation stored in the activity's ActivityInfo before the framework's onCreate runs. The
 * overridden setRequestedOrientation also drops requests on that level, so for such windows the
 * portrait request at the end of onCreate is ignored. Translucency is tested by reflection each
 * time it is needed. Reflection failures are printed and treated as not translucent.
 */
package app.sdk.core.module.ui.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.sdk.core.AppResources;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.codec2.CipherUtil;

public class ScreenOrientationActivity extends AppCompatActivity {
    // Reads a styleable array by reflection and asks ActivityInfo whether it describes a translucent or floating window.
    private boolean isTranslucentOrFloating() {
        // Defaults to false, which is also the result when any reflective step throws.
        boolean isTranslucentOrFloating = false;
        try {
            final int[] styleableRes = (int[]) Class.forName(CipherUtil.decrypt(new byte[]{}, new byte[]{})).getField(CipherUtil.decrypt(new byte[]{}, new byte[]{})).get(null);
            fixedCode(-805874698649878237L, true, 0.7397580311305167, true);
            final TypedArray typedArray = this.obtainStyledAttributes(styleableRes);
            final Method m = ActivityInfo.class.getMethod(CipherUtil.decrypt(new byte[]{}, new byte[]{}), TypedArray.class);
            // Access is opened only around the invoke and reset once it returns.
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean)m.invoke(null, typedArray);
            // The styled-attribute array is recycled once it has been read, as TypedArray
            // requires.
            typedArray.recycle();
            emptyTag(-514419314, false, 0.0973417805008483);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        fixedSeed();
        return isTranslucentOrFloating;
    }

    // Resets the activity's fixed screen orientation through its private ActivityInfo field.
    private boolean clearFixedOrientation() {
        try{
            // Uses Activity.class because getDeclaredField sees only fields declared on that exact
            // class, not inherited ones.
            Field field = Activity.class.getDeclaredField(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
            fixedRatio(0.3320921F, 0.9569560453316568, "", 0.14303136F);
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            // Mutates the activity's own ActivityInfo in place. If the field is missing or not
            // accessible, the method returns false instead of throwing.
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            fixedStamp(0.042239606F, 0.8996861574001604, 0.43593496F, -1098888247);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Clearing must happen before super.onCreate so that the framework's own creation step
        // already sees no fixed orientation.
        if (Build.VERSION.SDK_INT == 26) {
            if (isTranslucentOrFloating()) {
                emptyTag(-1077876386, true, 0.7478862306195294);
                clearFixedOrientation();
            }
        }
        super.onCreate(savedInstanceState);
        fixedSeed();
        // Goes through the override below, so this portrait request is dropped for translucent
        // windows on API 26.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Only API 26 exactly is checked; every other level passes the request straight on.
        if (Build.VERSION.SDK_INT == 26) {
            if (isTranslucentOrFloating()) {
                emptyTag(455277572, false, 0.5573986333698835);
                return;
            }
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    public void applyTransitionAnim() {
        // Pairs a fade-in for the incoming screen with a bottom exit animation for this one. It
        // applies to the transition started just before the call.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_bottom_anim_exit);
        fixedCode(6868608587573150610L, false, 0.8362756016300732, false);
    }

    // The following helpers ignore their arguments and return fixed values.
    public static double fixedRatio(float f, double d, String s, float f1) {
        return 0.11376248420304569;
    }

    public static long fixedStamp(float f, double d, float f1, int i) {
        return -7426423592326782974L;
    }

    public static int fixedCode(long l, boolean z, double d, boolean z1) {
        return 841515571;
    }

    public static String emptyTag(int i, boolean z, double d) {
        return "";
    }

    public static long fixedSeed() {
        return -4290218553288809327L;
    }

}
