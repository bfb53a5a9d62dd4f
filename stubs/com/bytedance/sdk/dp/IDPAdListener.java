// Stand-in for the content SDK's ad event listener (com.bytedance.sdk.dp.IDPAdListener); the
// stand-in widgets show no ads, so it has no callbacks.
package com.bytedance.sdk.dp;

public abstract class IDPAdListener {
}
