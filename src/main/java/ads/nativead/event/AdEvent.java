package ads.nativead.event;

/** Result of an ad preload (AdLoader.enqueueRequest): the ad is cached, or it failed. */
public interface AdEvent {
    void onSuccess();

    void onError(int code, String message);
}
