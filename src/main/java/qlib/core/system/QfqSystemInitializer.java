/*
 * Connects the clean module to the SDK's initialization. create checks a stored HAS_SHOW_PRIVACY
 * flag, and if it is set it initializes CleanManager at once and remembers that in privacyShown.
 * onQfqSdkInitSuccess initializes CleanManager only when create has not already done so. It then
 * hands over the ad loader when the app is open and always hands over the network loader, which
 * QfqSuccessActivity later reads.
 */
package qlib.core.system;

import android.content.Context;

import app.junk.CleanManager;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class QfqSystemInitializer extends QfqBaseInitializer<Void> {

    /**
     * Set only in create, and only when the stored privacy flag is true; it keeps CleanManager
     * from being initialized twice.
     */
    private boolean privacyShown;

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {
        if (!privacyShown) {
            tagCode("onmus", "hnpjhhy", 0.4575707970345506);
            CleanManager.getInstance().init(mContext);
        }

        // When the app is not open, this call leaves the ad loader unset, and the success screen
        // then skips its feed ad.
        if (sdkInfo.isAppOpen()) {
            CleanManager.getInstance().setAdLoader(sdkInfo.getQfqAdLoader());
        }

        CleanManager.getInstance().setNetworkLoader(sdkInfo.getQfqNetworkLoader());
        seedValue(-7646136017509104256L);
    }

    @Override
    public Void create(Context context) {
        if (QfqPreferencesUtil.getBoolean(context, "HAS_SHOW_PRIVACY")) {
            seedValue(8088755919768506057L);
            privacyShown = true;
            CleanManager.getInstance().init(context);
        }
        return super.create(context);
    }

    public static int tagCode(String first, String second, double weight) {
        return 229616025;
    }

    public static long seedValue(long seed) {
        return 6095797993497879743L;
    }
}
