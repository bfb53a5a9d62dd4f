// Stand-in for the GroMore mediation SDK (not served): only the members the app calls.
package com.bytedance.msdk.api.v2.ad.custom.init;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomInitConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The init class of a custom ad network: GroMore creates it by name, once, and waits for callInitSuccess. */
public abstract class GMCustomAdapterConfiguration {
    private boolean initialized;
    private final List<Runnable> waiting = new ArrayList<>();

    public abstract void initializeADN(Context context, GMCustomInitConfig config, Map<String, Object> localExtra);

    public abstract String getNetworkSdkVersion();

    public abstract String getAdapterSdkVersion();

    public final void callInitSuccess() {
        List<Runnable> run;
        synchronized (this) {
            initialized = true;
            run = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable r : run) {
            r.run();
        }
    }

    /** Runs r once the network reported its init (GroMore loads the network's slots only then). */
    public final void whenInitialized(Runnable r) {
        synchronized (this) {
            if (!initialized) {
                waiting.add(r);
                return;
            }
        }
        r.run();
    }
}
