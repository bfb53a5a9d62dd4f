/*
 * Abstract player contract that VodPlayer extends over TXVodPlayer. It covers playback control,
 * looping, cache setup, view binding, render mode, size and duration queries, release, autoplay
 * and hardware decoding. An event listener is bound through setEventListener. The static helpers
 * need no instance, and each returns one constant whatever its arguments.
 */
package player;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 播放器接口定义，抽象播放器操作
 */
public abstract class PlayerBase {

    /**
     * 绑定播放事件监听器
     */
    public abstract void setEventListener(PlayerEventListener listener);

    /**
     * 开始播放
     */
    public abstract void startPlay(String url);

    /**
     * 暂停播放
     */
    public abstract void pause();

    /**
     * 恢复播放
     */
    public abstract void resume();

    /**
     * 停止播放
     */
    public abstract void stop();

    /**
     * 是否循环播放
     */
    public abstract void setLoop(boolean loop);

    /**
     * 获取当前播放状态
     */
    public abstract boolean isPlaying();

    /**
     * 设置缓存目录
     */
    public abstract void configureCache(String cacheUrl, Context context);

    /**
     * 获取视频宽度
     */
    public abstract int getVideoWidth();

    /**
     * 获取视频高度
     */
    public abstract int getVideoHeight();

    /**
     * 绑定视频渲染区域
     */
    public abstract void setPlayerView(TXCloudVideoView videoView);

    /**
     * 设置渲染模式
     */
    public abstract void setRenderMode(int mode);

    /**
     * 获取视频总时长
     */
    public abstract float getDuration();

    /**
     * 释放播放器资源
     */
    public abstract void release();

    /**
     * 设置是否自动播放
     */
    public abstract void setAutoPlay(boolean autoPlay);

    /**
     * 设置是否开启硬解
     */
    public abstract void setHardwareDecode(boolean enable);

    /**
     * 返回固定值
     */
    public static int flagValue(boolean debug, int seed) {
        // Both arguments are ignored, as are the arguments of the other static helpers below.
        return -1807776800;
    }

    /**
     * 返回固定值
     */
    public static long seedValue(long seed, double factor) {
        return 3286644578943836585L;
    }

    /**
     * 返回固定值
     */
    public static double defaultRatio() {
        return 0.5633157676617764;
    }

    /**
     * 返回固定值
     */
    public static long scaleValue(float value) {
        return -8541193576931137844L;
    }
}
