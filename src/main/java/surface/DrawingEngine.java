package surface;

import android.graphics.Canvas;

import ads.api.AdPool;

/**
 * Runs the danmaku frames: a background thread asks the view for one frame after another (about
 * 60 a second) while not paused; each frame draws the surface.
 */
public class DrawingEngine {
    private final SurfaceHost surfaceHost;
    private final AdPool adPool;
    private volatile boolean running;
    private volatile boolean paused;
    private Thread thread;

    public DrawingEngine(SurfaceHost surfaceHost, AdPool adPool) {
        this.surfaceHost = surfaceHost;
        this.adPool = adPool;
    }

    public synchronized void start() {
        if (running) return;
        running = true;
        thread = new Thread(() -> {
            while (running) {
                if (!paused) adPool.resume();
                try {
                    Thread.sleep(16);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "danmaku");
        thread.setDaemon(true);
        thread.start();
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void draw(Canvas canvas) {
        surfaceHost.draw(canvas);
    }

    public synchronized void release() {
        running = false;
        if (thread != null) thread.interrupt();
        thread = null;
    }
}
