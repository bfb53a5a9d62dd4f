package app.danmu.control;

import android.graphics.Canvas;

import java.util.List;

import app.danmu.view.DanMuView;
import app.ui.ClickableItem;
import overlay.OverlayRenderer;
import touch.TouchListener;

/**
 * Drives a DanMuView through its overlay renderer: starts and stops the frames, hands it items,
 * and draws each frame at the view's current size.
 */
public class DanMuController {
    private final DanMuView view;
    private OverlayRenderer renderer;
    private boolean running;
    private int width = -1;
    private int height = -1;

    public DanMuController(DanMuView view) {
        this.view = view;
        renderer = new OverlayRenderer(view.getContext(), view);
    }

    public void setListener(TouchListener listener) {
        renderer.setTouchListener(listener);
    }

    /** Starts the frames (again after pause()). */
    public void reload() {
        renderer.start();
        renderer.resume();
        running = true;
    }

    public void pause() {
        renderer.pause();
        running = false;
    }

    public boolean isRunning() {
        return running;
    }

    public void setMuted(boolean muted) {
        renderer.setMuted(muted);
    }

    public void insertItem(int index, ClickableItem item) {
        renderer.addItem(index, item);
    }

    public void setEnabled(boolean enabled) {
        renderer.setLocked(!enabled);
    }

    public void replaceAll(List<ClickableItem> items) {
        renderer.setItems(items);
    }

    /** Lays the surface out again at the view's size with the next frame. */
    public void refresh() {
        width = -1;
        height = -1;
    }

    public void drawBackground(Canvas canvas) {
        if (view.getWidth() != width || view.getHeight() != height) {
            width = view.getWidth();
            height = view.getHeight();
            renderer.resize(width, height);
        }
    }

    public void drawForeground(Canvas canvas) {
        renderer.draw(canvas);
    }

    public void release() {
        running = false;
        renderer.release();
    }
}
