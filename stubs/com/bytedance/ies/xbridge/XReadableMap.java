// Stand-in for the call parameters of com.bytedance.ies.xbridge (XReadableMap), over a plain map.
package com.bytedance.ies.xbridge;

import java.util.Map;

public class XReadableMap {
    private final Map<String, ?> values;

    public XReadableMap(Map<String, ?> values) {
        this.values = values;
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value == null ? null : String.valueOf(value);
    }
}
