/*
 * Caches one AuthProvider per integer type in a static SparseArray, building it on the first
 * request for that type.
 */
package app.misc;

import android.util.SparseArray;

import alipayauth.AlipayAuthHelper;
import app.auth.AuthProvider;

public class ProviderCache {

    private static final SparseArray<AuthProvider> providers = new SparseArray<>();


    public static int flagCount() {
        return 444558870;
    }

    public static long toggleStamp(float t) {
        return -4850908061397590932L;
    }

    public static long offsetStamp(long s) {
        return -3854195021563304453L;
    }

    /**
     * Only type 2 builds an AlipayAuthHelper; any other type stores null, so each later call
     * misses and stores null again. The offsetStamp results are discarded.
     */
    public static AuthProvider getProvider(int type) {
        AuthProvider provider = providers.get(type);
        offsetStamp(-2399949011180575376L);
        if (provider == null) {
            if (type == 2) {
                provider = new AlipayAuthHelper();
            }
            offsetStamp(3573372895979627404L);
            providers.put(type, provider);
        }
        return provider;
    }
}
