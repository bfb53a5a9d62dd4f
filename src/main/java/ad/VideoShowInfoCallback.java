/*
 * Extends AdResultCallback with a video-shown hook that receives a bid information string.
 */
package ad;

public interface VideoShowInfoCallback extends AdResultCallback {

    void onVideoShow(String bidInfo);
}
