/*
 * Reports a splash load failure through the wrapper's failure path, with the SDK error's code and
 * message formatted into the detail text; the load callback posts it to the main thread.
 */
package ads.nativead;

import com.bytedance.msdk.api.AdError;

import app.codec2.CipherUtil;

public class LoadFailRunnable implements Runnable {
    public final SplashLoadCallback outer;
    public final AdError error;

    public LoadFailRunnable(SplashLoadCallback outer, AdError error) {
        this.outer = outer;
        this.error = error;
    }

    @Override
    public void run() {
        String detail = String.format(CipherUtil.decrypt(new byte[]{}, new byte[]{}), this.error.code,
                this.error.message);
        outer.wrapper.reportFailure(11100, detail, outer.listener);
    }
}
