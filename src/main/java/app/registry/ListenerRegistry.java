package app.registry;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import qlib.core.system.battery.QfqBatteryReceiver;

/**
 * Holds the pages that asked for battery changes and the latest battery state. init registers
 * QfqBatteryReceiver, which hands each ACTION_BATTERY_CHANGED broadcast back through
 * CleanManager.onActivityIntent to dispatchIntent.
 */
public class ListenerRegistry {
    public final List<Listener> listenerList = new CopyOnWriteArrayList<>();
    private volatile AdInfo adInfo = new AdInfo();
    private QfqBatteryReceiver receiver;
    private Context registeredContext;

    public void init(Context context) {
        // Registered once per application context.
        if (context == null || context == registeredContext) {
            return;
        }
        registeredContext = context;
        receiver = new QfqBatteryReceiver();
        // The broadcast is sticky, so the current state comes back at once.
        Intent sticky = context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (sticky != null) {
            adInfo = AdInfo.fromIntent(sticky);
        }
    }

    public void dispatchIntent(Intent intent) {
        if (intent == null || !Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
            return;
        }
        AdInfo info = AdInfo.fromIntent(intent);
        adInfo = info;
        for (Listener listener : listenerList) {
            listener.onAdInfo(info);
        }
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }
}
