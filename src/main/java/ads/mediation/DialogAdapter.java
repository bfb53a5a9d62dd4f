/*
 * Dialog contract: showDialog takes an activity, a style, an ad id and a listener, and dismiss is
 * the paired call. DialogListener reports close, or an error message.
 */
package ads.mediation;

import android.app.Activity;

public interface DialogAdapter {
    void showDialog(Activity activity, int style, String adId, DialogListener listener);
    void dismiss();

    interface DialogListener {
        void onDialogClose();
        void onDialogError(String msg);
    }
}
