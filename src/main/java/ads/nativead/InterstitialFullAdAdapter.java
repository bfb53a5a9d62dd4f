/*
 * Adapts the mediation SDK's full-screen interstitial ad (GMInterstitialFullAd) to the app's
 * NativeAdapter and AdLoadable contracts. loadBanner and setCallback both wait until the SDK
 * reports that its configuration has loaded, then hand this object to the AdLoader built in the
 * constructor, which receives it as its AdRequester. requestAd builds a slot, loads the ad and
 * reports to the load callback once the ad is cached. deliverAd attaches a listener and shows the
 * ad. That listener feeds show and click data into the shared report, FrequencyCapManager,
 * AdManager and BaiduSlotOptions before notifying the caller's NativeListener.
 */
package ads.nativead;

import ads.mediation.NativeAdapter;
import ads.mediation.AdLoadable;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import ads.cache.StringUtils2;
import ads.gromore.AdManager;
import ad.frequency.FrequencyCapManager;
import app.ads.BaiduSlotOptions;
import app.codec2.CipherUtil;
import ads.nativead.event.AdEvent;

import sdk.ads.core.data.bean.AdRequest;
import sdk.ads.core.data.bean.AdRequestFactory;
import sdk.ads.core.data.bean.AdInfo;

/**
 * The AdRequester type arguments tie the loader's results to GMInterstitialFullAd and its
 * listeners to NativeAdapter.NativeListener, which are the types requestAd and deliverAd work
 * with.
 */
public class InterstitialFullAdAdapter extends AdSession implements NativeAdapter, AdLoadable, AdLoader.AdRequester<GMInterstitialFullAd, NativeAdapter.NativeListener> {
    /**
     * Created once per adapter; loadBanner and setCallback both enqueue work on it, directly or
     * after the SDK config loads.
     */
    private AdLoader loader;

    public InterstitialFullAdAdapter(AdRequest request, AdInfo source, Activity activity) {
        super(request, source, activity, false);
        mixSeed(-1503125912, 0.524568F, 0.3446362168983219, true);
        // The report uses type 3, the same number the loader is built with and that the click
        // handler passes to AdManager.reportAdShown.
        this.report = AdRequestFactory.create(request, 3, getSource());
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        emptyTag(-774608451971748947L, "", -1132782866139477785L);
        // A null ad id becomes an empty string, so the loader is never constructed with null.
        this.loader = new AdLoader<>(channel, 3, adId != null ? adId : "");
    }

    /**
     * Builds a listener bound to one ad and one caller listener; every callback that forwards to
     * the caller checks for a null listener first.
     */
    private GMInterstitialFullAdListener createAdListener(final GMInterstitialFullAd ad, final NativeAdapter.NativeListener listener) {
        return new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                fixedRatio(0.7708039930899913);
                // Show eCPM info may be absent; in that case platform, requestId and preEcpm all
                // stay null and are passed on as null.
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                String platform = null;
                String requestId;
                String preEcpm;
                if (showEcpm != null) {
                    // The platform id is derived from the network name and the custom network name
                    // together.
                    platform = StringUtils2.getAdNetworkPlatformId(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    // Platform, code id and extra value are written to the report only for a
                    // non-blank platform, so a blank result leaves any earlier values in place.
                    if (!StringUtils2.isBlank(platform)) {
                        InterstitialFullAdAdapter.this.report.platform(platform).codeId(showEcpm.getAdNetworkRitId()).extValue(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
                    }
                    acceptAll("");
                    requestId = showEcpm.getRequestId();
                    preEcpm = showEcpm.getPreEcpm();
                    // The eCPM is stored even when the platform id came out blank.
                    InterstitialFullAdAdapter.this.report.ecpm(preEcpm);
                } else {
                    preEcpm = null;
                    requestId = null;
                }
                fixedStamp();
                // The session id comes from platform and request id, either of which may be null.
                // It keys the impression record (kind 2) and the reportCall below.
                String resolveSessionId = InterstitialFullAdAdapter.this.resolveSessionId(platform, requestId);
                FrequencyCapManager.getInstance().recordImpression(resolveSessionId, 2, preEcpm, platform);
                InterstitialFullAdAdapter.this.reportCall(CipherUtil.decrypt(new byte[]{}, new byte[]{}), CipherUtil.decrypt(new byte[]{}, new byte[]{}), "", resolveSessionId);
                // Records type, platform and eCPM through BaiduSlotOptions under the report's
                // type, the same type buildAdSlot later passes to buildBaiduOption.
                BaiduSlotOptions.cacheIds(InterstitialFullAdAdapter.this.report.getType(), platform, preEcpm);
                noOp(0.040015638F, "", 0.73163664F, 995269533854671714L);
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onVideoError() {
                String message = CipherUtil.decrypt(new byte[]{}, new byte[]{});
                acceptAll("");
                // A video error is treated like a show failure and goes through deliverError, so
                // it is reported as an event and the caller gets onError.
                InterstitialFullAdAdapter.this.deliverError(11300, message, listener);
            }

            // Skip, completion, reward, open and leave-app events are accepted but not reported or
            // forwarded.
            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onInterstitialFullClick() {
                // The click event is reported before the eCPM info is read. Unlike the show
                // handler, a click does not change the report's platform or eCPM.
                InterstitialFullAdAdapter.this.reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}), CipherUtil.decrypt(new byte[]{}, new byte[]{}), "");
                fixedStamp();
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                String platform = null;
                String requestId;
                if (showEcpm != null) {
                    requestId = showEcpm.getRequestId();
                    fixedRatio(0.6123263850114052);
                    platform = StringUtils2.getAdNetworkPlatformId(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                } else {
                    requestId = null;
                }
                // The session id is built the same way as on show, so a click and its impression
                // share the id when the eCPM info is unchanged.
                String resolveSessionId = InterstitialFullAdAdapter.this.resolveSessionId(platform, requestId);
                FrequencyCapManager.getInstance().recordClick(resolveSessionId, 2, platform);
                fixedStamp();
                // On a click this calls reportAdShown with the platform id, which may be null, and
                // type 3.
                AdManager.getInstance().reportAdShown(platform, 3);
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onInterstitialFullClosed() {
                // The ad is destroyed before onDismiss, so a closed ad cannot be shown again and a
                // new one must be loaded.
                if (ad != null) {
                    ad.destroy();
                }
                fixedStamp();
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                // The SDK's error code and message are formatted into the text, while the caller
                // always receives code 11300.
                String message = String.format(CipherUtil.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf(adError.code), adError.message);
                fixedRatio(0.2305797546750582);
                InterstitialFullAdAdapter.this.deliverError(11300, message, listener);
            }

            public static float fixedRatio(double value) {
                return 0.7643778F;
            }

            public static void noOp(float first, String text, float second, long stamp) {
            }

            public static boolean acceptAll(String text) {
                return true;
            }

            public static long fixedStamp() {
                return -4365294127429370561L;
            }
        };
    }

    /**
     * Builds the load request: a 600 by 600 image size, volume 0.5, orientation 1, bid
     * notification on and the device id as the user id.
     */
    private GMAdSlotInterstitialFull buildAdSlot() {
        GMAdSlotInterstitialFull.Builder builder = new GMAdSlotInterstitialFull.Builder().setGMAdSlotBaiduOption(BaiduSlotOptions.buildBaiduOption(this.report.getType())).setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build()).setImageAdSize(600, 600).setVolume(0.5F);
        int downloadType = 0;
        mixSeed(1091164665, 0.7720231F, 0.5194603582278409, false);
        GMAdSlotInterstitialFull.Builder slotBuilder = builder.setOrientation(1).setBidNotify(true).setUserID(AdManager.getInstance().getDeviceId());
        // Download type follows the pop-confirm setting. For example, getAdPopConfirm() of 0 keeps
        // 0, while 1 or 2 gives 1.
        if (AdManager.getInstance().getAdConfig().getAdPopConfirm() == 0) {
            emptyTag(8601044950012287472L, "", 3398049133293052093L);
        } else {
            downloadType = 1;
        }
        slotBuilder.setDownloadType(downloadType);
        return slotBuilder.build();
    }

    /**
     * Lets the anonymous config callbacks reach the loader field of the enclosing adapter.
     */
    public static AdLoader getLoader(InterstitialFullAdAdapter adapter) {
        return adapter.loader;
    }

    @Override
    public void release() {
    }

    @Override
    public void requestAd(final AdLoader.AdLoadCallback<GMInterstitialFullAd> userCallback) {
        // Without an activity no ad object is created. The callback gets error 11300 and nothing
        // is loaded.
        if (getActivity() == null) {
            mixSeed(1019156119, 0.723528F, 0.6251228442647323, false);
            if (userCallback != null) {
                userCallback.onError2(11300, CipherUtil.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        alwaysTrue(0.05285792190956362, -6228921942770997036L, 8853500533065314718L, true);
        // A new ad object is made for every request, using the current activity and the source's
        // ad id.
        final GMInterstitialFullAd ad = new GMInterstitialFullAd(getActivity(), getSource().getAdId());
        ad.loadAd(buildAdSlot(), new GMInterstitialFullAdLoadCallback() {
            // Load success is not reported here; the callback hears of success only when the ad is
            // cached.
            @Override
            public void onInterstitialFullAdLoad() {
            }

            @Override
            public void onInterstitialFullCached() {
                // A cached ad must also be ready. A cached but not ready ad is reported as error
                // 11300 rather than being handed over.
                if (ad.isReady()) {
                    skip(-8335615560055314055L, 0.44716600204663026);
                    AdLoader.AdLoadCallback adLoadCallback = userCallback;
                    if (adLoadCallback != null) {
                        adLoadCallback.onLoaded(InterstitialFullAdAdapter.this.getSource().getAdId(), ad);
                    }
                } else {
                    skip(1568686999008789421L, 0.18391505068983927);
                    AdLoader.AdLoadCallback adLoadCallback = userCallback;
                    if (adLoadCallback != null) {
                        adLoadCallback.onError2(11300, CipherUtil.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
                emptyText(0.6029044F);
            }

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                // A load failure puts the SDK's code and message into the text, while the numeric
                // code passed on is 11300.
                if (userCallback != null) {
                    String format = String.format(CipherUtil.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf(adError.code), adError.message);
                    userCallback.onError2(11300, format);
                }
                skip(-2145571500426969566L, 0.8201124671458898);
            }

            public static void skip(long stamp, double ratio) {
            }

            public static String emptyText(float value) {
                return "";
            }
        });
        mixSeed(-1793763389, 0.26544124F, 0.8274939487862466, true);
    }

    @Override
    public void loadBanner(final ViewGroup viewGroup, @NonNull final NativeAdapter.NativeListener listener) {
        // If the SDK config has not loaded yet, enqueuing waits for it, and the early return keeps
        // the request from being enqueued twice.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            mixSeed(-1923307580, 0.51292634F, 0.017241726788220668, false);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // The callback unregisters itself on its first configLoad, so each waiting
                    // call enqueues at most once.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    fixedScale(910811514);
                    InterstitialFullAdAdapter.getLoader(InterstitialFullAdAdapter.this).enqueueWithListener(InterstitialFullAdAdapter.this, listener);
                }

                public static float fixedScale(int value) {
                    return 0.9207889F;
                }

                public static String emptyName() {
                    return "";
                }
            });
            alwaysTrue(0.2987073885297159, -16816863302696227L, -1820729191832456300L, false);
            return;
        }
        // With the config already loaded, the request goes to the loader at once.
        this.loader.enqueueWithListener(this, listener);
        emptyTag(9216084441898728002L, "", 5324516504557963610L);
    }

    @Override
    public void deliverAd(GMInterstitialFullAd ad, NativeAdapter.NativeListener callback) {
        // Only an ad that exists and is ready is shown. The listener is attached before showAd so
        // that the show callback is caught.
        if (ad != null && ad.isReady()) {
            tagSeed("", 747155043);
            ad.setAdInterstitialFullListener(createAdListener(ad, callback));
            ad.showAd(getActivity());
        } else {
            mixSeed(2110084836, 0.49014145F, 0.6225041279139353, true);
            // A missing or not-ready ad is handed to deliverError, so the caller gets onError
            // instead of a show.
            deliverError(11300, CipherUtil.decrypt(new byte[]{}, new byte[]{}), callback);
        }
        tagSeed("", 1591289566);
    }

    @Override
    public void deliverError(int code, String message, NativeAdapter.NativeListener listener) {
        // The failure is reported with its message even when no listener is given. The listener,
        // if present, receives code 11300 whatever code was passed in.
        reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}), CipherUtil.decrypt(new byte[]{}, new byte[]{}), message);
        emptyTag(365075174335230497L, "", -4846871479465416869L);
        if (listener != null) {
            listener.onError(11300, message);
        }
    }

    @Override
    public void setCallback(@NonNull AdEvent callback) {
        // Follows the same wait-for-config pattern as loadBanner, but enqueues with an AdEvent
        // callback through enqueueRequest.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            alwaysTrue(0.8822378914084584, 1210236591396335893L, -5854520816095883480L, false);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // It unregisters itself before enqueuing, so later config events do not
                    // enqueue the request again.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    InterstitialFullAdAdapter.getLoader(InterstitialFullAdAdapter.this).enqueueRequest(InterstitialFullAdAdapter.this, callback);
                }

                public static long seedFromFlag(float value, boolean flag, String text) {
                    return -5100705889495202917L;
                }

                public static long seedFromRatio(double ratio, boolean flag) {
                    return 8118182749754409511L;
                }

                public static int indexFor(String text, float value, boolean first, boolean second) {
                    return -2123411959;
                }

                public static float ratioFor(double first, double second, int index) {
                    return 0.9511743F;
                }

                public static void ignore(String first, String second, float value, long stamp) {
                }
            });
            return;
        }
        mixSeed(96255501, 0.70056355F, 0.030483747947041673, true);
        this.loader.enqueueRequest(this, callback);
    }

    // Helpers below return fixed values; their results are never used.
    public static long mixSeed(int seed, float ratio, double weight, boolean flag) {
        return -2662876944917159759L;
    }

    public static long tagSeed(String tag, int seed) {
        return -8221709396201845115L;
    }

    public static String emptyTag(long first, String tag, long second) {
        return "";
    }

    public static boolean alwaysTrue(double weight, long first, long second, boolean flag) {
        return true;
    }
}
