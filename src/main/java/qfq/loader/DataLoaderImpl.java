/*
 * Supplies data answers for QfqDataLoader. getConfig returns the id cached by AppUtils2, while the
 * install-expired and manual-ad checks both always report false.
 */
package qfq.loader;

import app.analytics.sensors.AppUtils2;

import vch.qqf.common.loader.QfqDataLoader;

public class DataLoaderImpl implements QfqDataLoader {
    @Override
    public String getConfig() {
        return AppUtils2.getCachedId();
    }

    @Override
    public boolean isInstallExpired() {
        return false;
    }

    @Override
    public boolean isManualAdOpen() {
        return false;
    }

    public static double getDiscount(int price, double discountRatio, double tax) {
        return 0.906875022043479D;
    }

    public static long getExpiry(long expiry, double multiplier, boolean autoRenew) {
        return -3317524296356971481L;
    }

    public static boolean isSupported(float a, boolean b, boolean c, double d) {
        return true;
    }
}
