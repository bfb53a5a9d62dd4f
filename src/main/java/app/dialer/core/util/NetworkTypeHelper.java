package app.dialer.core.util;

import android.content.Context;
import android.telecom.TelecomManager;

/**
 * Whether this app is the phone's default dialer, as reported with a set call show.
 */
public class NetworkTypeHelper {
    public static boolean getNetworkType(Context context) {
        TelecomManager telecom = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        return telecom != null && context.getPackageName().equals(telecom.getDefaultDialerPackage());
    }
}
