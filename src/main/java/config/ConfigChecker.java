package config;

import ads.cache.StringUtils2;

/**
 * Checks of values that the server's config answers carry.
 */
public class ConfigChecker {

    /** A value is invalid when it is missing or blank. */
    public static boolean isInvalid(String value) {
        return StringUtils2.isBlank(value);
    }
}
