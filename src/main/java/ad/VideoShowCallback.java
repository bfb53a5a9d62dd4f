/*
 * Extends AdResultCallback with a no-argument hook called when a video is shown.
 */
package ad;

public interface VideoShowCallback extends AdResultCallback {

    void onVideoShow();
}
