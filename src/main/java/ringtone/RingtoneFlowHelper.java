package ringtone;

import android.content.Context;

import app.dialer.ui.setting.ui.popup.CashResultPopup;
import media.SplashEventListener;

/**
 * Last step of setting a call show: the file's sound becomes the ringtone, then onDone runs; if it
 * cannot be set, the failure popup shows instead.
 */
public class RingtoneFlowHelper {
    public static void startFlow(Context context, boolean setRingtone, String path, Runnable onDone,
                                 boolean notDefaultType) {
        if (setRingtone && SplashEventListener.checkSetResult(context, path) != SplashEventListener.RESULT_SET) {
            new CashResultPopup(context, false, notDefaultType).showPopupWindow();
            return;
        }
        onDone.run();
    }
}
