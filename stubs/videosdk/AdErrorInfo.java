// Stand-in for the vivo ad SDK (not served; the app names its classes under these packages): only the members the app calls.
package videosdk;

/** A vivo ad failure; its body is ads.error.AdErrorInfo's. */
public class AdErrorInfo extends ads.error.AdErrorInfo {
    public AdErrorInfo(int code, String message) {
        super(code, message);
    }
}
