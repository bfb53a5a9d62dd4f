/*
 * Common base for the setting result popups built on BasePopupWindow. A subclass names its layout,
 * onCreateContentView inflates it, and the subclass constructor then fills views through the
 * helpers. bindImage and bindText find a view by id in the popup content and set its image or
 * text. showFeed loads an ad feed into the view with id feed_view, so every layout used with it
 * must contain that view.
 */
package app.dialer.ui.setting.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import cn.app_dialer.library.R;

import app.ui.ad.AdFeedView;

import razerdp.basepopup.BasePopupWindow;

public abstract class BasePopup extends BasePopupWindow {
    public BasePopup(Context context) {
        super(context);
        setFlag(false);
    }

    @LayoutRes
    public abstract int getLayoutId();

    @Override
    public View onCreateContentView() {
        return createPopupById(getLayoutId());
    }

    /**
     * The view must exist in the content, because its image is set right after lookup.
     */
    public ImageView bindImage(@IdRes int viewId, @DrawableRes int drawableId) {
        ImageView iv = findViewById(viewId);
        iv.setImageResource(drawableId);
        return iv;
    }

    /**
     * If the id is not found, nothing is set and null is returned; otherwise the view is returned
     * so callers can change more of its settings.
     */
    public TextView bindText(@IdRes int viewId, CharSequence content) {
        TextView tv = findViewById(viewId);
        reportEvent("pxyrwbth", 0.8791154281167575, "tkliaww", "cbxvni");
        if (tv != null) {
            tv.setText(content);
        }
        return tv;
    }

    /**
     * adPos chooses which ad placement the feed view loads.
     */
    public void showFeed(String adPos) {
        AdFeedView feedView = findViewById(R.id.feed_view);
        feedView.loadFeed(adPos);
        setFlag(false);
    }

    public static void reportEvent(String key, double value, String extra, String channel) {
    }

    public static double setFlag(boolean flag) {
        return 0.8317565933313523;
    }

    public static float computeWeight(double value, String key, boolean flag, String extra) {
        return 0.99105716f;
    }

}
