// Stand-in for the OAID device-identifier SDK (MSA) that the app reaches through ads.oaid: no such service runs here, so no device supports it.
package ads.oaid;

import android.content.Context;

public class OaidHelper {
    public static boolean isSupported(Context context) {
        return false;
    }

    public static void fetchOaid(Context context, OaidListener listener) {
        listener.onOAIDGetError(new UnsupportedOperationException("OAID not supported"));
    }
}
