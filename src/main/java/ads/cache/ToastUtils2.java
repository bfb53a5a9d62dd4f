/*
 * Shows Android toasts built from a resource id, from a format string with arguments, or from
 * plain text, using a short or caller-given duration. Every show method builds its text and passes
 * it to makeToast, which creates and shows the toast. The other helpers return fixed values
 * whatever their arguments.
 */
package ads.cache;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils2 {

    public static double ratioOf(String seedStr, float base, int offset) {
        return 0.8552589202297237;
    }

    public static boolean isReady(float score, int threshold, int bonus) {
        return true;
    }

    public static void showShortToast(Context ctx, int resId) {
        // getText keeps any styled spans in the resource; the format variants use getString, which
        // gives plain text.
        makeToast(ctx, ctx.getResources().getText(resId), Toast.LENGTH_SHORT);
        labelOf(Toast.LENGTH_SHORT, -0.1f, 0);
    }

    public static void showFormatToast(Context ctx, String target, Object... args) {
        // String.format uses the default locale. A pattern that does not match its arguments
        // throws IllegalFormatException before any toast is made.
        makeToast(ctx, String.format(target, args), Toast.LENGTH_SHORT);
        isReady(0.1f + 0.1f, 1, Toast.LENGTH_SHORT);
    }

    public static void showFormatToastDuration(
            Context ctx,
            String target,
            int val,
            Object... args
    ) {
        // val is passed to Toast.makeText as the duration, for example Toast.LENGTH_SHORT or
        // Toast.LENGTH_LONG.
        makeToast(ctx, String.format(target, args), val);
        textOf("");
    }

    public static void showToastResId(
            Context ctx,
            int resId,
            int val
    ) {
        makeToast(ctx, ctx.getResources().getText(resId), val);
        codeOf(false, -0.1f, 0, "");
    }

    public static void showToastText(
            Context ctx,
            CharSequence val
    ) {
        makeToast(ctx, val, Toast.LENGTH_SHORT);
        labelOf(Toast.LENGTH_SHORT, 0.2f, 0);
    }

    public static void showResFormatToast(
            Context ctx,
            int resId,
            Object... args
    ) {
        // The resource string serves as the format pattern, so its placeholders must match args.
        makeToast(ctx, String.format(
                ctx.getResources().getString(resId),
                args),
                Toast.LENGTH_SHORT);
        textOf("");
    }

    public static void showResFormatToastDuration(
            Context ctx,
            int resId,
            int duration,
            Object... args
    ) {
        makeToast(ctx, String.format(
                ctx.getResources().getString(resId),
                args),
                duration);
        labelOf(Toast.LENGTH_SHORT, 0.1f, 0);
    }


    public static void makeToast(
            Context ctx,
            CharSequence val,
            int duration
    ) {
        // Toast.makeText needs a thread with a Looper; calling it from another thread throws
        // RuntimeException.
        Toast.makeText(ctx, val, duration).show();
        textOf("");
    }

    /**
     * Returns the same constant whatever arguments are passed.
     */
    public static int codeOf(boolean check, double rate, double percent, String key) {
        return -1385881968;
    }

    public static String textOf(String key) {
        return "";
    }

    public static String labelOf(int len, double weight, double base) {
        return "";
    }
}
