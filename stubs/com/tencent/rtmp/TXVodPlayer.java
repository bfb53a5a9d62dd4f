// Stand-in for the LiteAV VOD player (com.tencent.rtmp.TXVodPlayer), which no registry serves here
// and which plays through native libraries under a licence. It decodes nothing: it keeps the player
// state (playing, paused, position from the clock, duration read through MediaMetadataRetriever
// where the source allows) and sends the listener the player's events on the main thread:
// 2013 prepared, 2004 play begin, 2006 play end, and, for an address it cannot read (checked off
// the main thread), -2301 network disconnected or -2303 file not found.
package com.tencent.rtmp;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.rtmp.ui.TXCloudVideoView;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import java.util.HashMap;

public class TXVodPlayer {
    public static final int PLAY_EVT_PLAY_BEGIN = 2004;
    public static final int PLAY_EVT_PLAY_END = 2006;
    public static final int PLAY_EVT_VOD_PLAY_PREPARED = 2013;
    public static final int PLAY_ERR_NET_DISCONNECT = -2301;
    public static final int PLAY_ERR_FILE_NOT_FOUND = -2303;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The config is kept but never read: this stub caches nothing.
     */
    private TXVodPlayConfig config;
    private ITXVodPlayListener listener;
    private TXCloudVideoView playerView;
    private String url;
    private boolean autoPlay = true;
    private boolean loop;
    private boolean playing;
    private boolean hardwareDecode;
    private int renderMode;
    private float rate = 1f;
    private long durationMs;
    private int width;
    private int height;
    private long basePosition;
    private long startedAt;
    /** Counts the plays started, so that a read finished after a stop or a new start is dropped. */
    private int play;

    public TXVodPlayer(Context context) {
    }

    public void setConfig(TXVodPlayConfig config) {
        this.config = config;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public boolean enableHardwareDecode(boolean enable) {
        hardwareDecode = enable;
        return true;
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    public void setRate(float rate) {
        basePosition = getCurrentPlaybackTimeMs();
        startedAt = SystemClock.uptimeMillis();
        this.rate = rate;
    }

    /** Returns 0 when the URL is taken, -1 when it is empty. */
    public int startPlay(String url) {
        stopPlay(true);
        if (url == null || url.isEmpty()) return -1;
        this.url = url;
        readMetadata(url);
        int started = play;
        new Thread(() -> {
            boolean readable = IjkMediaPlayer.readable(url);
            handler.post(() -> {
                if (started != play) return;
                if (!readable) {
                    this.url = null;
                    event(url.contains("://") && !url.startsWith("file://") ? PLAY_ERR_NET_DISCONNECT : PLAY_ERR_FILE_NOT_FOUND);
                    return;
                }
                event(PLAY_EVT_VOD_PLAY_PREPARED);
                if (autoPlay) {
                    playing = true;
                    startedAt = SystemClock.uptimeMillis();
                    event(PLAY_EVT_PLAY_BEGIN);
                }
            });
        }, "TXVodPlayer-read").start();
        return 0;
    }

    private void readMetadata(String url) {
        durationMs = 0;
        width = 0;
        height = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (url.startsWith("http")) retriever.setDataSource(url, new HashMap<>());
            else retriever.setDataSource(url);
            durationMs = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            width = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            height = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        } catch (RuntimeException ignored) {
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

    private void event(int code) {
        if (listener != null) listener.onPlayEvent(this, code, new Bundle());
    }

    private long getCurrentPlaybackTimeMs() {
        long position = basePosition;
        if (playing) position += (long) ((SystemClock.uptimeMillis() - startedAt) * rate);
        if (durationMs > 0) position = loop ? position % durationMs : Math.min(position, durationMs);
        return position;
    }

    public boolean isPlaying() {
        // Unlike the real player, which sends PLAY_EVT_PLAY_END by itself, this stub sends it only
        // when a caller polls isPlaying after the clock passes the duration, and never while
        // looping.
        if (playing && !loop && durationMs > 0 && getCurrentPlaybackTimeMs() >= durationMs) {
            playing = false;
            basePosition = durationMs;
            event(PLAY_EVT_PLAY_END);
        }
        return playing;
    }

    public void pause() {
        if (!playing) return;
        basePosition = getCurrentPlaybackTimeMs();
        playing = false;
    }

    public void resume() {
        if (playing || url == null) return;
        playing = true;
        startedAt = SystemClock.uptimeMillis();
    }

    public int stopPlay(boolean clearLastFrame) {
        handler.removeCallbacksAndMessages(null);
        play++;
        playing = false;
        url = null;
        basePosition = 0;
        return 0;
    }

    public void seek(int seconds) {
        basePosition = Math.max(0, seconds * 1000L);
        startedAt = SystemClock.uptimeMillis();
    }

    /** Seconds, as the real player reports. */
    public float getDuration() {
        return durationMs / 1000f;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
