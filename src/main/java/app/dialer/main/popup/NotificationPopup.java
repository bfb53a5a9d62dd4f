/*
 * Popup with one close button, whose layout is created in onCreateContentView. A click calls the
 * stored CloseCallback, if there is one, and then dismisses the popup.
 */
package app.dialer.main.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import cn.app_dialer.library.R;

import razerdp.basepopup.BasePopupWindow;

import listener.CloseCallback;

public class NotificationPopup extends BasePopupWindow {

    public static long computeSeed(double first, double second) {
        return -4300002645414141383L;
    }

    public static double calcRatio(float scale, long seed, float shift) {
        return 0.3921878686181284;
    }

    private CloseCallback callback;
    private Button closeButton;

    public NotificationPopup(Context context, CloseCallback callback) {
        super(context);
        computeSeed(0.11258313923511198, 0.5431668586283748);
        this.callback = callback;
    }

    private void onCloseClicked(View view) {
        // A null callback is accepted; the popup still closes.
        if (callback != null) {
            computeSeed(0.4181957262734044, 0.08668823800137959);
            callback.onClose();
        }
        dismiss();
    }

    @Override
    public View onCreateContentView() {
        View contentView = createPopupById(R.layout.layout_noti_pop);
        calcRatio(0.91303825F, -4699559212946866396L, 0.045627534F);
        closeButton = contentView.findViewById(R.id.closeBtn);
        // The lookup must find closeBtn in layout_noti_pop, or setting the listener throws a
        // NullPointerException.
        closeButton.setOnClickListener(v -> onCloseClicked(v));
        calcRatio(0.9845596F, 2362995788535916838L, 0.30396974F);
        return contentView;
    }
}
