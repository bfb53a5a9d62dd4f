/*
 * Shows a non-cancelable wrong-answer dialog with two actions. Next notifies an OnNextListener and
 * closes the dialog. Revive loads a full-screen video ad and closes the dialog once the ad reports
 * its result. The submitted flag, which showDialog and the ad response both reset, keeps a second
 * revive from starting while one is still pending.
 */
package app.reward.dialog;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elmetix.happinessbrush.R;

import java.lang.ref.WeakReference;

import ad.AdUtil;
import ad.VideoShowCallback;
import app.ads.mediator.AdLoaderHelper;
import videoad.VideoAdManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WrongAnswerDialog {

    private TextView nextText;
    private LinearLayout reliveLayout;
    private OnNextListener nextListener;
    private ViewDialog dialog;
    /**
     * True while a revive ad request is pending; it blocks repeat taps on Revive.
     */
    private boolean submitted;

    private WeakReference<Activity> activityRef;

    /**
     * 回答错误弹窗
     *
     *
     * @param activity
     */
    public WrongAnswerDialog(Activity activity) {
        submitted = false;
        activityRef = new WeakReference<>(activity);
        dialog = ViewDialog.createBuilder(activityRef.get())
                .setLayout(R.layout.dialog_video_answer_wrong);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        WindowManager.LayoutParams wl = dialog.getWindow().getAttributes();
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(wl);
        if (dialog != null) {
            initViews();
        }
    }

    public void initViews() {
        nextText = dialog.findViewById(R.id.tv_next);
        reliveLayout = dialog.findViewById(R.id.ll_relive);

        QfqFunctionUtil.setClickEvent(nextText, () -> {
            if (nextListener != null) {
                nextListener.next();
            }
            dismissDialog();
        });

        QfqFunctionUtil.setClickEvent(reliveLayout, () -> {
            reviveVideo();
        });
    }

    private void reviveVideo() {
        if (submitted) {
            return;
        }
        submitted = true;
        // Next is disabled during the ad so the dialog cannot be advanced and closed while a
        // revive is still loading.
        nextText.setClickable(false);
        AdLoaderHelper.loadFullScreenVideoByCode(activityRef.get(), "elmetix_revive_fullscreen", new VideoShowCallback() {
            @Override
            public void onResponse(boolean status, String reason) {
                // Runs for success and failure alike: both restore Next, clear the pending flag
                // and close the dialog, and the status is not passed on.
                nextText.setClickable(true);
                submitted = false;
                dismissDialog();
            }

            @Override
            public void onVideoShow() {
                VideoAdManager.getInstance().showAd(activityRef.get());
            }

            @Override
            public void onVideoSkip() {
                AdUtil.skipCallback(this);
            }
        });
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void showDialog() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
            // Clearing the flag on each show lets a reused dialog start a new revive.
            submitted = false;
        }
    }

    public void setNextListener(OnNextListener listener) {
        this.nextListener = listener;
    }

    public interface OnNextListener {
        void next();
    }
}
