// Stand-in for the vivo ad SDK (not served; the app names its classes under these packages): only the members the app calls.
package videoad;

import android.app.Activity;

import org.json.JSONObject;

import adstandin.AdStandIn;
import videosdk.AdErrorInfo;
import videosdk.VideoAdParams;

/** A vivo reward video. Show order: onAdShow, (onAdClick), onRewardVerify, onAdClose. */
public class VideoAd {
    private final Activity activity;
    private final VideoAdParams params;
    private final VideoAdListener listener;
    private JSONObject slot;
    private int price;

    public VideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        JSONObject s = AdStandIn.slot(activity, "vivo", params.getPositionId());
        AdStandIn.post(() -> {
            if (s == null) {
                listener.onAdError(new AdErrorInfo(402111, "no ad for " + params.getPositionId()));
                return;
            }
            slot = s;
            price = (int) AdStandIn.ecpm(s);
            listener.onAdReady();
        });
    }

    public int getPrice() {
        return price;
    }

    public void show(Activity host) {
        if (slot == null) {
            listener.onAdError(new AdErrorInfo(402112, "ad not ready"));
            return;
        }
        slot = null;
        AdStandIn.showPage(host, "Reward video", listener::onAdShow, listener::onAdClick, () -> {
            listener.onRewardVerify();
            listener.onAdClose();
        });
    }
}
