/*
 * Connects LoginManager callbacks to the float window. Raw results go to
 * ConfigUtils.dispatchResult along with this listener. Status changes reach
 * FloatWindowManager.setEnabled together with the stored callback.
 */
package app.floatwindow;

import app.settings2.ConfigUtils;
import app.settings2.ResultListener;

public final class FloatWindowListener implements ResultListener {
    public final FloatWindowManager manager;
    public final FloatWindowCallback callback;

    public FloatWindowListener(FloatWindowManager manager, FloatWindowCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onResult(String raw) {
        ConfigUtils.dispatchResult(this, raw);
    }

    @Override
    public final void onStatus(boolean enabled) {
        manager.setEnabled(callback, enabled);
    }
}
