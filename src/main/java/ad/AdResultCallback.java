package ad;

/** Result of a video ad: shown to the end (success, with the ad's extra) or not; a skip is reported apart. */
public interface AdResultCallback {
    void onResponse(boolean success, String extra);

    void onVideoSkip();
}
