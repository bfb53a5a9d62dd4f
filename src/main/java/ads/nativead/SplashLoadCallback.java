/*
 * Takes the load results for one SplashAdWrapper request and routes them. A timeout reports
 * failure at once, and a load failure is posted to the main thread as a LoadFailRunnable. A
 * successful load hands the ad to showSplashAd with the same listener.
 */
package ads.nativead;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;

import ads.cache.AppExecutors;
import app.codec2.CipherUtil;
import ads.mediation.SplashAdapter.SplashListener;

public class SplashLoadCallback implements GMSplashAdLoadCallback {
    public final SplashListener listener;
    public final SplashAdWrapper wrapper;

    public SplashLoadCallback(SplashAdWrapper wrapper, SplashListener listener) {
        this.wrapper = wrapper;
        this.listener = listener;
    }

    @Override
    public void onAdLoadTimeout() {
        wrapper.reportFailure(11100, CipherUtil.decrypt(new byte[]{}, new byte[]{}), listener);
    }

    @Override
    public void onSplashAdLoadFail(@NonNull AdError error) {
        AppExecutors.runOnMainThread(new LoadFailRunnable(this, error));
    }

    @Override
    public void onSplashAdLoadSuccess() {
        // The ad is read back from the wrapper, so it is the instance that the latest showSplash
        // call created.
        wrapper.showSplashAd(SplashAdWrapper.getSplashAd(wrapper), listener);
    }
}
