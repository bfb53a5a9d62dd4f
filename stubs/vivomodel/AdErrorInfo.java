// Stand-in for the vivo ad SDK (not served; the app names its classes under these packages): only the members the app calls.
package vivomodel;

/** A vivo ad failure. */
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
}
