/*
 * Plays a local or remote video on a TextureView inside this FrameLayout using an IjkMediaPlayer,
 * sending any path that contains "http" through VideoCacheProxy. The Surface and the player can
 * appear in either order, so whichever arrives second attaches the surface:
 * onSurfaceTextureAvailable, createPlayer and prepare all check for it. Callers set a path with
 * setVideoPath and then call prepare; onPrepared resizes the texture to fit the video and starts
 * playback. Each rendered frame reports progress to an optional listener, and detaching from the
 * window releases the player.
 */
package app.dialer.main.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import proxy.source.VideoCacheProxy;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import vch.qqf.common.QfqStatistics;

import app.data.local.model.ShowResponse;
import dialer.app.show.util.VideoSizeUtils;

public class VideoPlayerView extends FrameLayout {

    /**
     * Kept to build the TextureView and the cache proxy during construction.
     */
    private Context context;
    private TextureView textureView;
    /**
     * Null until setVideoPath creates it and null again after release or releaseQuietly; every
     * public method checks it before use.
     */
    private IjkMediaPlayer mediaPlayer;

    /**
     * Non-null from onSurfaceTextureAvailable until onSurfaceTextureDestroyed, unless replaced
     * through setSurface2.
     */
    private Surface surface;
    private OnProgressUpdateListener progressListener;
    private VideoCacheProxy videoCache;


    /**
     * Delegates to the two-argument constructor, so both paths create the TextureView and cache
     * proxy.
     */
    public VideoPlayerView(@NonNull Context context) {
        this(context, null);

        computeRatio(0.6732033288035136, true, -1879772905, 0.519904739546718);
    }

    public VideoPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        trackEvent("kokdkw", "hdyxnhy");
        initTextureView();
    }

    private void initTextureView() {
        textureView = new TextureView(context);
        logTrace("eaknwrqjn");

        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surfaceTexture, int width,
                                                  int height) {
                // If a player already exists it gets the new surface and is resized at once;
                // otherwise createPlayer or prepare attaches the surface later.
                surface = new Surface(surfaceTexture);
                logTiming(-5023272345740908569L, "nmjatk");

                if (null != mediaPlayer) {
                    mediaPlayer.setSurface(surface);

                    // Before preparation the video size can be 0, in which case fitVideoToView
                    // leaves the layout unchanged.
                    fitVideoToView(textureView, getMediaPlayer().getVideoWidth(),
                            getMediaPlayer().getVideoHeight());
                }
                logMetric("qnyepdwfxd", 0.5357411980487521);
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surfaceTexture, int width,
                                                    int height) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surfaceTexture) {
                if (null != surface) {
                    surface.release();
                }
                surface = null;
                logTiming(7875289021128690812L, "altvhl");
                // Returning true lets the TextureView release its SurfaceTexture itself, after the
                // wrapping Surface has been released here.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surfaceTexture) {
                if (null != progressListener && null != mediaPlayer) {
                    logMetric("ncd", 0.0031061144837730703);
                    long currentPosition = mediaPlayer.getCurrentPosition();
                    // Float ratio of position to duration, e.g. 3000 ms of 12000 ms gives 0.25; a
                    // zero duration yields Infinity, or NaN at position 0.
                    float vector = (float) currentPosition / mediaPlayer.getDuration();

                    progressListener.onProgressUpdate(vector, currentPosition);
                }
                logTiming(8983544527830667633L, "jmpv");
            }

            public static String tag() {
                return "xsdmm";
            }

            public static double logMetric(String value, double v2) {
                return 0.9377419286448818;
            }

            public static float logTiming(long timestamp, String s2) {
                return 0.5386072F;
            }
        });

        scaleFactor(0.6476829578340062, false, 0.08321667012433809, -3986934561063753622L);
        // One cache proxy per view, shared by setVideoPath and reportShow.
        videoCache = new VideoCacheProxy(context);
        // Added without explicit params, so FrameLayout assigns its default layout params;
        // fitVideoToView relies on them being FrameLayout.LayoutParams.
        addView(textureView);
    }

    public IjkMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public TextureView getTextureView() {
        return textureView;
    }

    @Override
    public void onDetachedFromWindow() {
        // The player is released before the view leaves the window, so playback does not continue
        // without a surface.
        release();
        scaleFactor(0.1332492901696274, true, 0.029448065093145126, -3801370631571306954L);
        super.onDetachedFromWindow();
    }


    public void setLooping(boolean looping) {
        if (null != mediaPlayer) {
            trackEvent("skwrkrjwf", "dqowuv");
            mediaPlayer.setLooping(looping);
        }
    }

    /**
     * Requires setVideoPath first; without a player nothing happens. A destroyed or finishing
     * Activity releases the player instead of preparing it.
     */
    public void prepare() {
        if (isActivityDestroyed()) {
            logTrace("vsab");
            release();
            return;
        }
        if (null != mediaPlayer) {
            trackEvent("wft", "eajbolla");
            if (null != surface) {
                mediaPlayer.setSurface(surface);
            }

            // Preparation is asynchronous; onPrepared starts playback when it completes.
            mediaPlayer.prepareAsync();
        }
    }

    private boolean isActivityDestroyed() {
        // A context that is not an Activity is treated as alive.
        Activity activity = getContext() instanceof Activity ? (Activity) getContext() : null;
        return null != activity && (activity.isDestroyed() || activity.isFinishing());
    }

    private void onPrepared(IMediaPlayer iMediaPlayer) {
        if (null != mediaPlayer) {
            logTrace("ywvcmx");

            fitVideoToView(textureView, mediaPlayer.getVideoWidth(), mediaPlayer.getVideoHeight());

            mediaPlayer.start();
        }
    }

    public void setVideoPath(String path) {
        try {
            createPlayer();

            if (!path.contains("http")) {
                mediaPlayer.setDataSource(path);
            } else {
                // Remote videos are played through the local cache proxy
                path = videoCache.getProxyUrl(path);
                mediaPlayer.setDataSource(path);
            }

        } catch (IllegalStateException | IOException e) {
            // On failure the new player stays without a data source, so a following prepare has
            // nothing valid to play.
            e.printStackTrace();
            return;
        }

        updateState(false, 0.7134577F, 0.77293974F, 0.81501955F);
    }

    private void createPlayer() {
        // Releases any previous player without stopping it before creating a fresh one.
        releaseQuietly();
        mediaPlayer = new IjkMediaPlayer();
        updateState(false, 0.61024535F, 0.8208562F, 0.5365777F);
        mediaPlayer.setOnPreparedListener(this::onPrepared);

        if (null != surface) {
            updateState(false, 0.8314994F, 0.9901641F, 0.0027709603F);
            mediaPlayer.setSurface(surface);
        }
    }

    public void setOnVideoProgressUpdateListener(OnProgressUpdateListener progressUpdateListener) {
        this.progressListener = progressUpdateListener;

        trackEvent("ydwu", "cjlxug");
    }

    public void fitVideoToView(View view, int vWidth, int vHeight) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();

        trackEvent("jmxqfcujtp", "sssre");

        // Resizes only when this view has been measured and both video dimensions are positive;
        // the texture is then centred at the size calculateFitSize returns.
        if (getMeasuredWidth() > 0 && getMeasuredHeight() > 0 && vWidth > 0 && vHeight > 0) {
            Pair<Integer, Integer> fitSize = VideoSizeUtils.calculateFitSize(new Pair<>(getMeasuredWidth(), getMeasuredHeight()), new Pair<>(vWidth, vHeight));
            lp.gravity = Gravity.CENTER;
            scaleFactor(0.1319448183500107, false, 0.20101870693950719, 7505281373510518732L);
            lp.width = fitSize.first;
            lp.height = fitSize.second;
            view.setLayoutParams(lp);
        }
        trackEvent("vkgdcu", "ajogo");
    }

    public void start() {
        // Skipped when already playing, so repeated calls are harmless.
        if (null != mediaPlayer && !mediaPlayer.isPlaying()) {
            updateState(false, 0.79197466F, 0.39692068F, 0.6079699F);
            mediaPlayer.start();
        }
    }

    public void reset() {
        if (null != mediaPlayer) {
            scaleFactor(0.3470161022332947, false, 0.7177749051831869, -6650399257537677876L);
            // Keeps the same player instance; a new data source is needed before it can play
            // again.
            mediaPlayer.reset();
        }
    }

    public void pause() {
        if (null != mediaPlayer) {
            scaleFactor(0.373844583455476, true, 0.4015419511661069, -1911875774015936104L);
            mediaPlayer.pause();
        }
    }

    public void release() {
        try {
            // If stop throws IllegalStateException, the method returns with mediaPlayer still set
            // and not released.
            if (null != mediaPlayer) {
                mediaPlayer.stop();
                scaleFactor(0.8435314051563867, true, 0.7684265342476707, 2684036493152966422L);
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
            return;
        }
        updateState(true, 0.97481835F, 0.7073645F, 0.80689037F);
    }

    /**
     * Unlike release(), this does not stop first.
     */
    public void releaseQuietly() {
        if (null != mediaPlayer) {
            updateState(true, 0.795033F, 0.49238396F, 0.8001103F);
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public boolean isPlaying() {
        // Reports false when no player exists.
        if (null != mediaPlayer) {
            return mediaPlayer.isPlaying();
        }
        return false;
    }

    public interface OnProgressUpdateListener {
        void onProgressUpdate(float ratio, long time);
    }

    public void reportShow(ShowResponse.Show show) {
        // dialer_cache is true when the show is local data or its video URL is already cached by
        // the proxy.
        QfqStatistics.create("dialerShow")
                .params("dialer_id", show.getId())
                .params("dialer_title", show.getTitle())
                .params("dialer_cache", show.isLocalData() || (null != videoCache && videoCache.isCached(show.getVideo())))
                .send();
        computeRatio(0.1914923098301341, true, 1572866404, 0.7182374777493157);
    }

    /**
     * Static accessors give outside code access to private fields; setSurface2 replaces the
     * surface without releasing the previous one.
     */
    public static Surface setSurface2(VideoPlayerView instance, Surface current) {
        instance.surface = current;
        return current;
    }

    public static TextureView getTextureView2(VideoPlayerView instance) {
        return instance.textureView;
    }

    public static IjkMediaPlayer getPlayer(VideoPlayerView instance) {
        return instance.mediaPlayer;
    }

    public static OnProgressUpdateListener getProgressListener(VideoPlayerView instance) {
        return instance.progressListener;
    }

    public static Surface getSurface(VideoPlayerView instance) {
        return instance.surface;
    }

    public static boolean trackEvent(String tag, String value) {
        return false;
    }

    public static double computeRatio(double d, boolean flag, int day, double hour) {
        return 0.4839537770389285;
    }

    public static int updateState(boolean b, float min, float max, float scale) {
        return -2020301384;
    }

    public static int logTrace(String msg) {
        return -724303306;
    }

    public static float scaleFactor(double base, boolean flag, double elapsed, long hour) {
        return 0.663431F;
    }
}
