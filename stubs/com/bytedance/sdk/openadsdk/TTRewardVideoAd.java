// Stand-in for the Pangle (CSJ) ad SDK (not served): only the members the app calls.
package com.bytedance.sdk.openadsdk;

/** A loaded Pangle reward video (the app only holds it). */
public interface TTRewardVideoAd {
}
