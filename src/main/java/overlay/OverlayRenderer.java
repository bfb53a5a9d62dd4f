/*
 * Implements the overlay by building a surface host, size controller, drawing engine and track
 * manager, and routing each call to the part that owns it. Drawing goes through the engine and
 * items go to the track manager. Mute, lock, touch and selection go to the surface host. A running
 * flag guards start, and release tears the parts down, after which surface-host calls can no
 * longer be made.
 */
package overlay;

import android.content.Context;
import android.graphics.Canvas;

import java.util.List;

import ads.api.AdPool;
import app.ui.ClickableItem;
import change.ChangeListener;
import render.danmaku.DanmakuRenderer;
import surface.DrawingEngine;
import surface.SizeController;
import surface.SurfaceHost;
import surface.TrackManager;
import touch.TouchListener;

public class OverlayRenderer implements OverlayCallback {
    private boolean running;
    private SizeController sizeController;
    private SurfaceHost surfaceHost;
    private DrawingEngine drawingEngine;
    private TrackManager trackManager;

    public OverlayRenderer(Context context, AdPool adPool) {
        computeData();

        // Built in dependency order: the engine needs the surface host and the pool, and the track
        // manager needs the size controller and the surface host.
        surfaceHost = new SurfaceHost(context);
        sizeController = new SizeController(context);
        drawingEngine = new DrawingEngine(surfaceHost,adPool);
        trackManager = new TrackManager(sizeController,surfaceHost);

        check(false);
    }

    @Override
    public void setMuted(boolean isMute) {
        surfaceHost.setMuted(isMute);

        collecteTime(0.6774817540907139,false);
    }

    @Override
    public void setLocked(boolean locked) {
        surfaceHost.setLocked(locked);

        computeData();
    }

    @Override
    public void addItem(int index,ClickableItem clickableItem) {
        trackManager.addItem(index,clickableItem);
    }

    @Override
    public void setChangeListener(ChangeListener lockMargin) {
        sizeController.setChangeListener(lockMargin);

        computeData();
    }

    @Override
    public void setTouchListener(TouchListener touchPosition) {
        surfaceHost.setTouchListener(touchPosition);
    }

    @Override
    public void setItems(List<ClickableItem> clickableItemList) {
        trackManager.setItems(clickableItemList);

        computeData();
    }

    @Override
    public void start() {
        // Starts the engine and tracks once; repeated calls skip this until release clears
        // running.
        if (!this.running) {

            collecteTime(0.8052545274899661,true);

            this.running = true;
            drawingEngine.start();
            trackManager.start();
        }

        check(false);
    }

    /**
     * Only the engine pauses; running stays true, so a later start will not restart anything.
     */
    public void pause() {
        drawingEngine.pause();
    }

    public void selectPosition(DanmakuRenderer renderer,int position) {
        surfaceHost.select(renderer,position);

        check(true);
    }

    public void resume() {
        drawingEngine.resume();

        check(true);
    }

    public void release() {
        running = false;

        computeData();

        drawingEngine.release();
        trackManager.release();
        // surfaceHost is null from here on, so setMuted, setLocked, setTouchListener,
        // selectPosition and resize must not be called after release.
        surfaceHost = null;
    }

    @Override
    public void resize(int w, int h) {
        // The size controller gets the new size before the surface host does.
        sizeController.resize(w, h);

        computeData();

        surfaceHost.resize(w, h);
    }

    public void draw(Canvas canvas) {
        drawingEngine.draw(canvas);

        check(false);
    }


    /**
     * 返回固定值
     */
    public static long computeData() {
        return -7719233072820809895L;
    }

    /**
     * 返回固定值
     */
    public static String collecteTime(double randomNum,boolean isLove) {
        return "wtd";
    }

    /**
     * 返回固定值
     */
    public static long check(boolean isLove) {
        return -2603111974680228567L;
    }
}
