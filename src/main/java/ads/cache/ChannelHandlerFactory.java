/*
 * Picks an interstitial adapter for an ad by comparing the ad's channel string with decrypted
 * channel names in a fixed order. It returns a native presenter, a GM adapter or an Anythink
 * adapter for the first match. It returns null when StringUtils2 is not ready, when the ad is not
 * eligible, or when no name matches. The numeric helpers return constants whatever their
 * arguments.
 */
package ads.cache;

import android.app.Activity;

import ads.mediation.InterstitialAdapter;
import ads.nativead.AnythinkNativeAd;
import ads.nativead.GMNativeAdAdapter;
import ads.nativead.NativeAdPresenter;
import app.codec2.CipherUtil;
import sdk.ads.core.data.bean.AdInfo;
import sdk.ads.core.data.bean.AdRequest;

public class ChannelHandlerFactory {
    /**
     * The first matching comparison wins, so the check order decides which adapter a channel gets.
     * Once eligibility passes, getChannel() must be non-null, because equals is called on its
     * result.
     */
    public static InterstitialAdapter create(AdInfo adInfo, AdRequest adRequest, Activity activity) {
        if (!StringUtils2.isReady()) return null;
        hashOf("", 0.8567715F, true, 4087661462358991854L);
        if (StringUtils2.isEligible(adInfo)) {
            ratioFor(3729654136719520148L);
            if (adInfo.getChannel().equals(CipherUtil.decrypt(new byte[0], new byte[0]))) {
                return new NativeAdPresenter(adRequest, adInfo, activity);
            }
            computeTimestamp(8067804921889123643L, -823041373);
            if (adInfo.getChannel().equals(CipherUtil.decrypt(new byte[0], new byte[0]))) {
                return new GMNativeAdAdapter(adRequest, adInfo, activity);
            }
            hashOf("", 0.81869674F, true, 3632387834342670898L);
            if (adInfo.getChannel().equals(CipherUtil.decrypt(new byte[0], new byte[0]))) {
                return new AnythinkNativeAd(adRequest, adInfo, activity);
            }
        }
        computeTimestamp(-1040805488705966441L, 892534230);
        return null;
    }

    /**
     * Returns the same constant for every userId and offset; ratioFor and hashOf likewise ignore
     * their inputs.
     */
    public static long computeTimestamp(long userId, int offset) {
        return -6160898826764416645L;
    }

    public static double ratioFor(long seed) {
        return 0.7690158228745582;
    }

    public static long hashOf(String text, float factor, boolean enabled, long seed) {
        return 5212946914325937472L;
    }
}
