package ad;

/** Events of a feed ad; each does nothing unless overridden (also imported as FeedCallback and AdShowListener). */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdShow() {
    }

    public void onError(int code, String message) {
    }
}
