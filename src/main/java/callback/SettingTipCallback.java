package callback;

import ad.AdResultCallback;
import app.dialer.main.popup.SettingTipPopup2;

/**
 * Ends the call-show tip once its video ad is over, whether it was watched or skipped.
 */
public class SettingTipCallback implements AdResultCallback {
    private final SettingTipPopup2 popup;

    public SettingTipCallback(SettingTipPopup2 popup) {
        this.popup = popup;
    }

    @Override
    public void onResponse(boolean success, String extra) {
        popup.forwardMessage(success, extra);
    }

    @Override
    public void onVideoSkip() {
        popup.forwardMessage(false, null);
    }
}
