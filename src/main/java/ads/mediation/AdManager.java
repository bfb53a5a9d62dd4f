package ads.mediation;

import android.app.Activity;

import sdk.ads.core.data.bean.UserProfile;
import sdk.ads.core.data.bean.CoinInfo;

import java.util.List;

import org.json.JSONObject;

/**
 * Interface for managing Ads.
 */
public interface AdManager {
    /**
     * Initializes the ad manager.
     */
    void initialize(Activity context, String appId);

    /**
     * Gets the current user session.
     */
    UserProfile getSession();

    /**
     * Logs out the user.
     */
    void logout();

    /**
     * Requests an interstitial ad.
     */
    void requestInterstitial(String placementId, int sequenceNumber, String token, RequestCallback callback);

    /**
     * Requests a reward ad.
     */
    void requestReward(String placementId, int sequenceNumber, String token, RequestCallback callback);

    /**
     * Requests a splash ad.
     */
    void requestSplash(String placementId, int sequenceNumber, String token, RequestCallback callback);

    /**
     * Requests a banner ad.
     */
    void requestBanner(String placementId, int sequenceNumber, String token, RequestCallback callback);

    /**
     * Fetches configuration for ads.
     */
    void fetchConfig(int retryCount, boolean useBackup, ConfigCallback callback);

    /**
     * Saves a token.
     */
    void saveToken(String token, String details);

    /**
     * Reports an event.
     */
    void report(String eventName, ReportCallback callback);

    /**
     * Reports an event with additional data.
     */
    void reportData(String eventName, JSONObject data, ReportCallback callback);

    /**
     * Registers a specific report callback.
     */
    void registerCallback(ReportCallback callback);

    /**
     * Sets the authentication callback.
     */
    void setAuthCallback(AuthCallback callback);

    /**
     * Callback for reporting.
     */
    interface ReportCallback {
        /**
         * The success result arrives as a raw string.
         */
        void onReportSuccess(String result);
        /**
         * Failure passes back a UserProfile along with the message, not only text.
         */
        void onReportFailure(UserProfile session, String message);
    }

    /**
     * Callback for fetching configuration.
     */
    interface ConfigCallback {
        /**
         * Configuration is delivered as a list of CoinInfo entries.
         */
        void onConfigLoaded(List<CoinInfo> coinList);
        /**
         * Config errors arrive as plain text with no numeric code.
         */
        void onConfigError(String error);
    }

    /**
     * Callback for requesting ads.
     */
    interface RequestCallback {
        /**
         * Success yields the ad id as a string.
         */
        void onSuccess(String adId);
        /**
         * Failure carries only a message; no error code is given.
         */
        void onFailure(String errorMessage);
    }

    /**
     * Callback for authentication responses.
     */
    interface AuthCallback {
        /**
         * One method covers every outcome: result and errorDetail arrive together in a single
         * call.
         */
        void onAuthResult(String result, String errorDetail);
    }
}
