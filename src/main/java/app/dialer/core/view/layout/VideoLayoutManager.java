/*
 * While attached, owns a snap helper and a child-attach listener. It records the signed delta of
 * the latest scroll step to tell direction, and on idle resolves the snapped view into the current
 * position.
 */
package app.dialer.core.view.layout;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.StateListener;

/**
 * One page per screen: a LinearLayoutManager with a PagerSnapHelper. The listener hears onReset()
 * when the first page is laid out, onChanged(position, isLast) when a page has settled and
 * onUpdate(forward, position) when a page leaves the screen.
 */
public class VideoLayoutManager extends LinearLayoutManager {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private StateListener stateListener;
    private RecyclerView recyclerView;
    private boolean scrollEnabled = true;
    /**
     * Last scroll step's delta. A value of zero or more counts as moving toward later items; a
     * negative value means moving back.
     */
    private int dragOffset;
    private int currentPosition;

    private final RecyclerView.OnChildAttachStateChangeListener attachListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(@NonNull View view) {
                    // A count of 1 means the first page just went into an empty list. Later pages
                    // attach while the old one is still present, so the count is then 2.
                    if (stateListener != null && getChildCount() == 1) {
                        stateListener.onReset();
                    }
                }

                @Override
                public void onChildViewDetachedFromWindow(@NonNull View view) {
                    if (stateListener != null && recyclerView != null) {
                        // The position may be RecyclerView.NO_POSITION (-1) if the view is no
                        // longer bound to an adapter item.
                        stateListener.onUpdate(dragOffset >= 0, recyclerView.getChildAdapterPosition(view));
                    }
                }
            };

    public VideoLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        // Attaching to a view that already has a different fling listener makes PagerSnapHelper
        // throw IllegalStateException.
        snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(attachListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        // Only the attach listener is removed here. The snap helper and the stored recyclerView
        // stay.
        view.removeOnChildAttachStateChangeListener(attachListener);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Positions are only resolved once scrolling has fully stopped.
        if (state != RecyclerView.SCROLL_STATE_IDLE) return;
        View snapView = snapHelper.findSnapView(this);
        if (snapView == null) return;
        currentPosition = getPosition(snapView);
        // Requiring exactly one child skips the report while a neighbour is still partly laid out.
        // Example: with 5 items, settling on index 4 reports (4, true).
        if (stateListener != null && getChildCount() == 1) {
            stateListener.onChanged(currentPosition, currentPosition == getItemCount() - 1);
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Stored before super runs, so the direction is already known when pages detach during
        // this step.
        dragOffset = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        dragOffset = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public boolean canScrollVertically() {
        // RecyclerView checks this before touch scrolling and flinging, so disabling it freezes
        // user paging.
        return scrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollEnabled && super.canScrollHorizontally();
    }

    public void setStateListener(StateListener listener) {
        stateListener = listener;
    }

    public void setScrollEnabled(boolean enabled) {
        scrollEnabled = enabled;
    }

    /** The page on screen, else the one that settled last. */
    public int getCurrentPosition() {
        View snapView = snapHelper.findSnapView(this);
        return snapView == null ? currentPosition : getPosition(snapView);
    }
}
