// Stand-in for the GroMore mediation SDK (not served): only the members the app calls.
package com.bytedance.msdk.api.v2;

import android.app.Activity;
import android.content.Context;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.base.GMCustomBaseAdapter;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomInitConfig;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.init.GMCustomAdapterConfiguration;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomBaseNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBase;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

import adstandin.AdStandIn;

/**
 * The mediation. Its settings (section "gromore" of the stand-in slot settings, see AdStandIn) name per
 * ad unit id the eCPM and, for a custom network, the network ("adn"), its slot id, bidding type and ad
 * style; per custom network ("adns") the init class, app id/key and one adapter class per ad kind. A
 * load of a custom network's unit creates the init class once and the adapter class by their no-argument
 * constructors and drives the adapter through loadCustom and its call* methods.
 */
public class GMMediationAdSdk {
    private static final long LOAD_TIMEOUT_MS = 10000;
    private static Context context;
    private static GMAdConfig adConfig;
    private static boolean configLoaded;
    private static final List<GMSettingConfigCallback> CALLBACKS = new ArrayList<>();
    private static final Map<String, GMCustomAdapterConfiguration> NETWORKS = new HashMap<>();
    private static final ExecutorService WORKER = Executors.newCachedThreadPool();

    /**
     * The real SDK fetches its settings from the GroMore server. This stub reads them from the
     * local "gromore" section instead, and fires the registered callbacks only when that section
     * is non-empty and its appId matches the config's. Otherwise configLoadSuccess stays false and
     * every load fails.
     */
    public static void initialize(Context ctx, GMAdConfig config) {
        if (ctx == null || config == null) {
            return;
        }
        AdStandIn.remember(ctx);
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        adConfig = config;
        AdStandIn.post(() -> {
            JSONObject settings = AdStandIn.section(context, "gromore");
            String appId = settings.optString("appId", config.getAppId());
            if (settings.length() == 0 || !appId.equals(config.getAppId())) {
                return;
            }
            List<GMSettingConfigCallback> run;
            synchronized (CALLBACKS) {
                configLoaded = true;
                run = new ArrayList<>(CALLBACKS);
            }
            for (GMSettingConfigCallback cb : run) {
                cb.configLoad();
            }
        });
    }

    /** The version of this stand-in. */
    public static String getSdkVersion() {
        // This stub always reports a fixed version string, not the version of a real SDK release.
        return "0.0-standin";
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        synchronized (CALLBACKS) {
            if (!CALLBACKS.contains(callback)) {
                CALLBACKS.add(callback);
            }
        }
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        synchronized (CALLBACKS) {
            CALLBACKS.remove(callback);
        }
    }

    /**
     * This stub has an empty body and sets up nothing for Unity banners.
     */
    public static void initUnityForBanner(Activity activity) {
    }

    /** What a load filled: the network, its slot id, the eCPM and, for a custom network, its adapter. */
    public static final class Fill {
        public final String adn;
        public final String customAdn;
        public final String ritId;
        public final double ecpm;
        public final GMCustomBaseAdapter<?> adapter;
        public final List<?> nativeAds;
        public final String requestId = UUID.randomUUID().toString();
        /** Where the adapter's events go (set by the ad that shows it). */
        public volatile GMCustomBaseNativeAd.Events sink;

        public Fill(String adn, String customAdn, String ritId, double ecpm, GMCustomBaseAdapter<?> adapter, List<?> nativeAds) {
            this.adn = adn;
            this.customAdn = customAdn;
            this.ritId = ritId;
            this.ecpm = ecpm;
            this.adapter = adapter;
            this.nativeAds = nativeAds;
        }

        public GMAdEcpmInfo info() {
            return new GMAdEcpmInfo(adn, customAdn, ritId, requestId, String.valueOf(ecpm));
        }
    }

    /** Loads ad unit adUnitId for one ad kind (splash, reward, fullvideo, interstitial, native, banner); results come on the main thread. */
    public static void load(Context ctx, String adUnitId, String kind, GMAdSlotBase slot, Consumer<Fill> ok, Consumer<AdError> fail) {
        // This stub fills from local settings rather than from the networks. A unit with no
        // matching entry under "adns" succeeds at once with the unit's eCPM and no adapter. A
        // custom network is loaded through its adapter, and the first result wins. After 10
        // seconds a load timeout wins instead.
        JSONObject unit = configLoaded ? AdStandIn.slot(ctx, "gromore", adUnitId) : null;
        if (unit == null) {
            AdStandIn.post(() -> fail.accept(new AdError(40006, configLoaded ? "unknown ad unit: " + adUnitId : "settings not loaded")));
            return;
        }
        String adn = unit.optString("adn", "pangle");
        String ritId = unit.optString("slotId", adUnitId);
        double ecpm = unit.optDouble("ecpm", 0);
        JSONObject adns = AdStandIn.section(ctx, "gromore").optJSONObject("adns");
        JSONObject network = adns == null ? null : adns.optJSONObject(adn);
        if (network == null) {
            AdStandIn.post(() -> ok.accept(new Fill(adn, "", ritId, ecpm, null, null)));
            return;
        }
        String adapterClass = network.optString(kind);
        boolean[] done = {false};
        Consumer<Runnable> once = r -> AdStandIn.post(() -> {
            if (!done[0]) {
                done[0] = true;
                r.run();
            }
        });
        AdStandIn.postDelayed(() -> once.accept(() -> fail.accept(new AdError(40008, "load timeout"))), LOAD_TIMEOUT_MS);
        WORKER.execute(() -> {
            try {
                GMCustomAdapterConfiguration init = network(ctx, adn, network);
                GMCustomBaseAdapter<?> adapter = (GMCustomBaseAdapter<?>) Class.forName(adapterClass).getDeclaredConstructor().newInstance();
                Fill[] fill = new Fill[1];
                GMCustomBaseAdapter.Events events = new GMCustomBaseAdapter.Events() {
                    @Override
                    public void onLoadSuccess(double price, List<?> nativeAds) {
                        fill[0] = new Fill("custom", adn, ritId, price >= 0 ? price : ecpm, adapter, nativeAds);
                        once.accept(() -> ok.accept(fill[0]));
                    }

                    @Override
                    public void onLoadFail(GMCustomAdError error) {
                        once.accept(() -> fail.accept(new AdError(error.getCode(), error.getMessage())));
                    }

                    @Override
                    public void onEvent(String name, Object... args) {
                        AdStandIn.post(() -> {
                            GMCustomBaseNativeAd.Events sink = fill[0] == null ? null : fill[0].sink;
                            if (sink != null) {
                                sink.onEvent(name, args);
                            }
                        });
                    }
                };
                GMCustomServiceConfig service = new GMCustomServiceConfig(ritId, unit.optInt("bidding", 0), unit.optInt("style", 1));
                init.whenInitialized(() -> WORKER.execute(() -> {
                    try {
                        adapter.loadCustom(ctx, slot, service, events);
                    } catch (RuntimeException e) {
                        events.onLoadFail(new GMCustomAdError(40009, String.valueOf(e)));
                    }
                }));
            } catch (Exception e) {
                once.accept(() -> fail.accept(new AdError(40007, "no adapter for " + adn + "/" + kind + ": " + e)));
            }
        });
    }

    private static GMCustomAdapterConfiguration network(Context ctx, String adn, JSONObject network) throws Exception {
        synchronized (NETWORKS) {
            GMCustomAdapterConfiguration init = NETWORKS.get(adn);
            if (init == null) {
                init = (GMCustomAdapterConfiguration) Class.forName(network.getString("init")).getDeclaredConstructor().newInstance();
                NETWORKS.put(adn, init);
                init.initializeADN(ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx,
                        new GMCustomInitConfig(network.optString("appId"), network.optString("appKey")), new HashMap<>());
            }
            return init;
        }
    }
}
