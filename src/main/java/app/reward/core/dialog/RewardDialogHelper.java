package app.reward.core.dialog;

import android.app.Activity;

import ad.RewardDialogInfo;

import app.ads.mediator.AdLoaderHelper;

/**
 * Shows a reward popup (the popup window that renders a RewardDialogInfo) and hands the action
 * the user took ("double", a button's data, or "" on close) to the caller.
 */
public class RewardDialogHelper {

    public interface ResultListener {
        void onResult(String type);
    }

    public static void showRewardDialog(Activity activity, RewardDialogInfo info) {
        AdLoaderHelper.showPopWindow(activity, "", info, null);
    }

    public static void showRewardDialog(Activity activity, RewardDialogInfo info, String tag, ResultListener listener) {
        showRewardDialogWithCallback(activity, info, tag, listener);
    }

    public static void showRewardDialogWithCallback(Activity activity, RewardDialogInfo info, String tag, ResultListener listener) {
        AdLoaderHelper.showPopWindow(activity, tag, info, listener == null ? null : listener::onResult);
    }
}
