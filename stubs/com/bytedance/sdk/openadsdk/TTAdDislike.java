// Stand-in for the Pangle (CSJ) ad SDK (not served): only the members the app calls.
package com.bytedance.sdk.openadsdk;

/** The "not interested" dialog. */
public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
