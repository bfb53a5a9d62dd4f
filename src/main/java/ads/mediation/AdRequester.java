package ads.mediation;

import android.app.Activity;

/** Opens a reward pop window page and hands back how it was left. */
public interface AdRequester {
    void load(Activity activity, int type, String key, RequestCallback callback);

    void destroy();

    interface RequestCallback {
        /** Closed without the reward. */
        void onDialogClose();

        /** Left through its button: the request id and the page's result. */
        void onSuccess(String requestId, String result);
    }
}
