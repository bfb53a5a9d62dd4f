/*
 * Shows a mediated banner ad inside a container supplied by the caller and passes its lifecycle on
 * to a FullScreenListener. loadFullScreen first checks that the ad manager exists and stores the
 * container. loadWhenConfigReady then either loads at once or waits for the mediation SDK's config
 * callback before loadBannerAd builds the slot, attaches the show listener and starts the load. On
 * a successful load the banner view replaces whatever the container held. Clicks, shows and show
 * failures are recorded through the report object built in the constructor before they reach the
 * listener, and release destroys the banner.
 */
package ads.nativead;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import ads.cache.StringUtils2;
import ads.gromore.AdManager;
import ads.mediation.FullScreenAdapter;
import app.ads.BaiduSlotOptions;
import app.codec2.CipherUtil;
import sdk.ads.core.data.bean.AdRequestFactory;
import sdk.ads.core.data.bean.AdInfo;
import sdk.ads.core.data.bean.AdRequest;

/**
 * A banner session that is driven through the full-screen adapter contract, so callers use
 * loadFullScreen and release like any other full-screen ad.
 */
public class BannerAdImpl extends AdSession implements FullScreenAdapter {

    /**
     * Holds the banner from the most recent loadBannerAd call; the show listener reads its show
     * eCPM and release destroys it.
     */
    private GMBannerAd bannerAd;
    /**
     * Set by loadFullScreen before any load starts; onAdLoaded treats a null container as a failed
     * load and reports code 2200.
     */
    private ViewGroup container;

    public BannerAdImpl(AdRequest request, AdInfo source,
                        Activity activity) {
        // The report object is created right after the session so that every listener callback
        // below can attach platform, code id and eCPM to it.
        super(request, source, activity, false);
        // 初始化广告上报事件
        report = AdRequestFactory.create(request, 2, getSource());
    }


    /**
     * Creates a new GMBannerAd for the source's ad id, attaches the show listener first and then
     * starts the load, so no show event can arrive before a listener is present.
     */
    private void loadBannerAd(FullScreenAdapter.FullScreenListener listener) {
        bannerAd = new GMBannerAd(getActivity(), getSource().getAdId());
        // The Baidu option is chosen by the report type, the same key that cacheIds receives later
        // in onAdShow.
        GMAdSlotBanner adSlot = new GMAdSlotBanner.Builder()
                .setGMAdSlotBaiduOption(BaiduSlotOptions.buildBaiduOption(report.getType()))
                .setBannerSize(6)
                .setImageAdSize(600, 90)
                .setRefreshTime(30)
                .setAllowShowCloseBtn(true)
                .setBidNotify(true)
                .build();
        bannerAd.setAdBannerListener(new GMBannerAdListener() {
            @Override
            public void onAdClicked() {
                // The click is recorded first; when getShowEcpm returns null the shown report to
                // AdManager is skipped, but the listener is still told of the click.
                reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}),
                        CipherUtil.decrypt(new byte[]{}, new byte[]{}),
                        "");

                // 广告上报
                GMAdEcpmInfo ecpm = bannerAd.getShowEcpm();
                if (ecpm != null) {
                    String network = StringUtils2.resolveNetworkName(
                            ecpm.getAdNetworkPlatformName(),
                            ecpm.getCustomAdNetworkPlatformName()
                    );
                    AdManager.getInstance().reportAdShown(network, 2);
                }

                listener.onAdClicked();
            }

            @Override
            public void onAdShow() {
                // All four values stay null when no eCPM info exists, and those nulls are then
                // passed on to reportCall and cacheIds.
                String net = null;
                String rit = null;
                String requestId = null;
                String price = null;
                GMAdEcpmInfo ecpm = bannerAd.getShowEcpm();
                if (ecpm != null) {
                    net = StringUtils2.resolveNetworkName(
                            ecpm.getAdNetworkPlatformName(),
                            ecpm.getCustomAdNetworkPlatformName()
                    );
                    // Platform and code id are attached only when the network name resolves to
                    // something other than unknown; request id and price are taken either way.
                    if (!StringUtils2.isUnknown(net)) {
                        rit = ecpm.getAdNetworkRitId();
                        report.platform(net).codeId(rit).extValue(
                                CipherUtil.decrypt(new byte[]{}, new byte[]{}));
                    }
                    requestId = ecpm.getRequestId();
                    price = ecpm.getPreEcpm();
                    report.ecpm(price);
                }
                reportCall(
                        CipherUtil.decrypt(new byte[]{}, new byte[]{}),
                        CipherUtil.decrypt(new byte[]{}, new byte[]{}), "", requestId
                );
                // Runs after the report has been filled, so it sees the same network name and
                // price that were recorded for this show.
                BaiduSlotOptions.cacheIds(report.getType(), net, price);
                listener.onAdShow();
            }

            @Override
            public void onAdShowFail(@NonNull AdError error) {
                reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}),
                        CipherUtil.decrypt(new byte[]{}, new byte[]{}),
                        error.message);
                // A show failure surfaces as code 11200, the same code loadFullScreen uses when
                // the ad manager is missing.
                listener.onError(
                        11200,
                        CipherUtil.decrypt(
                                new byte[]{},
                                new byte[]{}
                        )
                );
            }

            // Opened, left-application and closed events are ignored: nothing is recorded or
            // forwarded for them.
            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {

            }
        });
        bannerAd.loadAd(adSlot, new GMBannerAdLoadCallback() {
            @Override
            public void onAdLoaded() {
                // Success needs both a container and a banner view. The early return skips the
                // error path, so a missing container or a null view is reported as failure 2200
                // even though the SDK reported a load.
                if (container != null) {
                    container.removeAllViews();
                    View bannerView = bannerAd.getBannerView();
                    if (bannerView != null) {
                        container.addView(bannerView);
                        return;
                    }
                }
                reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}),
                        CipherUtil.decrypt(new byte[]{}, new byte[]{}),
                        CipherUtil.decrypt(new byte[]{}, new byte[]{}));
                listener.onError(2200,
                        CipherUtil.decrypt(
                                new byte[]{},
                                new byte[]{}
                        ));
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdError error) {
                // A load failure uses the same code 2200 as an empty load, and the SDK's AdError
                // is not included in what is recorded.
                reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}),
                        CipherUtil.decrypt(new byte[]{}, new byte[]{}),
                        CipherUtil.decrypt(new byte[]{}, new byte[]{}));
                listener.onError(2200,
                        CipherUtil.decrypt(
                                new byte[]{},
                                new byte[]{}
                        ));
            }
        });
    }

    private void loadWhenConfigReady(FullScreenAdapter.FullScreenListener listener) {
        // If the config is already loaded the banner loads in this call; otherwise the load is
        // deferred to the config callback, which runs when the config arrives.
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadBannerAd(listener);
        } else {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    loadBannerAd(listener);
                }
            });
        }
    }

    @Override
    public void loadFullScreen(ViewGroup container, FullScreenListener listener) {
        // Without an ad manager nothing is stored or loaded, and the listener gets 11200 straight
        // away.
        if (AdManager.getInstance().getAdManager() == null) {
            listener.onError(11200, CipherUtil.decrypt(
                    new byte[]{},
                    new byte[]{}));
            return;
        }
        // The container has to be stored before loading starts, because onAdLoaded reads it to
        // place the view.
        this.container = container;
        loadWhenConfigReady(listener);
    }

    @Override
    public void release() {
        // The null check covers release being called before any load has created a banner.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
    }
}
