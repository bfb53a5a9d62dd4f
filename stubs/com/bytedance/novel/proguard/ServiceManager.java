// Stand-in for the novel SDK's service lookup (com.bytedance.novel.proguard.ServiceManager).
package com.bytedance.novel.proguard;

import java.util.HashMap;
import java.util.Map;

public class ServiceManager {
    public static final ServiceManager instance = new ServiceManager();
    private final Map<String, Object> services = new HashMap<>();

    public Object getService(String name) {
        return services.get(name);
    }

    public void registerService(String name, Object service) {
        services.put(name, service);
    }
}
