// Stand-in for the vivo media splash SDK (not served; the app names it ads.splash / ads.error): only the members the app calls.
package ads.error;

/** A splash failure (also the body of the vivo SDK's videosdk and vivomodel AdErrorInfo). */
public class AdErrorInfo {
    private final int code;
    private final String message;

    public AdErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return code + ":" + message;
    }
}
