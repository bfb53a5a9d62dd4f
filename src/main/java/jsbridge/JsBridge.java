package jsbridge;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.webbridge.BaseJsBridge;
import jsapi.JsBridgeCallback;
import web.BridgeCallback;

/**
 * The bridge that web pages reach as "DRQFQ". Without an explicit callback, the page host (the
 * fragment, else the activity) is the callback when it implements BridgeCallback.
 */
public class JsBridge extends BaseJsBridge {

    public JsBridge(Activity activity) {
        super(activity, activity instanceof BridgeCallback ? (BridgeCallback) activity : null);
    }

    public JsBridge(Activity activity, Fragment fragment) {
        super(fragment, fragment instanceof BridgeCallback ? (BridgeCallback) fragment
                : activity instanceof BridgeCallback ? (BridgeCallback) activity : null);
    }

    /** An activity with the page callbacks under the video answer pages' names. */
    public JsBridge(Activity activity, JsBridgeCallback callback) {
        super(activity, callback);
    }

    public JsBridge(Fragment fragment, BridgeCallback callback) {
        super(fragment, callback);
    }
}
