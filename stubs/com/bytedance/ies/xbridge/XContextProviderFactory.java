// Stand-in for com.bytedance.ies.xbridge's context provider (XContextProviderFactory): what the host
// hands to a bridge method for one call (here the calling WebView).
package com.bytedance.ies.xbridge;

import java.util.HashMap;
import java.util.Map;

public class XContextProviderFactory {
    private final Map<Class<?>, Object> instances = new HashMap<>();

    public <T> void registerHolder(Class<T> type, T instance) {
        instances.put(type, instance);
    }

    @SuppressWarnings("unchecked")
    public <T> T provideInstance(Class<T> type) {
        return (T) instances.get(type);
    }
}
