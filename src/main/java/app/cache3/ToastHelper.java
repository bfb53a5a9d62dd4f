package app.cache3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

public class ToastHelper {
    /**
     * A single Toast is reused so that rapid calls replace the text instead of stacking several
     * toasts.
     */
    private static Toast toast;
    /**
     * Vertical offset in pixels, applied each time the shared Toast is shown.
     */
    private static int yOffset = 0;

    /**
     * 按指定位置显示Toast
     *
     * @param context 上下文
     * @param text    要显示的文本
     * @param duration Toast显示时长，可以Toast.LENGTH_SHORT 或 Toast.LENGTH_LONG
     * @param gravity  Toast显示位置，y方向偏移为yOffset
     */
    public static void showToastWithGravity(Context context, CharSequence text, int duration, int gravity) {
        // Null or empty text shows nothing.
        if (text == null || text.length() == 0) {
            return;
        }

        // Toast must be created and shown from a Looper thread, so calls from other threads are
        // posted to the main thread.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // 当前线程为主线程，直接显示
            showToastInternal(context, text, duration, gravity);
        } else {
            // 当前线程不为主线程，切换到主线程（UI线程）再显示Toast
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> showToastInternal(context, text, duration, gravity));
        }
    }

    /**
     * 显示Toast
     *
     * @param context 上下文
     * @param text    要显示的文本
     */
    public static void showToast(Context context, CharSequence text) {
        showCenterToast(context, text, Toast.LENGTH_SHORT);
    }

    /**
     * 内部实现方法，避免代码重复
     *
     * @param context 上下文
     * @param text    要显示的文本
     * @param duration Toast显示时长
     * @param gravity  Toast显示位置
     */
    private static void showToastInternal(Context context, CharSequence text, int duration, int gravity) {

        try {

            // Gravity and offset are set on every call. Later calls keep the first toast's
            // duration.
            if (toast == null) {
                toast = Toast.makeText(context.getApplicationContext(), text, duration);
            }
            toast.setGravity(gravity, 0, yOffset);
            toast.setText(text); // 更新文本内容

            toast.show(); // 显示Toast
        } catch (Exception exception) {
            // 忽略显示异常
        }

    }

    /**
     * 居中显示Toast
     *
     * @param context 上下文
     * @param text    要显示的文本
     * @param duration Toast显示时长
     */
    public static void showCenterToast(Context context, CharSequence text, int duration) {
        // 居中显示
        showToastWithGravity(context, text, duration, Gravity.CENTER);
    }

    public static void showBottomToast(Context context, CharSequence text) {
        // 100 dp converted to pixels and rounded. At density 2.75 this gives 275.5, which
        // truncates to 275. It is set before showing so that it applies to this call.
        yOffset = (int) ((context.getResources().getDisplayMetrics().density * 100) + 0.5f);

        showToastWithGravity(context, text, Toast.LENGTH_SHORT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    public static void showNetworkErrorToast(Context context) {

        int resid = ResourceHelper.getStringId(context, "netwrong_str");
        // A string resource, when present, overrides the built-in text.
        if (resid != 0) {
            showToast(context, context.getResources().getString(resid));
        } else {
            showToast(context, "\u7f51\u7edc\u597d\u50cf\u6709\u70b9\u95ee\u9898");
        }
    }

    public static void showDataErrorToast(Context context) {
        int resid = ResourceHelper.getStringId(context, "errors_get_data");
        if (resid != 0) {
            showToast(context, context.getResources().getString(resid));
        } else {
            showToast(context, "\u83b7\u53d6\u6570\u636e\u5f02\u5e38");
        }
    }
}
