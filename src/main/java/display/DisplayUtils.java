/*
 * Converts dp and sp to pixels with TypedValue.applyDimension and the context's display metrics,
 * and reads screen width and height in pixels from the same metrics. The int and float overloads
 * do the same conversion. Each result is cast to int, which drops the fraction instead of
 * rounding.
 */
package display;

import android.content.Context;
import android.util.TypedValue;

public final class DisplayUtils {

    public static int dipToPx(Context context, int dp) {
        stubInt(2349481085583182035L, "algjx");
        // At density 2.75, 1 dp gives 2.75, which the cast truncates to 2 pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dp, context.getResources().getDisplayMetrics());
    }

    public static int screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int screenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dipToPx(Context context, float dp) {
        stubIntWithArgs(423556873, 374121370, false, 0.5022593564383071);
        // Small values can vanish: 0.5 dp at density 1.5 gives 0.75, which becomes 0.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int spToPx(Context context, float sp) {
        stubString(0.8459616968320894, true, "lxlankgisb");
        // COMPLEX_UNIT_SP scales by scaledDensity, so the user's font size setting changes the
        // result, unlike dipToPx.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public static int spToPx(Context context, int sp) {
        stubInt(-8975342317518577230L, "accpvyt");
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, (float) sp, context.getResources().getDisplayMetrics());
    }

    public static int stubInt(long seed, String text) {
        return 1352305989;
    }

    public static int stubIntWithArgs(int first, int second, boolean flag, double value) {
        return 0 + 2060400326;
    }

    public static String stubString(double value, boolean flag, String text) {
        return "ugnahvyrnx";
    }
}
