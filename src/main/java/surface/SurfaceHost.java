package surface;

import android.content.Context;
import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.ClickableItem;
import overlay.FrameScheduler;
import render.danmaku.DanmakuRenderer;
import render.danmaku.LeftwardRenderer;
import touch.TouchListener;

/**
 * The items of the danmaku surface: those waiting for a free place in their row and those on
 * screen. Each frame it lets the scheduler place waiting items at the right edge of their row,
 * then moves and draws the items on screen with their row's renderer and drops those that left.
 */
public class SurfaceHost {
    private final FrameScheduler scheduler = new FrameScheduler();
    private final List<ClickableItem> waiting = new ArrayList<>();
    private final List<ClickableItem> shown = new ArrayList<>();
    private final DanmakuRenderer[] renderers = {new LeftwardRenderer(), new LeftwardRenderer(), new LeftwardRenderer()};
    private boolean muted;
    private boolean locked;
    private TouchListener touchListener;

    public SurfaceHost(Context context) {
    }

    public synchronized void add(int index, ClickableItem item) {
        if (index < 0 || index > waiting.size()) waiting.add(item);
        else waiting.add(index, item);
    }

    public synchronized void setItems(List<ClickableItem> items) {
        waiting.clear();
        shown.clear();
        scheduler.leftItem = null;
        scheduler.rightItem = null;
        waiting.addAll(items);
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
        for (DanmakuRenderer renderer : renderers) renderer.setPaused(muted);
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setTouchListener(TouchListener listener) {
        touchListener = listener;
    }

    /** Draws row 1 or 2 with the given renderer. */
    public void select(DanmakuRenderer renderer, int row) {
        if (row >= 0 && row < renderers.length) renderers[row] = renderer;
    }

    public void resize(int width, int height) {
        scheduler.containerWidth = width;
        scheduler.mode = height / 2;
    }

    public synchronized void draw(Canvas canvas) {
        if (!locked) {
            for (Iterator<ClickableItem> it = waiting.iterator(); it.hasNext(); ) {
                ClickableItem item = it.next();
                scheduler.update(item);
                if (item.isSelected()) {
                    int row = item.getPaddingTop() == 2 ? 1 : 0;
                    item.place(scheduler.containerWidth, row * scheduler.mode, scheduler.mode);
                    shown.add(item);
                    it.remove();
                }
            }
        }
        for (Iterator<ClickableItem> it = shown.iterator(); it.hasNext(); ) {
            ClickableItem item = it.next();
            int row = Math.max(0, Math.min(renderers.length - 1, item.getPaddingTop()));
            renderers[row].draw(canvas, item, scheduler);
            if (!item.isFocusable()) it.remove();
        }
    }

    public synchronized void clear() {
        waiting.clear();
        shown.clear();
    }
}
