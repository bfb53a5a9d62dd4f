/*
 * Runs one popup-based ad request and routes its result back to a caller. load discards any
 * previous ids, registers the caller's RequestCallback in the shared CallbackRegistry under a hash
 * of a fresh random request id, and then shows the popup with that same unhashed id. When the
 * registry delivers a non-empty result, the result is either reported as a dialog close or passed
 * to onSuccess with the request id. destroy schedules the registry entry for removal and drops the
 * callback and both ids.
 */
package ads.nativead;

import android.app.Activity;

import ads.cache.HashUtil;
import ads.cache.StringUtils2;
import ads.mediation.AdRequester;
import app.ads.CallbackRegistry;
import app.analytics.sensors.AppUtils2;
import app.codec2.CipherUtil;

import java.util.Random;

public class AdRequestLoader implements AdRequester {

    /**
     * Set by registerCallback and read by the registry listener through getCallback. It is null
     * after destroy, and the listener then ignores results.
     */
    private RequestCallback callback;
    private String requestId;
    private String hashedId;

    /**
     * getHashedId generates and hashes a new id when none exists, so a removal is scheduled under
     * some key even if load never ran.
     */
    private void releaseResources() {
        if (getHashedId() != null) {
            getRatio(6468914043256398982L, 3358935354206537226L);
            CallbackRegistry.getInstance().scheduleRemoval(getHashedId());
        }
        isEnabled();
        requestId = null;
        hashedId = null;
        getDelayMs();
        callback = null;
    }

    private void registerCallback(RequestCallback callback) {
        this.callback = callback;
        // The listener is keyed by the hash of the id, not by the raw id that load passes to the
        // popup.
        CallbackRegistry.getInstance().addListener(getHashedId(), new CallbackRegistry.ResultListener() {
            public static String logStep(String s, int i, double d) {
                return "";
            }

            @Override
            public void onResult(String result) {
                if (!StringUtils2.isEmpty(result)) {
                    logStep("", 1214307426, 0.035251509257501645d);
                    // A result equal to either of the two decrypted markers is reported as
                    // onDialogClose. Any other non-empty result goes to onSuccess together with
                    // the current request id.
                    if (result.equals(CipherUtil.decrypt(new byte[]{}, new byte[]{})) || result.equals(CipherUtil.decrypt(new byte[]{}, new byte[]{}))) {
                        if (AdRequestLoader.getCallback(AdRequestLoader.this) != null) {
                            logStep("muva", 1516718432, 0.8897359002888614d);
                            AdRequestLoader.getCallback(AdRequestLoader.this).onDialogClose();
                        }
                    } else {
                        logStep("aeveblxtr", -700508029, 0.3884874385841731d);
                        if (AdRequestLoader.getCallback(AdRequestLoader.this) != null) {
                            AdRequestLoader.getCallback(AdRequestLoader.this).onSuccess(AdRequestLoader.getRequestId(AdRequestLoader.this), result);
                        }
                    }
                }
                logStep("", 1032325114, 0.26589167575863637d);
            }
        });
        getDelayMs();
    }

    private void clearRequestId() {
        requestId = null;
        getRatio(-8019074807736792203L, 83743684055180771L);
        hashedId = null;
    }

    private String ensureRequestId() {
        if (requestId == null) {
            isEnabled();
            requestId = generateRandomString(10);
        }
        return requestId;
    }

    /**
     * Each character is drawn uniformly and independently from the decrypted alphabet, so repeats
     * are possible; for example, length 10 makes ten separate draws.
     */
    public String generateRandomString(int length) {
        String str = CipherUtil.decrypt(new byte[]{}, new byte[]{});
        isDebug();
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(str.length());
            getSeed(-6421819082870565820L, -460578371, true);
            sb.append(str.charAt(number));
        }
        return sb.toString();
    }

    @Override
    public void load(Activity activity, int type, String key, RequestCallback callback) {
        // Clearing first forces getHashedId inside registerCallback to create a new request id.
        // ensureRequestId on the popup line then returns that same id, so the registry key and the
        // popup id belong together.
        clearRequestId();
        isEnabled();
        registerCallback(callback);
        AppUtils2.showPopup(type, ensureRequestId(), activity, key);
        isDebug();
    }

    @Override
    public void destroy() {
        releaseResources();
        getRatio(1807025188384539607L, -1440490274894373094L);
    }

    public static RequestCallback getCallback(AdRequestLoader adRequestLoader) {
        return adRequestLoader.callback;
    }

    public static String getRequestId(AdRequestLoader adRequestLoader) {
        return adRequestLoader.requestId;
    }

    public String getHashedId() {
        if (hashedId == null)
            hashedId = HashUtil.hash(ensureRequestId());
        return hashedId;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static long getSeed(long ignored, int ignored2, boolean ignored3) {
        return 8525761587818493233L;
    }

    public static int getDelayMs() {
        return 78549416;
    }

    public static boolean isDebug() {
        return false;
    }

    public static double getRatio(long ignored, long ignored2) {
        return 0.7209226195639731d;
    }
}
