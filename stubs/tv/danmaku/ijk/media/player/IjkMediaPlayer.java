// Stand-in for ijkplayer's IjkMediaPlayer (tv.danmaku.ijk.media.player), which no registry serves
// and which decodes through native ffmpeg libraries. It decodes nothing: it keeps the player state
// (data source, prepared, playing, position from the clock, duration read through
// MediaMetadataRetriever where the source allows) and calls the listeners the code sets, on the
// main thread as the real player does. Preparing reads the source off the main thread: a file that
// cannot be read, or a URL that does not answer with a body, gives the error listener.
package tv.danmaku.ijk.media.player;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;

public class IjkMediaPlayer implements IMediaPlayer {
    private enum State { IDLE, INITIALIZED, PREPARING, PREPARED, STARTED, PAUSED, STOPPED, END }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private State state = State.IDLE;
    private String dataSource;
    private Surface surface;
    private boolean looping;
    private boolean renderingStarted;
    private long duration;
    private int videoWidth;
    private int videoHeight;
    private long basePosition;
    private long startedAt;
    private OnPreparedListener onPreparedListener;
    private OnInfoListener onInfoListener;
    private OnErrorListener onErrorListener;

    public void setDataSource(String path) throws IOException {
        if (state != State.IDLE) throw new IllegalStateException("setDataSource in state " + state);
        if (path == null) throw new IllegalArgumentException("path is null");
        dataSource = path;
        state = State.INITIALIZED;
    }

    public void setSurface(Surface surface) {
        // The surface is only stored; nothing is ever drawn into it.
        this.surface = surface;
    }

    public void prepareAsync() {
        if (state != State.INITIALIZED && state != State.STOPPED) {
            throw new IllegalStateException("prepareAsync in state " + state);
        }
        state = State.PREPARING;
        String source = dataSource;
        new Thread(() -> {
            boolean readable = readable(source);
            handler.post(() -> {
                // A read that finishes after reset, release or a new data source finds another
                // state or source and is dropped, so a stale result never reaches the listeners.
                if (state != State.PREPARING || !source.equals(dataSource)) return;
                if (!readable) {
                    state = State.IDLE;
                    if (onErrorListener != null) onErrorListener.onError(this, MEDIA_ERROR_UNKNOWN, 0);
                    return;
                }
                readMetadata();
                state = State.PREPARED;
                basePosition = 0;
                if (onPreparedListener != null) onPreparedListener.onPrepared(this);
            });
        }, "IjkMediaPlayer-prepare").start();
    }

    /** Whether the source gives data: a local file that can be read, or a URL that answers with a body. */
    public static boolean readable(String path) {
        if (!isRemote(path)) return new File(stripScheme(path)).canRead();
        try {
            URLConnection connection = new URL(path).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            try (InputStream in = connection.getInputStream()) {
                return in.read() != -1;
            }
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    private void readMetadata() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // If the metadata cannot be read, duration stays 0, so getCurrentPosition never wraps
            // or caps the position and isPlaying keeps answering true while started.
            if (isRemote(dataSource)) retriever.setDataSource(dataSource, new HashMap<>());
            else retriever.setDataSource(stripScheme(dataSource));
            duration = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            videoWidth = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            videoHeight = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        } catch (RuntimeException e) {
            duration = 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    private static long parse(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean isRemote(String path) {
        return path.startsWith("http://") || path.startsWith("https://");
    }

    private static String stripScheme(String path) {
        return path.startsWith("file://") ? path.substring(7) : path;
    }

    public void start() {
        if (state != State.PREPARED && state != State.PAUSED && state != State.STARTED) return;
        if (state != State.STARTED) {
            state = State.STARTED;
            startedAt = SystemClock.uptimeMillis();
        }
        if (!renderingStarted) {
            renderingStarted = true;
            handler.post(() -> {
                if (onInfoListener != null && state == State.STARTED) {
                    onInfoListener.onInfo(this, MEDIA_INFO_VIDEO_RENDERING_START, 0);
                }
            });
        }
    }

    public void pause() {
        if (state == State.STARTED) {
            basePosition = getCurrentPosition();
            state = State.PAUSED;
        }
    }

    public void stop() {
        if (state == State.END) return;
        basePosition = 0;
        state = State.STOPPED;
    }

    public void reset() {
        handler.removeCallbacksAndMessages(null);
        state = State.IDLE;
        dataSource = null;
        duration = 0;
        basePosition = 0;
        renderingStarted = false;
    }

    public void release() {
        reset();
        state = State.END;
        surface = null;
        onPreparedListener = null;
        onInfoListener = null;
        onErrorListener = null;
    }

    public boolean isPlaying() {
        if (state != State.STARTED) return false;
        // When the clock passes the duration, playback is not stopped: there is no completion
        // listener, and the state stays STARTED, so only this answer turns false.
        return looping || duration <= 0 || getCurrentPosition() < duration;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public long getCurrentPosition() {
        long position = basePosition;
        if (state == State.STARTED) position += SystemClock.uptimeMillis() - startedAt;
        // The position follows the clock at normal speed; with looping, duration 10000 and 23000
        // ms elapsed from 0, this gives 23000 % 10000 = 3000.
        if (duration > 0) position = looping ? position % duration : Math.min(position, duration);
        return position;
    }

    public long getDuration() {
        return duration;
    }

    public void seekTo(long msec) {
        basePosition = Math.max(0, msec);
        startedAt = SystemClock.uptimeMillis();
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    /**
     * Volume is ignored in this stub, since it plays no sound.
     */
    public void setVolume(float left, float right) {
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }
}
