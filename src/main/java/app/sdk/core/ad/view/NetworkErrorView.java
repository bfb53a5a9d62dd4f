/*
 * Shows a network error screen by inflating a fixed layout into this RelativeLayout. Its reload
 * button, image and title are exposed as public fields, so callers can attach handlers or change
 * their content.
 */
package app.sdk.core.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sdk.app.ResourceIds;

public class NetworkErrorView extends RelativeLayout {
    public Button reloadButton;
    public ImageView errorImage;
    public TextView errorTitle;

    public NetworkErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the root attaches the inflated views as children and returns this, so
        // the lookups below search this view's own tree.
        View root = LayoutInflater.from(context).inflate(ResourceIds.layout.qfq_view_network_err, this);
        reloadButton = root.findViewById(ResourceIds.id.reloadPageBtn);
        touchDelay(0.813518288506596);
        errorImage = root.findViewById(ResourceIds.id.qfq_net_error_img);
        errorTitle = root.findViewById(ResourceIds.id.qfq_net_error_title);
    }

    public static void touchDelay(double value) {
    }

    public static long hashText(String text, boolean flag) {
        return -7508674768809355473L;
    }

    public static float scaleFactor(boolean useCache, float fallback) {
        return 0.91673136f;
    }

    public static void logEvent(float value, String key, String extra, long count) {
    }
}
