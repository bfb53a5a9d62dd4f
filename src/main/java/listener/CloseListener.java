package listener;

import app.ad.AdCallbacks;
import app.sdk.newcomer.ui.reward.CheckInResultActivity;

/**
 * Finishes the check-in reward popup with the action the user chose, once the ad shown on its
 * close has ended.
 */
public class CloseListener implements AdCallbacks.SplashAdRequest {
    private final CheckInResultActivity activity;
    private final String data;

    public CloseListener(CheckInResultActivity activity, String data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void onResponse(boolean success, String adCode) {
        activity.finishWith(data, success, adCode);
    }
}
