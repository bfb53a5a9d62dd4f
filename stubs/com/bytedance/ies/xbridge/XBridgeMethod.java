// Stand-in for the bridge method contract of com.bytedance.ies.xbridge (XBridgeMethod).
package com.bytedance.ies.xbridge;

import java.util.Map;

public interface XBridgeMethod {
    enum Access { PUBLIC, PROTECT, PRIVATE }

    interface Callback {
        void invoke(Map<String, Object> result);
    }
}
