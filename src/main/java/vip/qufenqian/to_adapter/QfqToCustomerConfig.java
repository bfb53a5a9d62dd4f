/*
 * Initializes the ATSDK network when the mediation framework asks, using the app id and key from
 * its init config, and reports the network and adapter versions. initializeADN hands off to
 * initSdk, which runs integration checking, initializes the SDK, and then signals success.
 */
package vip.qufenqian.to_adapter;

import android.content.Context;

import com.anythink.core.api.ATSDK;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomInitConfig;
import com.bytedance.msdk.api.v2.ad.custom.init.GMCustomAdapterConfiguration;

import java.util.Map;

public class QfqToCustomerConfig extends GMCustomAdapterConfiguration {


    @Override
    public void initializeADN(Context context, GMCustomInitConfig config, Map<String,
            Object> map) {
        initSdk(context, config.getAppId(), config.getAppKey());
    }

    @Override
    public String getNetworkSdkVersion() {
        return ATSDK.getSDKVersionName();

    }

    private void initSdk(Context context, String appId, String appKey) {
        ATSDK.integrationChecking(context);
        ATSDK.init(context, appId, appKey);
        // Success is reported as soon as init returns, without waiting on any ATSDK callback.
        callInitSuccess();
    }

    @Override
    public String getAdapterSdkVersion() {
        return "1.0.5";
    }
}
