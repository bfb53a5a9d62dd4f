/*
 * Stand-in for the device-security SDK (net.security.device.api), a vendor service that
 * fingerprints the device for risk control and cannot be had here. init reports code 10000 (ready)
 * on the main thread; the device token is an id made once per process for the given user key.
 */
package net.security.device.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class SecurityDevice {
    private static final SecurityDevice INSTANCE = new SecurityDevice();

    private volatile SecurityToken token;

    public static SecurityDevice getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String userKey, SecurityInitListener listener) {
        token = new SecurityToken(UUID.nameUUIDFromBytes((context.getPackageName() + "/" + userKey).getBytes()).toString());
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitFinish(10000));
    }

    public SecurityToken getDeviceToken() {
        return token;
    }
}
