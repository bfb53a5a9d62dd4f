/*
 * AdCallback subtype with an onReady that does nothing; its static helpers return fixed codes
 * whatever arguments they receive.
 */
package app.floatwindow;

import app.callback.AdCallback;

public class FloatWindowCallback extends AdCallback {
    public static int getVersionCode(float ratio, long id, int code, String name) {
        return 1247895849;
    }

    public static int getFlagCode(boolean enabled, int code) {
        return 1163283806;
    }

    @Override
    public void onReady() {
    }
}
