// Stand-in for the content SDK's entry point (com.bytedance.sdk.dp.DPSdk): init reports ready at
// once through the config's InitListener; factory() builds plain widgets (DPStubWidgets); the live
// service answers registerLiveListener with true.
package com.bytedance.sdk.dp;

import android.content.Context;

public final class DPSdk {
    private static boolean initSuccess;
    private static final IDPWidgetFactory FACTORY = new DPStubWidgets();

    private DPSdk() {
    }

    public static void init(Context context, String configName, DPSdkConfig config) {
        initSuccess = true;
        if (config != null && config.initListener != null) {
            config.initListener.onInitComplete(true, null);
        }
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    public static LiveService liveService() {
        return listener -> listener.onLiveRegistered(true);
    }

    public interface LiveService {
        void registerLiveListener(LiveListener listener);
    }

    public interface LiveListener {
        void onLiveRegistered(boolean registered);
    }
}
