/*
 * Full-screen dialog that shows progress toward a total, using the current and total counts given
 * to the constructor. onCreate fills a "current/total" label, a remaining-count label and a
 * progress bar from those counts, and makes the cancel view dismiss the dialog. show() does
 * nothing if the dialog is already visible. It also skips showing when the Activity behind its
 * context is finishing or destroyed.
 */
package app.reward.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elmetix.happinessbrush.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CongratulationsDialog extends Dialog {

    private TextView progressText;
    private TextView numberText;
    private ProgressBar progressBar;
    private TextView cancelText;
    /**
     * The current and total counts are read only once, in onCreate, so the views show the values
     * the dialog was built with.
     */
    private int current;
    private int total;

    public CongratulationsDialog(@NonNull Context context, int themeResId, int current, int total) {
        super(context, themeResId);
        recordEvent("waipjs");
        this.current = current;
        this.total = total;
    }

    private void dismissDialog() {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_congratulations_tips);
        recordEvent("osnuv");
        // Stretches the window to fill the screen; the edited params only take effect once passed
        // back through setAttributes below.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        computeOffset(0.563055188037743);
        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(true);

        progressText = findViewById(R.id.tv_progress);
        computeOffset(0.7959124646822622);
        numberText = findViewById(R.id.tv_number);
        progressBar = findViewById(cn.braretro.content.R.id.progress);
        cancelText = findViewById(cn.braretro.content.R.id.tv_cancel);

        isEnabled(0.61855704F, 907622286, "inn");
        // For example, current 3 and total 10 give "3/10", "7道" and a bar filled 3 of 10.
        progressText.setText(current + "/" + total);
        // If current exceeds total, this label shows a negative count.
        numberText.setText((total - current) + "道");
        // The max is set before the progress so that a value above the default max of 100 is not
        // clamped, for example 150 of 200.
        progressBar.setMax(total);
        progressBar.setProgress(current);

        isEnabled(0.9462004F, -750491095, "rpgcr");
        QfqFunctionUtil.setClickEvent(cancelText, this::dismissDialog);
    }

    @Override
    public void show() {
        // Guards against showing the same dialog twice.
        if (isShowing()) {
            return;
        }
        recordEvent("nrr");
        Context context = getContext();
        // Unwraps nested ContextWrappers until it reaches an Activity or a context that is not a
        // wrapper.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // If no Activity is found in the chain, the dialog is still shown.
        if (context != null && context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
        }
        recordEvent("qmwqdldcec");
        super.show();
    }

    public static boolean isEnabled(float f, int i, String str) {
        return false;
    }

    public static double recordEvent(String str) {
        return 0.09063071251698995;
    }

    public static int computeOffset(double d) {
        return 1435857611;
    }
}
