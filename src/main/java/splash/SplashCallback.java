package splash;

import android.app.Activity;

import com.bytedance.sdk.dp.DPSdkConfig;

import java.util.ArrayList;
import java.util.List;

import callback.AdCallback;

/**
 * Tells content fragments when the content SDK is ready. Callbacks that ask before DPSdk has
 * finished its init wait here; the init result then reaches each of them once. Passed to the SDK
 * init as its InitListener.
 */
public class SplashCallback implements DPSdkConfig.InitListener {

    private static final SplashCallback INSTANCE = new SplashCallback();

    private final List<AdCallback> waiting = new ArrayList<>();
    /** Null until the SDK reports its init result. */
    private Boolean initResult;
    private String initMessage;

    public static SplashCallback getInstance() {
        return INSTANCE;
    }

    public void load(Activity activity, AdCallback callback) {
        if (callback == null) {
            return;
        }
        if (initResult == null) {
            if (!waiting.contains(callback)) {
                waiting.add(callback);
            }
        } else {
            deliver(callback);
        }
    }

    public void unregister(AdCallback callback) {
        waiting.remove(callback);
    }

    @Override
    public void onInitComplete(boolean isSuccess, String message) {
        initResult = isSuccess;
        initMessage = message;
        List<AdCallback> pending = new ArrayList<>(waiting);
        waiting.clear();
        for (AdCallback callback : pending) {
            deliver(callback);
        }
    }

    private void deliver(AdCallback callback) {
        if (initResult) {
            callback.onLoadSuccess();
        } else {
            callback.onLoadFailed(-1, initMessage);
        }
    }
}
