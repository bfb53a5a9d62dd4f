package app.api.base;

import android.text.TextUtils;

/**
 * The server addresses of the app. Each URL keeps its path; the setting SERVER_SETTING (a system
 * property such as "http://127.0.0.1:18080"), when set, replaces its scheme, host and port, so a
 * run or test points every server URL at another server without touching the code.
 */
public class BaseApiConfig {
    public static final String SERVER_SETTING = "app.server";

    public static String getHost() {
        return server("https://server.example/");
    }

    public static String getHostUrl() {
        return server("https://server.example/");
    }

    public static String getApiUrl() {
        return server("https://server.example/api/");
    }

    public static String getH5Url() {
        return server("https://server.example/h5/");
    }

    public static String getWeChatBaseUrl() {
        return server("https://server.example/api/");
    }

    /**
     * The URL with the origin of the setting (a URL without scheme and host, such as "", becomes
     * the setting's root), or unchanged when the setting is empty.
     */
    public static String server(String url) {
        String origin = System.getProperty(SERVER_SETTING);
        if (TextUtils.isEmpty(origin) || url == null) {
            return url;
        }
        int start = url.indexOf("://");
        int slash = start < 0 ? -1 : url.indexOf('/', start + 3);
        String path = slash < 0 ? "/" : url.substring(slash);
        return origin.replaceAll("/+$", "") + path;
    }
}
