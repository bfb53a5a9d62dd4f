/*
 * Connects the Baidu ad SDK to the mediation framework as a custom ad network. initializeADN sets
 * Baidu's privacy switches, builds the SDK config from the app id the framework passes in, starts
 * the SDK, and then reports success.
 */
package vip.sdk.bd_adapter;

import android.content.Context;

import com.baidu.mobads.sdk.api.AdSettings;
import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomInitConfig;
import com.bytedance.msdk.api.v2.ad.custom.init.GMCustomAdapterConfiguration;

import java.util.Map;

public class QfqBdCustomerConfig extends GMCustomAdapterConfiguration {

    /**
     * Reports the Baidu SDK's own version. If the lookup throws, it returns "0.0", so the
     * framework always gets a string.
     */
    @Override
    public String getNetworkSdkVersion() {
        try {
            return AdSettings.getSDKVersion();
        } catch (Exception e) {
            return "0.0";
        }
    }

    @Override
    public String getAdapterSdkVersion() {
        //适配器版本号
        return "1.1.4";
    }

    @Override
    public void initializeADN(Context context, GMCustomInitConfig gmCustomInitConfig, Map<String, Object> localExtra) {
        // These switches are set before the config is built and initialised, so the SDK starts
        // with them already in force.
        MobadsPermissionSettings.setPermissionReadDeviceID(true);   //是否允许百度Mobad SDK使用固件中隐私权限
        MobadsPermissionSettings.setPermissionLocation(false);  //是否允许SDK获取GPS信息
        MobadsPermissionSettings.setPermissionStorage(false);  //是否允许SDK操作SD卡
        MobadsPermissionSettings.setPermissionAppList(false);  //是否允许SDK获取AppList信息

        BDAdConfig bdAdConfig = new BDAdConfig.Builder()
                .setAppsid(gmCustomInitConfig.getAppId())
                .setDialogParams(
                        new BDDialogParams.Builder()
                                .setDlDialogType(0)
                                .setDlDialogAnimStyle(0).build()
                )
                .build(context);

        bdAdConfig.init();
        // Success is reported as soon as init() returns; nothing here waits for or checks a result
        // from the SDK.
        callInitSuccess();
    }
}
