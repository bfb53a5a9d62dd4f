/*
 * Shows a non-cancelable correct-answer dialog that fills a progress bar from 0 to 100 over three
 * seconds and then reports the answer index to a ProgressListener. The constructor inflates the
 * layout and starts a progress run at once, before the dialog is shown. showDialog restarts that
 * run from zero with the new index and plays the Lottie views, while dismissDialog cancels it so
 * no report is made. Only a run that finishes without being canceled calls the listener, so
 * setListener must be called before a run ends for its result to be delivered.
 */
package app.reward.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.airbnb.lottie.LottieAnimationView;
import com.elmetix.happinessbrush.R;

import java.lang.ref.WeakReference;

import app.ui.ad.AdFeedView;

public class RightAnswerDialog {

    private ViewDialog dialog;
    private ProgressListener listener;
    private ProgressBar progressBar;
    private LottieAnimationView loadingView;
    private LottieAnimationView lightBgView;
    private ValueAnimator progressAnimator;
    private AdFeedView feedView; // 信息流广告
    /**
     * Index reported to the listener when a run completes; showDialog overwrites it before
     * restarting, so the report carries the most recently shown index.
     */
    private int answerIndex;

    private WeakReference<Context> contextRef;

    /**
     * 回答正确答案弹窗
     *
     * @param context
     * @param index
     */
    public RightAnswerDialog(Context context, int index) {
        answerIndex = index;
        contextRef = new WeakReference<>(context);
        dialog = ViewDialog.createBuilder(contextRef.get())
                .setLayout(R.layout.dialog_rp_video_answer_right);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // Height is set to WRAP_CONTENT so the window is only as tall as its content.
        WindowManager.LayoutParams wl = dialog.getWindow().getAttributes();
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(wl);
        if (dialog != null) {
            startAnimations();
        }
    }

    public void startAnimations() {
        // Views are looked up once here; the null checks elsewhere cover ids that the layout does
        // not contain.
        progressBar = dialog.findViewById(R.id.pb_loading);
        feedView = dialog.findViewById(R.id.feed_view);

        lightBgView = dialog.findViewById(R.id.lav_light_bg);
        loadingView = dialog.findViewById(R.id.loading_lav);
        progressAnimator = ValueAnimator.ofInt(0, 100);
        progressAnimator.setDuration(3000);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                int progressValue = (int) animator.getAnimatedValue();
                progressBar.setProgress(progressValue);
            }
        });
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            // Reset on every start, so a cancel in one run does not suppress the report of the
            // next.
            private boolean canceled;

            @Override
            public void onAnimationStart(Animator animation) {
                canceled = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Animator.cancel also fires onAnimationEnd, so this flag is what stops a canceled
                // run from reporting, such as one cut short by dismissDialog or by the cancel in
                // showDialog.
                if (!canceled && listener != null) {
                    listener.onProgress(answerIndex);
                }
            }
        });
        progressAnimator.start();
    }

    public void showDialog(int index) {
        if (dialog != null && !dialog.isShowing()) {
            answerIndex = index;
            dialog.show();
            if (loadingView != null && !loadingView.isAnimating()) {
                loadingView.playAnimation();
            }
            if (lightBgView != null && !lightBgView.isAnimating()) {
                lightBgView.playAnimation();
            }
            if (feedView != null) {
                feedView.reset();
            }
            if (progressBar != null) {
                progressBar.setProgress(0);
            }
            // A run still in progress, such as the one begun in the constructor, is restarted
            // from the beginning.
            if (progressAnimator != null) {
                progressAnimator.cancel();
                progressAnimator.start();
            }
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            // Canceling here keeps a dialog that was closed mid-run from reporting progress
            // afterwards.
            if (progressAnimator != null && progressAnimator.isRunning()) {
                progressAnimator.cancel();
            }
            if (loadingView != null && loadingView.isAnimating()) {
                loadingView.pauseAnimation();
            }
            if (lightBgView != null && lightBgView.isAnimating()) {
                lightBgView.pauseAnimation();
            }
            dialog.dismiss();
        }
    }

    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }

    public interface ProgressListener {
        void onProgress(int answerIndex);
    }
}
