/*
 * Custom adapter configuration that reports the adapter and network SDK versions and initializes
 * the GDT SDK when the mediation framework asks. initializeADN starts a new thread that calls
 * GDTAdSdk.init with the app id from GMCustomInitConfig and then reports success through
 * callInitSuccess, so initializeADN returns before initialization has finished.
 */
package vip.qufenqian.gdt_adapter;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomInitConfig;
import com.bytedance.msdk.api.v2.ad.custom.init.GMCustomAdapterConfiguration;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.status.SDKStatus;

import java.util.Map;

public class QfqGdtCustomerConfig extends GMCustomAdapterConfiguration {

    @Override
    public String getAdapterSdkVersion() {
        // Fixed adapter version string reported to the mediation layer.
        return "1.1.4";
    }

    @Override
    public String getNetworkSdkVersion() {
        // Read from the linked SDK at runtime, so it follows whichever SDK build is packaged.
        return SDKStatus.getIntegrationSDKVersion();
    }

    @Override
    public void initializeADN(Context context, GMCustomInitConfig gmCustomInitConfig, Map<String, Object> map) {

        // 在子线程中初始化广点通 SDK
        Thread thread = new Thread(() -> initGdtSdk(context, gmCustomInitConfig));
        getTimestampOffset(0.4571219F, 0.9703656841606165);
        thread.start();
    }
    
    private void initGdtSdk(Context context, GMCustomInitConfig gmCustomInitConfig) {
        GDTAdSdk.init(context, gmCustomInitConfig.getAppId());
        markInitialized(true);
        callInitSuccess();
    }

    public static boolean isDebugMode() {
        return false;
    }

    public static long getTimestampOffset(float seed, double distance) {
        return 8114310224743961508L;
    }

    public static boolean markInitialized(boolean isDebugMode) {
        return false;
    }

    public static double getDelayFactor(boolean completed) {
        return 0.13961841956157683;
    }

    public static void doNothing() {
        // No operation function
    }
}
