package ads.cache;

import app.api.base.BaseApiConfig;

/**
 * The ad SDK's web hosts: the default one and the one of the media channel (used when the app's
 * settings turn it on). Their addresses are not in the code; both follow the setting that points
 * the app's server URLs (BaseApiConfig.server), and are "" without it.
 */
public class ServerConfig {
    public static final String DEFAULT_HOST = BaseApiConfig.server("");
    public static final String ALT_HOST = DEFAULT_HOST;
    public static final String defaultUrl = DEFAULT_HOST;
    public static final String mediaUrl = ALT_HOST;
}
