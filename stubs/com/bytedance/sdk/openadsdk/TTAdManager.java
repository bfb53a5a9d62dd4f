// Stand-in for the Pangle (CSJ) ad SDK (not served): only the members the app calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Makes ad loaders. */
public interface TTAdManager {
    TTAdNative createAdNative(Context context);
}
