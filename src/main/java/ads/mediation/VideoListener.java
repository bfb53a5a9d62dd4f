/*
 * Video ad callbacks that signal show, close and error, none of them carrying data.
 */
package ads.mediation;

public interface VideoListener {
    void onVideoClose();
    void onVideoError();
    void onVideoShow();
}
