/*
 * Handles the user's dislike choice on a template ad by clearing the container, which takes the ad
 * off screen. Show and cancel are ignored.
 */
package ads.nativead;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public class DislikeListener implements TTAdDislike.DislikeInteractionCallback {
    public final NativeExpressLoadListener loadListener;

    public DislikeListener(NativeExpressLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onSelected(int loadCode, String text, boolean reload) {
        // Any selection clears every child of the container, not only the ad view. The caller's
        // listener is not told.
        loadListener.group.removeAllViews();
    }

    @Override
    public void onCancel() {

    }

    public static String getEmptyText(long labels, float configMap) {
        return "";
    }
}
