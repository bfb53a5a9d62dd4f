/*
 * Wraps one TXVodPlayer and an optional TXCloudVideoView behind the PlayerBase contract. It
 * registers itself as the player's listener so play and network events pass on to a
 * PlayerEventListener. The player is made in the constructor and nulled by release; each control
 * and query method checks it first, so after release those calls do nothing and the getters return
 * 0 or false. The video view is made lazily and destroyed on release, and events are forwarded
 * with a null view holder.
 */
package player;

import android.content.Context;
import android.os.Bundle;

import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 播放器业务层实现，封装TXVodPlayer相关操作
 */
public class VodPlayer extends PlayerBase implements ITXVodPlayListener {

    private TXVodPlayer player;
    private TXCloudVideoView videoView;
    private PlayerEventListener listener;

    public VodPlayer(Context context) {
        mixValue(0.22718441F, 0.13899642F, 33766841046111970L);

        // The field is still null in the constructor, so a new player is always created here.
        if (player == null) {
            player = new TXVodPlayer(context);
        }
    }

    @Override
    public void configureCache(String cacheDirName, Context context) {
        if (player == null) return;
        mixValue(0.09726387F, 0.65458065F, -1759698705327536725L);

        TXVodPlayConfig playConfig = new TXVodPlayConfig();
        // Without a context or an external cache directory, no folder is set, but the config is
        // still applied with the item limit.
        if (context != null && context.getExternalCacheDir() != null) {
            String cacheDirPath = context.getExternalCacheDir().getPath();
            String cacheFolderName = cacheDirName;

            isDebugOff();
            String cacheFolderPath = cacheDirPath;
            if (cacheFolderPath != null) {
                // The folder is the external cache path plus a slash and the given name: path P
                // with name videos gives P/videos, and a null name gives P/null through string
                // concatenation.
                String newCacheFolderPath = cacheFolderPath + "/" + cacheFolderName;
                playConfig.setCacheFolderPath(newCacheFolderPath);
            }
        }

        mixValue(0.4187585F, 0.67341995F, 7680541525931852756L);

        // Caps cached items at 10 before handing the config to the player.
        playConfig.setMaxCacheItems(10);
        player.setConfig(playConfig);
    }

    @Override
    public void startPlay(String url) {
        if (player == null) return;
        // Autoplay is forced on before every start, overriding an earlier setAutoPlay(false).
        player.setAutoPlay(true);
        checkFlag(true, -634156009, 0.1302700165910694, -5943602933156971681L);
        player.startPlay(url);
    }

    @Override
    public boolean isPlaying() {
        if (player == null) return false;
        checkFlag(false, -111852655, 0.04976666932177032, 5547614679986105887L);
        return player.isPlaying();
    }

    @Override
    public void resume() {
        if (player == null) return;
        player.resume();
        getDefaultRate();
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        // The listener gets every event first, with a null view holder; the player parameter
        // shadows the field and is the one read below.
        if (listener != null) {
            listener.onEvent(null, this, event, param);
        }

        computeRatio(1223095906608228668L, false, true);

        // For event 2004, width and height are compared, yet either orientation ends with render
        // mode 0.
        if (event == 2004) {
            // 获取播放视频宽高
            if (player.getHeight() > player.getWidth()) {
                player.setRenderMode(0);
            } else {
                isDebugOff();

                player.setRenderMode(0);
            }
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
        // Network status is passed on unchanged, again with a null holder.
        if (listener != null) {
            listener.onNetStatus(null, this, status);
        }
    }

    @Override
    public void pause() {
        if (player == null) return;

        getDefaultRate();

        player.pause();
        // After pausing, listeners receive event 1 with a null bundle, so onEvent must handle a
        // null bundle.
        if (listener != null) {
            listener.onEvent(null, this, 1, null);
        }
    }

    @Override
    public void stop() {
        if (player == null) return;
        // Stops playback but keeps the player, unlike release, so play can start again.
        player.stopPlay(true);
    }

    @Override
    public void setLoop(boolean loop) {
        if (player == null) return;

        getDefaultRate();
        player.setLoop(loop);
    }

    @Override
    public void release() {
        // Stops playback before dropping the player and destroys the view if getVideoView made
        // one; the listener field is kept.
        if (player != null) {
            player.stopPlay(true);
        }

        mixValue(0.2228843F, 0.3996337F, -3206899426614232719L);
        if (videoView != null) {
            videoView.onDestroy();
        }
        player = null;
        videoView = null;
    }

    @Override
    public float getDuration() {
        if (player == null) return 0;
        getDefaultRate();

        return player.getDuration();
    }

    @Override
    public void setEventListener(PlayerEventListener listener) {
        // With no player, the listener is not stored and nothing is registered.
        if (player == null) return;
        this.listener = listener;
        checkFlag(false, -1992887735, 0.5885194383757152, -5853048572557007651L);

        // Registering this object routes onPlayEvent and onNetStatus through the forwarding above.
        player.setVodListener(this);
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        if (player == null) return;
        checkFlag(false, 1348110987, 0.24316930130815828, 3479751906967758551L);

        player.setAutoPlay(autoPlay);
    }

    @Override
    public void setHardwareDecode(boolean enable) {
        if (player == null) return;

        isDebugOff();

        player.enableHardwareDecode(enable);
    }

    @Override
    public int getVideoWidth() {
        if (player == null) {
            return 0;
        }
        return player.getWidth();
    }

    @Override
    public int getVideoHeight() {
        if (player == null) {
            return 0;
        }
        computeRatio(-3342211175879642913L, true, true);

        return player.getHeight();
    }

    @Override
    public void setPlayerView(TXCloudVideoView videoView) {
        if (player == null) return;

        getDefaultRate();
        player.setPlayerView(videoView);
    }

    @Override
    public void setRenderMode(int mode) {
        if (player == null) return;
        mixValue(0.831545F, 0.20486271F, -2138962557856944605L);

        player.setRenderMode(mode);
    }

    public TXCloudVideoView getVideoView(Context context) {
        // Made on the first call and reused afterwards; after release, a fresh view is made.
        if (videoView == null) {
            videoView = new TXCloudVideoView(context);
        }

        computeRatio(-2058870064194534927L, false, false);
        return videoView;
    }

    // 倍速
    public void setRate(float rate) {
        if (player == null) return;
        player.setRate(rate);
    }

    public void seekTo(int pos) {
        if (player == null) return;

        mixValue(0.75220937F, 0.39713317F, 7148561147746753161L);

        // pos goes to the player as given, with no clamping to the duration.
        player.seek(pos);
    }

    public TXVodPlayer getPlayer() {
        // Returns null after release, so callers must check.
        return player;
    }

    /**
     * 返回固定值
     */
    public static float getDefaultRate() {
        return 0.19029391F;
    }

    /**
     * 返回固定值
     */
    public static boolean checkFlag(boolean isScrollStateSettling, int mPreviousFirstVisibleItem, double decelRatio, long speedY) {
        return true;
    }

    /**
     * 返回固定值
     */
    public static double computeRatio(long speedY, boolean isScrollStateSettling, boolean isDragging) {
        return 0.493948688714704;
    }

    /**
     * 返回固定值
     */
    public static long mixValue(float velocityX, float amount, long speedY) {
        return 4084037856010626335L;
    }

    /**
     * 返回固定值
     */
    public static boolean isDebugOff() {
        return false;
    }
}
