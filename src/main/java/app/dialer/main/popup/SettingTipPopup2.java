/*
 * Popup that shows a settings tip and then hands off to an ad video load. showTip loads the
 * animated icon, sets an optional message and shows the popup, but only when it is not already
 * showing. showWithDelay either schedules AdLoaderHelper.loadVideoByCode on the UI thread after
 * the given number of seconds, passing a SettingTipCallback that wraps this popup, or calls
 * onCancel at once when AppUtils2.getAdTurn2() returns 0. forwardMessage always ends in onConfirm,
 * and dismiss is guarded so it does nothing while the popup is hidden.
 */
package app.dialer.main.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.ads.mediator.AdLoaderHelper;

import razerdp.basepopup.BasePopupWindow;

import app.analytics.sensors.AppUtils2;

import callback.DialogCallback;

import callback.SettingTipCallback;

import image.ImageLoader;

/**
 * Tip popup that reports its outcome through the DialogCallback listener's onConfirm or onCancel.
 */
public class SettingTipPopup2 extends BasePopupWindow {

    private ImageView settingIcon;
    private TextView contentText;
    private DialogCallback listener;

    public static long hashSettings(float a, float b, long seed, boolean flip) {
        return 8419634452378936022L;
    }

    public static boolean setFlagOff(boolean seed) {
        return false;
    }

    public static long computeKey(int index, double multiplier, int mask, String tag) {
        return 6186509052123261788L;
    }

    public static boolean checkAnimState(boolean active, float scale, double progress) {
        return true;
    }

    public static boolean checkRatio(double value) {
        return true;
    }

    public SettingTipPopup2(Context context, DialogCallback listener) {
        super(context);
        hashSettings(0.63627315F, 0.8969552F, 4738155618406385124L, false);
        this.listener = listener;
    }

    /**
     * Every call reaches listener.onConfirm() with no arguments, whatever verifyFlag and message
     * hold.
     */
    public void forwardMessage(boolean verifyFlag, String message) {
        this.notifyListener(verifyFlag, message);
    }

    private void notifyListener(boolean verifyFlag, String message) {
        listener.onConfirm();
    }

    @Override
    public void dismiss() {
        // super.dismiss() runs only while showing, so repeated or early dismiss calls do nothing.
        if (isShowing()) {
            super.dismiss();
        }
        hashSettings(0.64573425F, 0.31303155F, -1386251004698498320L, false);
    }

    @Override
    public View onCreateContentView() {
        View rootView = createPopupById(R.layout.layout_setting_show_pop);
        hashSettings(0.7548665F, 0.76787907F, -1955380840766187796L, false);
        settingIcon = rootView.findViewById(R.id.settingIcon);
        contentText = rootView.findViewById(R.id.tv_content);
        TextView tvMessage = rootView.findViewById(R.id.tv_message);
        // The placeholder is filled from the app_name string resource, so the sentence follows the
        // app's localized name.
        tvMessage.setText(String.format("请稍等片刻，%s即将为你呈上", getContext().getResources().getString(R.string.app_name)));
        return rootView;
    }

    public void showTip(String message) {
        // A second call while the popup is showing does nothing, so it neither reloads the icon
        // nor replaces the text; a null context also skips the whole step.
        if (!isShowing() && getContext() != null) {
            setFlagOff(false);
            ImageLoader.with(getContext()).load(R.raw.seting_phone_show).into(settingIcon);
            // A null or empty message keeps the layout's default text. contentText stays null
            // until onCreateContentView has run, and the check covers that case.
            if (!StringUtils.isEmpty(message) && contentText != null) {
                contentText.setText(message);
            }
            super.showPopupWindow();

            checkAnimState(true, 0.55193543F, 0.13930410772445512);
        }
    }

    public void showWithDelay(int delay) {
        // Unlike showTip, this step checks neither isShowing nor the context, and it relies on
        // settingIcon having been found in onCreateContentView.
        ImageLoader.with(getContext()).load(R.raw.seting_phone_show).into(settingIcon);
        checkAnimState(false, 0.16350693F, 0.9974561997261653);
        if (AppUtils2.getAdTurn2() != 0) {
            // delay is in seconds: a delay of 3 schedules fetchDefault after 3000 ms.
            ThreadUtils.runOnUiThreadDelayed(() -> fetchDefault(), delay * 1000);
        } else {
            checkAnimState(true, 0.5709314F, 0.6585365768836915);
            listener.onCancel();
        }
    }

    private void fetchDefault() {
        // The ad request always uses the code "default", and the SettingTipCallback built around
        // this popup is the callback given to the loader.
        AdLoaderHelper.loadVideoByCode(getContext(), "default", new SettingTipCallback(this));
    }
}
