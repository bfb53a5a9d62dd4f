/*
 * The bubble is built on the first show and then reused: a wrap-content PopupWindow holding a
 * white 11sp text on a red background with 4dp padding. show places it just above the anchor, and
 * dismiss acts only while it is showing. The title is read only when the window is built, so a
 * setTitle after the first show does not change the text.
 */
package tips;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A tip bubble shown above a bottom tab.
 */
public class TabTipPopup {
    private final Context context;
    private final String channel;
    private String title;
    private PopupWindow window;

    public TabTipPopup(Context context, String channel) {
        this.context = context;
        this.channel = channel;
    }

    public TabTipPopup setTitle(String title) {
        this.title = title;
        return this;
    }

    public void show(View anchor) {
        if (window == null) {
            TextView text = new TextView(context);
            text.setText(title);
            text.setTextColor(Color.WHITE);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            text.setBackgroundColor(0xFFE53935);
            // Converts 4dp to pixels using the display density, for example 8px at density 2.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics());
            text.setPadding(padding, padding, padding, padding);
            window = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Shows only if the bubble is not already showing and the anchor is attached to a window,
        // meaning it has a non-null window token.
        if (!window.isShowing() && anchor.getWindowToken() != null) {
            // The popup has not been laid out yet, so it is measured unconstrained to learn its
            // height for the offset below.
            window.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            // showAsDropDown puts the popup under the anchor. The y offset lifts it by the
            // anchor's height plus its own, so its bottom meets the anchor's top; for example, an
            // anchor of 120px and a bubble of 40px give an offset of -160.
            window.showAsDropDown(anchor, 0, -anchor.getHeight() - window.getContentView().getMeasuredHeight());
        }
    }

    public void dismiss() {
        if (window != null && window.isShowing()) {
            window.dismiss();
        }
    }
}
