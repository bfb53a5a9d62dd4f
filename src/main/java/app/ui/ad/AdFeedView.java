package app.ui.ad;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.AdListener;

import app.ads.mediator.AdLoaderHelper;

/**
 * A container in a dialog or popup that shows a feed ad of the ad code it is given.
 */
public class AdFeedView extends FrameLayout {
    private String adCode;

    public AdFeedView(@NonNull Context context) {
        super(context);
    }

    public AdFeedView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AdFeedView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the feed ad of this ad code. */
    public void loadFeed(String adCode) {
        this.adCode = adCode;
        reset();
    }

    /** Same as loadFeed: the popups call it while they build. */
    public void prepareAd(String adCode) {
        loadFeed(adCode);
    }

    /** Drops the ad shown and loads a fresh one of the same code, when one was given. */
    public void reset() {
        removeAllViews();
        if (adCode == null || !(getContext() instanceof Activity)) {
            return;
        }
        AdLoaderHelper.loadFeedAdInGroup((Activity) getContext(), this, adCode, new AdListener() {
        });
    }
}
