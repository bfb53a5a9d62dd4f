package alipayauth;

import android.app.Activity;

import app.auth.AuthProvider;
import app.misc.ProviderCache;
import vch.qqf.common.service.QfqService;

/**
 * Entry of the account authorisations used by LoginPlugin: picks the provider for the type
 * (ProviderCache) and hands it the SDK info before it starts.
 */
public class AlipayAuth {

    private static final AlipayAuth INSTANCE = new AlipayAuth();

    public static AlipayAuth getInstance() {
        return INSTANCE;
    }

    /**
     * Authorises with the provider of {@code type}; a type without a provider fails at once.
     */
    public void auth(Activity activity, String appId, int type, AuthProvider.AuthCallback callback) {
        AuthProvider provider = provider(type, callback);
        if (provider != null) {
            provider.startAuth(activity, appId, type, callback);
        }
    }

    /**
     * Binds the Alipay account of the user (server-signed authorisation, then Share/BindAlipay).
     */
    public void authAlipay(Activity activity, String appId, int type, AuthProvider.AuthCallback callback) {
        AuthProvider provider = provider(type, callback);
        if (provider != null) {
            provider.startBind(activity, appId, type, callback);
        }
    }

    private AuthProvider provider(int type, AuthProvider.AuthCallback callback) {
        AuthProvider provider = ProviderCache.getProvider(type);
        if (provider == null) {
            if (callback != null) {
                callback.onResult(false, "unsupported auth type " + type);
            }
            return null;
        }
        provider.setSdkInfo(QfqService.getInstance().getSdkInfo());
        return provider;
    }
}
