// Stand-in for the GroMore mediation SDK (not served): only the members the app calls.
package com.bytedance.msdk.api.v2.ad.custom.nativeAd;

import com.bytedance.msdk.api.v2.ad.custom.base.GMCustomBaseAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

/** Base of a custom nativeAd adapter; GroMore calls load on a worker thread and showAd once the load succeeded. */
public abstract class GMCustomNativeAdapter extends GMCustomBaseAdapter<GMAdSlotNative> {
}
