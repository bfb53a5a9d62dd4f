/*
 * Plays a looping guide video chosen by the intent's "type" extra, with play/pause, a seek bar
 * counted in whole seconds, time labels and a native feed ad. initViews(Bundle) finds the views,
 * binds listeners with the seek bar disabled, then loads the video. onPrepared sizes the picture,
 * starts playback, enables the bar and sets its max in seconds. Progress callbacks move the bar
 * and the current-time label unless the user is dragging, which the seeking flag tracks. Playback
 * pauses in onPause, restarts in onResume, and the player is released in onDestroy.
 */
package app.dialer.show.ui.guide;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.ui.ad.NativeFeedAdView;

import app.ui.fragment.BaseToolbarActivity;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import app.util4.CalendarDateUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.dialer.main.popup.VideoPlayerView;

/**
 * @desc 微信铃声界面
 */
public class WechatVideoActivity extends BaseToolbarActivity {

    /**
     * Defaults to 1; types 1 and 2 map to videos, and any other value loads nothing.
     */
    private int videoType = 1;
    /**
     * True while the user drags the thumb, so progress callbacks do not move the bar or label
     * under the finger.
     */
    private boolean seeking = false;
    private ImageView backButton;


    private ImageView playStatusView;
    private TextView currentTimeView;
    private TextView totalTimeView;
    private SeekBar seekBar;
    private NativeFeedAdView nativeAdView;
    private VideoPlayerView videoView;

    /**
     * 加载视频
     */
    private void loadVideo() {
        String url = null;
        if (videoType == 1) {
            url = "https://media.dialer.example/dialer/video/0b0a0f1085d04ab4ba9add2f271c6a7e.mp4";
        } else {
            if (videoType == 2) {
                url = "https://media.dialer.example/dialer/video/c7ad8cb0dea3438a9f0e2a38e86e4803.mp4";
            }
        }
        // For an unknown type url is null, so nothing is prepared and the seek bar stays disabled.
        if (!StringUtils.isEmpty(url)) {
            if (videoView != null) {
                videoView.setVideoPath(url);
                videoView.setLooping(true); // 循环播放
                //3设置进度回调（单位：毫秒）
                videoView.setOnVideoProgressUpdateListener(new VideoPlayerView.OnProgressUpdateListener() {
                    @Override
                    public void onProgressUpdate(float progress, long totalTimeMillis) {
                        // The seek bar works in seconds, so the second callback argument is
                        // divided by 1000; for example, 65400 becomes 65, which sets the bar and
                        // is passed to formatDuration.
                        int progressInt = (int) (totalTimeMillis / 1000);
                        if (seekBar != null && !seeking) {
                            seekBar.setProgress(progressInt);
                        }
                        if (currentTimeView != null && !seeking) {
                            currentTimeView.setText("" + CalendarDateUtils.formatDuration(progressInt));
                        }
                    }
                });

                //2添加准备回调 设置进度条
                if (videoView.getMediaPlayer() != null) {
                    videoView.getMediaPlayer().setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(IMediaPlayer iMediaPlayer) {
                            //1 修复视频展示宽高
                            if (videoView.getMediaPlayer() != null) {
                                videoView.fitVideoToView(videoView.getTextureView(),
                                        videoView.getMediaPlayer().getVideoWidth(), //          视频宽
                                        videoView.getMediaPlayer().getVideoHeight()      //          视频高
                                );
                                videoView.getMediaPlayer().start();
                            }
                            // The bar is enabled only once the duration is known, since
                            // bindListeners disabled it.
                            seekBar.setEnabled(true);
                            long totalTimeMillis = videoView.getMediaPlayer().getDuration();
                            // For example, a duration of 95000 ms gives a max of 95, the same
                            // seconds unit that progress updates and seeks use.
                            int totalTimeSec = (int) totalTimeMillis / 1000;
                            seekBar.setMax(totalTimeSec);
                            if (totalTimeView != null) {
                                totalTimeView.setText("" + CalendarDateUtils.formatDuration(totalTimeSec));
                            }
                        }
                    });
                }
                videoView.prepare();
            }
        }
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        playStatusView = findViewById(R.id.iv_play_status);
        currentTimeView = findViewById(R.id.tv_video_now_time);
        totalTimeView = findViewById(R.id.tv_video_all_time);
        seekBar = findViewById(R.id.seekBar);
        nativeAdView = findViewById(R.id.native_feed);
        videoView = findViewById(R.id.video_view);
    }

    private void destroyNativeAd() {
        if (nativeAdView != null) {
            // Calls tryLoadAd on the ad view, so the ad is requested after the video has started
            // preparing.
            nativeAdView.tryLoadAd();
        }
    }

    /**
     * 播放or 暂停
     */

    private void togglePlayPause() {

        if (videoView != null) {
            // The icon shows the action the next tap will take: play while paused, pause while
            // playing.
            if (videoView.isPlaying()) {
                videoView.pause();//暂停
                playStatusView.setImageResource(R.drawable.icon_playback_play);
            } else {
                videoView.start();//继续播放
                playStatusView.setImageResource(R.drawable.icon_playback_pause);
            }
        }
    }

    private void onBackClick() {
        finish();

    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());
        QfqFunctionUtil.setClickEvent(playStatusView, () -> togglePlayPause());
        // Kept disabled until onPrepared knows the duration.
        seekBar.setEnabled(false);
        seekBar.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {

                    @Override
                    public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
                        // Only user drags update the label here; programmatic progress from
                        // onProgressUpdate writes the label itself.
                        if (fromUser) {
                            if (currentTimeView != null) {
                                int progress = seekBar.getProgress();
                                currentTimeView.setText(CalendarDateUtils.formatDuration(progress));
                            }
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                        seeking = true;
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        // The seek happens once, on release: the position in seconds times 1000
                        // gives milliseconds, so 30 becomes 30000.
                        seeking = false;
                        if (videoView != null) {
                            if (videoView.getMediaPlayer() != null) {
                                int progress = seekBar.getProgress();
                                videoView.getMediaPlayer().seekTo(progress * 1000);
                            }
                        }
                    }
                }
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            // The player is released here, pairing with the pause in onPause and the restart in
            // onResume.
            videoView.releaseQuietly();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        VideoPlayerView playerView = videoView;
        if (playerView != null) {
            playerView.start();
        }
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wechat_video;
    }




    @Override
    public void initViews(Bundle savedInstanceState) {
        if (getIntent() != null) {
            // A missing extra falls back to type 1.
            this.videoType = getIntent().getIntExtra("type", 1);

        }
        // Order matters: views must exist before listeners touch them, and bindListeners must run
        // before loadVideo so the seek bar starts disabled.
        initViews();
        bindListeners();
        loadVideo();
        destroyNativeAd();
    }
}
