/*
 * Shows a vivo splash ad in a container supplied by the caller and passes its events straight to a
 * SplashListener. The constructor builds the request parameters once, and each showSplash call
 * reuses them. showSplash checks the container, creates a new VivoSplashAd whose listener fills
 * the container when the ad view is ready, and calls show. Ad errors go to the listener directly
 * rather than through a reportFailure step.
 */
package ads.nativead;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import ads.cache.StringUtils2;
import app.codec2.CipherUtil;
import ads.mediation.SplashAdapter;
import ads.mediation.SplashAdapter.SplashListener;
import vivo.VivoSplashAd;
import vivo.VivoSplashListener;
import vivomodel.AdErrorInfo;
import vivomodel.VivoAdParams;

import sdk.ads.core.data.bean.AdRequestFactory;
import sdk.ads.core.data.bean.AdInfo;
import sdk.ads.core.data.bean.AdRequest;

/**
 * vivo 开屏广告适配器
 */
public class VivoSplashAdWrapper extends AdSession implements SplashAdapter {

    private VivoSplashAd splashAd;
    /**
     * Built once in the constructor from the source's ad id and the activity's device and network
     * info, then shared by every showSplash call.
     */
    private VivoAdParams adRequest;

    public VivoSplashAdWrapper(AdRequest request, AdInfo source, String viewParent, Activity scene) {
        super(request, source, viewParent, scene, false);
        report = AdRequestFactory.create(request, 1, getSource());
        initRequest();
    }

    private void initRequest() {
        String codeId = getSource().getAdId();
        VivoAdParams.Builder builder = new VivoAdParams.Builder(codeId);
        // Request timeout in milliseconds, so 5000 means five seconds.
        builder.setTimeout(5000);
        builder.setDeviceInfo(StringUtils2.deviceInfo(getActivity()));
        builder.setNetworkInfo(StringUtils2.networkInfo(getActivity()));
        String backUrl = CipherUtil.decrypt(new byte[]{}, new byte[]{});
        String btnName = CipherUtil.decrypt(new byte[]{}, new byte[]{});
        builder.setBackUrl(new BackUrlInfo(backUrl, btnName));
        builder.setOrientation(1);
        adRequest = builder.build();
    }

    @Override
    public void destroy() {
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    @Override
    public void loadSplash(ViewGroup container, @NonNull SplashListener listener) {
        // Passing preload as false has no effect, because showSplash never reads it, so loading
        // and showing are the same step.
        showSplash(container, listener, false);
    }

    @Override
    public void showSplash(ViewGroup container, @NonNull SplashListener listener, boolean preload) {
        // A null container fails with code 2100 and logs no event, while an invisible container
        // below logs an event first.
        if (container == null) {
            listener.onSplashError(2100, CipherUtil.decrypt(new byte[]{}, new byte[]{}), getPlacement());
            return;
        }
        if (container.getVisibility() != View.VISIBLE) {
            reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}),
                    CipherUtil.decrypt(new byte[]{}, new byte[]{}),
                    CipherUtil.decrypt(new byte[]{}, new byte[]{}));
            listener.onSplashError(2100, CipherUtil.decrypt(new byte[]{}, new byte[]{}), getPlacement());
            return;
        }

        VivoSplashListener splashListener = new VivoSplashListener() {
            @Override
            public void onAdFailed(@NonNull AdErrorInfo error) {
                listener.onSplashError(error.getCode(), error.getMessage(), getPlacement());
            }

            @Override
            public void onAdShow() {
                // The price is turned into text by string concatenation, and the source's ad id is
                // passed as the code id.
                listener.onSplashSkip(getSource().getAdId(), "" + splashAd.getPrice());
            }

            @Override
            public void onAdSkip() {
                listener.onSplashShow();
            }

            @Override
            public void onAdTimeOver() {
                listener.onTimeout();
            }

            @Override
            public void onAdClick() {
                listener.onAdClicked();
            }

            @Override
            public void onAdViewReady(@NonNull View view) {
                // Existing children are cleared first so that the container holds only the ad
                // view.
                container.removeAllViews();
                container.addView(view);
            }
        };

        // Each call replaces the field with a new ad object, and destroy acts only on the latest
        // one.
        splashAd = new VivoSplashAd(getActivity(), splashListener, adRequest);
        splashAd.show();
    }
}
