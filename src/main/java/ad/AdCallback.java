package ad;

import app.ad.AdCallbacks;
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

/**
 * Hands the result of the 7-day withdraw's video to its dialog.
 */
public class AdCallback implements AdCallbacks.SplashAdRequest {
    private final DayWithdrawDialog dialog;

    public AdCallback(DayWithdrawDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResponse(boolean success, String message) {
        dialog.onVideoResult(success, message);
    }
}
