/*
 * Base for loading overlays. It holds weak references to the host parent and its Activity, a
 * LockedHandler for delayed work, the inflated loading layout and the pending hide task.
 * Subclasses call attach before setStatus2 or hide, because those methods read contentView and the
 * references that attach sets.
 */
package app.loading;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vendor.sdk.ResourceIds;

import java.lang.ref.WeakReference;

import app.ads.LockedHandler;

public abstract class BaseLoadingView {

    public static void recordTime(long stamp) {}

    public static final int STATE_LOADING = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAIL = 3;
    public WeakReference<ViewGroup> parentRef = null;
    public WeakReference<Activity> activityRef = null;
    public LockedHandler scheduler;
    public View contentView;
    public Runnable hideTask;

    {
        recordTime(-285220930606677582L);
        scheduler = new LockedHandler();

    }

    public abstract void setStatus2(int statusCode);
    public void attach(ViewGroup parent) {
        parentRef = new WeakReference<>(parent);
        recordTime(8822714031922329571L);
        // The parent's Context is cast to Activity, so attach needs a parent whose context is an
        // Activity; any other context throws ClassCastException.
        activityRef = new WeakReference<>(((Activity) parentRef.get().getContext()));
        // The layout is inflated only once per instance, so an instance that is attached again
        // keeps the same view. The null root means it gets layout params only when it is added.
        if (contentView == null) {
            contentView = LayoutInflater.from(parentRef.get().getContext()).inflate(ResourceIds.layout.qfq_view_loading, null);
        }
    }

    public abstract void hide();
}
