// Stand-in for the vivo ad SDK (not served; the app names its classes under these packages): only the members the app calls.
package vivo;

import android.app.Activity;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;

import org.json.JSONObject;

import adstandin.AdStandIn;
import vivomodel.AdErrorInfo;
import vivomodel.VivoAdParams;

/** A vivo splash: show() loads and hands the view (onAdViewReady), then onAdShow; skip: onAdSkip; 5 seconds over: onAdTimeOver. */
public class VivoSplashAd {
    private static final long SHOW_MS = 5000;
    private final Activity activity;
    private final VivoSplashListener listener;
    private final VivoAdParams params;
    private JSONObject slot;
    private boolean over;

    public VivoSplashAd(Activity activity, VivoSplashListener listener, VivoAdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void show() {
        JSONObject s = AdStandIn.slot(activity, "vivo", params.getPositionId());
        AdStandIn.post(() -> {
            if (s == null) {
                listener.onAdFailed(new AdErrorInfo(402111, "no ad for " + params.getPositionId()));
                return;
            }
            slot = s;
            FrameLayout view = new FrameLayout(activity);
            view.addView(AdStandIn.adView(activity, "Splash ad", listener::onAdClick), new FrameLayout.LayoutParams(-1, -1));
            Button skip = new Button(activity);
            skip.setText("Skip");
            skip.setOnClickListener(v -> finish(true));
            view.addView(skip, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
            listener.onAdViewReady(view);
            listener.onAdShow();
            AdStandIn.postDelayed(() -> finish(false), SHOW_MS);
        });
    }

    private void finish(boolean skipped) {
        if (over) {
            return;
        }
        over = true;
        if (skipped) {
            listener.onAdSkip();
        } else {
            listener.onAdTimeOver();
        }
    }

    public int getPrice() {
        return (int) AdStandIn.ecpm(slot);
    }

    public void destroy() {
        over = true;
    }
}
