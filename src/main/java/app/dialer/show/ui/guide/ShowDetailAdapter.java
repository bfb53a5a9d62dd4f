/*
 * Drives a paged list of show videos in which each page loops a video and offers buttons to make
 * the current show the phone's ringtone or call video. The caller's list, RecyclerView and layout
 * manager are shared state, and the layout manager's current or last visible position decides
 * which show play, pause and set-ringtone act on. Setting a ringtone runs a chain of ad or tips
 * dialog, storage and write-settings permissions, download or local reuse, saving a record, and a
 * background file check, ending in tryResumeRingtone. Permission results arrive through
 * EventCenter subscriptions that last from construction until detachment.
 */
package app.dialer.show.ui.guide;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.ads.mediator.AdLoaderHelper;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import annotation.ContextHint;

import bus.EventCenter;
import org.greenrobot.eventbus.Subscribe;

import app.sdk.ServiceLocator;

import app.analytics.sensors.AppUtils2;
import app.analytics.sensors.AppConfigManager;

import ad.config.AdConfigManager;

import permission.PermissionHelper;

import app.util.ApkDownloader;
import app.util.EventTracker;
import ringtone.RingtoneFlowHelper;
import app.util.ToastUtils2;

import app.show.ShowCache;

import app.util4.ChannelUtils;
import app.util4.NumberFormatUtils;

import ads.mediation.AdManager2;

import image.ImageLoader;

import ad.AdUtil;
import ad.VideoShowCallback;
import ad.VideoShowInfoCallback;

import app.cache3.AdCacheUtil;

import callback.DialogCallback;
import app.callback.DownloadCallback;
import callback.DownloadListener;

import event.AppEvent;
import event.PermissionEvent;

import flags.Paths;

import callvideo.CallVideoManager;
import callvideo.VideoQuery;

import media.FileChecker;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.data.local.model.ShowPosition;
import app.data.local.model.UserRingModel;
import app.data.local.model.ShowResponse;
import app.dialer.main.activity.PermissionActivity;
import app.dialer.ui.setting.ui.popup.CashResultPopup;
import app.dialer.ui.setting.ui.popup.PermissionPopup;
import app.dialer.main.popup.VideoPlayerView;
import app.dialer.main.popup.RingSettingPopup;
import listener.OnRingSetListener;
import app.dialer.main.popup.SettingTipPopup2;
import app.dialer.core.view.layout.VideoLayoutManager;
import app.dialer.core.util.NetworkTypeHelper;

public class ShowDetailAdapter extends RecyclerView.Adapter {

    /**
     * Every context, activity and fragment manager used in this adapter is reached through this
     * reference, so each use reads the fragment as it is at that moment.
     */
    private WeakReference<Fragment> fragmentRef;
    /**
     * Shared with the caller: addShows appends to this same list, and like toggles change the star
     * objects of its items in place.
     */
    private List<ShowResponse.Show> shows;
    private RecyclerView recyclerView;
    private VideoLayoutManager layoutManager;
    /**
     * Set by checkPermissions, by onPermissionEvent and by either button of the progress popup;
     * tryResumeRingtone needs it true and clears it, so it gates the flow on the popup having been
     * answered.
     */
    private boolean hasPermission;
    /**
     * Built lazily by getDownloadHelper and reused for every ringtone flow afterwards.
     */
    private SettingTipPopup2 downloadDialog;
    /**
     * Marks a pending set-ringtone request; tryResumeRingtone only proceeds while it is true and
     * clears it, so each request completes at most once.
     */
    private boolean waitingSetRing;
    /**
     * Handed to RingtoneFlowHelper.startFlow; the code here only ever sets it to true.
     */
    private boolean waitingRingtone;
    /**
     * Keeps the video URL whose download failed with the "denied" message.
     */
    private String downloadResult;
    /**
     * Holds one of the STATE_ constants; tryResumeRingtone reads it to tell a running download
     * from a finished one.
     */
    private int downloadState;
    /**
     * The finished states are STATE_READY (-1), STATE_ERROR (-2) and STATE_DENIED (2); STATE_NONE
     * (0) and STATE_LOADING (1) make tryResumeRingtone wait.
     */
    private final int STATE_NONE = 0;
    private final int STATE_LOADING = 1;
    private final int STATE_DENIED = 2;
    private final int STATE_READY = -1;
    private final int STATE_ERROR = -2;
    private final int STATE_PLAYING = 3;
    private RingSettingPopup playHelper;
    /**
     * Download target built by buildFilePaths, or the show's own file when the show is local data;
     * also checked in the background and passed to the ringtone flow on some devices.
     */
    private String videoLocalPath;
    /**
     * Chooses the item layout and binding for the whole adapter, not per item; 1 is the default
     * layout, and 2 to 9 select the other layouts.
     */
    private int viewType = 1;
    /**
     * One toast instance reused by showDailyToast; its view is re-inflated on every show.
     */
    private Toast dailyToast;
    /**
     * A single adapter-wide flag, so pressing the sound button on any item flips it for all of
     * them.
     */
    private boolean soundMuted = false;
    private boolean active = true;
    /**
     * When null or empty, saveRingtoneRecord saves one record with no phone number; otherwise it
     * saves one record per number.
     */
    private List<String> phoneNumbers;
    private DownloadListener callback;
    /**
     * Path where the show's audio track is expected as an .aac file; tryResumeRingtone gives it to
     * the ringtone flow unless isHuaweiAndroid9Plus is true.
     */
    private String audioLocalPath;
    /**
     * Created on the first showAdTips call and reused; its listener routes type 1 and type 2 to
     * different flows.
     */
    private AdTipsDialogFragment adTipsDialog;
    /**
     * Filled from shouldShowRequestPermissionRationale just before the media permissions are
     * requested on API 33 and later; public so the host can read them.
     */
    public  boolean showVideoRationale;
    public  boolean showAudioRationale;

    /**
     * Registration with EventCenter happens here and lasts until onDetachedFromRecyclerView
     * unregisters, so permission events reach this adapter from construction on.
     */
    public ShowDetailAdapter(Fragment fragment, List<ShowResponse.Show> shows, RecyclerView recyclerView, VideoLayoutManager layoutManager) {
        this.fragmentRef = new WeakReference<>(fragment);
        this.shows = shows;
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;
        EventCenter.getInstance().register(this);
    }

    /**
     * viewType is assigned after the chained constructor, which is still before any view holder
     * can be created, so the first onCreateViewHolder already sees the chosen layout.
     */
    public ShowDetailAdapter(Fragment fragment, List<ShowResponse.Show> shows, RecyclerView recyclerView, VideoLayoutManager layoutManager, int viewType) {
        this(fragment, shows, recyclerView, layoutManager);
        this.viewType = viewType;
    }


    /**
     * The id equals the position, so it names a slot in the list rather than a particular show and
     * moves when items are inserted before it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Acts on the layout manager's current item through findViewHolder(-1); when no holder is laid
     * out there, the exception from the null holder is caught and printed, so the call does
     * nothing.
     */
    public void pauseVideo() {
        try {
            RecyclerView.ViewHolder holder = findViewHolder(-1);
            VideoPlayerView videoView = holder.itemView.findViewById(R.id.video_view);
            if (videoView != null) {
                videoView.pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // A negative position stands for the layout manager's current item.
    private RecyclerView.ViewHolder findViewHolder(int position) {
        int targetPos = position;
        if (targetPos < 0) {
            targetPos = layoutManager.getCurrentPosition();
        }
        // Yields null when the layout manager reports no current item (a negative position) or
        // when nothing is laid out at that position.
        return targetPos >= 0 ? recyclerView.findViewHolderForLayoutPosition(targetPos) : null;
    }

    /**
     * Starts the looping video for the given position once its holder is laid out; calling it
     * while that player is already playing changes nothing but the canPlay flag.
     */
    public void playVideoAt(int position) {
        Activity activity = null;
        if (recyclerView.getContext() instanceof Activity) {
            activity = (Activity) recyclerView.getContext();
        }
        // The position must be inside the list, otherwise get throws; canPlay is set
        // optimistically here and only the error listener below clears it, which setRingtoneFor
        // later reads.
        final ShowResponse.Show currentShow = shows.get(position);
        if (currentShow != null) {
            currentShow.setCanPlay(true);
        }
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(position);
        if (holder != null) {
            View videoChild = holder.itemView.findViewById(R.id.video_view);
            if (videoChild instanceof VideoPlayerView) {
                final VideoPlayerView videoView = (VideoPlayerView) videoChild;
                // A finishing or destroyed host activity gets the player released instead of
                // started, so no playback outlives the screen.
                if (activity != null && (activity.isDestroyed() || activity.isFinishing())) {
                    videoView.release();
                    return;
                } else {
                    // Skips an already playing player so repeated calls during scrolling don't
                    // restart the video from the start.
                    if (holder != null && !videoView.isPlaying()) {
                        if (QfqStringUtil.isStringEmpty(currentShow.getVideo())) return;
                        videoView.setVideoPath(currentShow.getVideo());
                        // Hides the cover image only once the first video frame renders, so the
                        // still stays visible during buffering; returning false leaves the event
                        // to any other handling.
                        videoView.getMediaPlayer().setOnInfoListener(new IMediaPlayer.OnInfoListener() {
                            @Override
                            public boolean onInfo(IMediaPlayer mp, int what, int extra) {
                                if (what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                                    View ivCover = holder.itemView.findViewById(R.id.iv_video_cover);
                                    if (ivCover != null) {
                                        ivCover.setVisibility(View.INVISIBLE);
                                    }
                                }
                                return false;
                            }
                        });
                        videoView.setOnVideoProgressUpdateListener((percent, currentTime) -> {
                        });
                        if (videoView.getMediaPlayer() != null) {
                            // Marks the show unplayable so a later set-ringtone tap is refused
                            // with a message; returning true reports the error as handled to the
                            // player.
                            videoView.getMediaPlayer().setOnErrorListener(new IMediaPlayer.OnErrorListener() {
                                @Override
                                public boolean onError(IMediaPlayer mp, int what, int extra) {
                                    ToastUtils.showShort("无法播放该视频，请检查视频格式是否正确");
                                    if (currentShow != null) {
                                        currentShow.setCanPlay(false);
                                    }
                                    return true;
                                }
                            });
                        }
                        videoView.reportShow(currentShow);
                        // Looping is set before prepare so the video repeats from its first
                        // playback on.
                        videoView.setLooping(true);
                        videoView.prepare();
                    }
                }

            }
        }

    }

    /**
     * A negative position means the current item; besides releasing the player, the cover is shown
     * again so a later bind shows the still image until rendering restarts. A missing holder ends
     * in a caught, printed exception.
     */
    public void releaseVideoAt(int position) {
        try {
            RecyclerView.ViewHolder holder = findViewHolder(position);
            VideoPlayerView videoView = holder.itemView.findViewById(R.id.video_view);
            if (videoView != null) {
                videoView.release();
            }
            ImageView cover = holder.itemView.findViewById(R.id.iv_video_cover);
            if (cover != null) {
                cover.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls start on the current item's player and hides the play icon; unlike pauseVideo it
     * checks the holder for null first.
     */
    public void stopVideo() {
        try {
            RecyclerView.ViewHolder holder = findViewHolder(-1);
            if (holder != null) {
                VideoPlayerView videoView = holder.itemView.findViewById(R.id.video_view);
                if (videoView != null) {
                    videoView.start();
                }
                View playIcon = holder.itemView.findViewById(R.id.iv_play_icon);
                if (playIcon != null) {
                    playIcon.setVisibility(View.INVISIBLE);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends to the shared list and rebinds every visible item, including the one currently
     * playing.
     */
    public void addShows(List<ShowResponse.Show> shows) {
        this.shows.addAll(shows);
        notifyDataSetChanged();
    }

    /**
     * Type 0 checks the full permission set and type 4 only write-settings; any other type falls
     * through to the write-settings check below. With everything granted, the flow goes straight
     * to startSetRingtone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPermissionEvent(PermissionEvent event) {
        Context context = fragmentRef.get().getContext();
        if (event.getType() == 0) {
            if (!PermissionHelper.getInstance().hasAllPermissions(context)) {
                showSetDialogNotify();
                // A missing permission set also loads a permission ad config, throttled under its
                // own key with a 2000 ms window.
                QfqFunctionUtil.throttle("dialer_permissback_newinteraction", this::loadPermissionAdConfig, 2000L);
                return;
            }
        } else if (event.getType() == 4) {
            if (!PermissionHelper.getInstance().canWriteSettings(fragmentRef.get().getContext())) {
                showSetDialogNotify();
                return;
            }
        }
        // Example: a type 0 event with all permissions granted but write-settings denied asks for
        // write-settings here and returns, so the flow continues only when a later event arrives.
        if (!PermissionHelper.getInstance().canWriteSettings(fragmentRef.get().getContext())) {
            PermissionHelper.getInstance().requestWriteSettingsForFragment(fragmentRef.get());
            return;
        }
        hasPermission = true;
        startSetRingtone();
    }

    /**
     * Reacts only to the REQUEST_STORAGE_PERMISSION key; on API 33 and later both media audio and
     * media video must be granted, below that the STORAGE group; otherwise nothing happens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStoragePermissionEvent(AppEvent event) {
        if (event != null && !StringUtils.isEmpty(event.key) && event.key.equals("REQUEST_STORAGE_PERMISSION")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)) {
                    requestPermissionsAndSet();
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    requestPermissionsAndSet();
                }
            }
        }
    }

    /**
     * The config is fetched only when AdManager2 reports ready, and the answer arrives
     * asynchronously in handlePermissionAdConfig.
     */
    private void loadPermissionAdConfig() {
        if (AdManager2.getInstance().isReady()) {
            AdConfigManager.getInstance().fetchAdConfig(this::handlePermissionAdConfig);
        }
    }

    /**
     * Reads ad_Config.PermissionBack and acts only when onoff is true; adType "reward" loads a
     * rewarded video, "fullscreen" a full-screen one, and any other value or a missing key loads
     * nothing.
     */
    private void handlePermissionAdConfig(JSONObject result) {
        if (result != null) {
            JSONObject adConfig = result.optJSONObject("ad_Config");
            if (adConfig != null) {
                JSONObject permission = adConfig.optJSONObject("PermissionBack");
                if (permission != null) {
                    boolean onOff = permission.optBoolean("onoff");
                    if (onOff) {
                        String adType = permission.optString("adType");
                        if (!StringUtils.isEmpty(adType)) {
                            if (adType.equals("reward")) {
                                AdLoaderHelper.loadVideoByCode(fragmentRef.get().getActivity(), "dialer_permissionback_reward", null);
                            } else if (adType.equals("fullscreen")) {
                                AdLoaderHelper.loadFullScreenVideoByCode(fragmentRef.get().getActivity(), "dialer_permissback_newinteraction", null);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Acts on the show at the last visible position, the same lookup startSetRingtone uses, so
     * both work on the same show. Checks run in order: a non-empty video path, an existing file
     * for local data, then an audio track, before the throttled tap.
     */
    public void playCurrentShow() {
        final ShowResponse.Show currentShow = shows.get(layoutManager.findLastVisibleItemPosition());
        if (currentShow == null || QfqStringUtil.isStringEmpty(currentShow.getVideo())) {
            ToastUtils2.showToastText(fragmentRef.get().getContext(), "视频路径不存在!");
            return;
        }
        if (currentShow.isLocalData()) {
            if (!FileUtils.isFileExists(currentShow.getVideo())) {
                ToastUtils2.showToastText(fragmentRef.get().getContext(), "本地文件路径不存在!");
                return;
            }
        }
        // isAudioFileValid gets the show's video path as it stands, which is a remote URL for
        // shows that are not local data.
        if (!isAudioFileValid(currentShow.getVideo())) {
            ToastUtils.showShort("该视频文件不存在音频,请检查视频源");
            return;
        }
        // Taps repeated within the 800 ms window under this key are throttled, so one tap sequence
        // starts a single flow.
        QfqFunctionUtil.throttle("callOnSetRingBtnClicked", () -> {
            setRingtoneFor(currentShow);
        }, 800L);

    }

    /**
     * Refuses shows whose player reported an error. When AppConfigManager exists and is disabled,
     * the ad step is skipped: both waiting flags are set and the storage permission request starts
     * at once. Otherwise the popup setting picks the tips dialog (type 1, which leads to
     * showSetDialerDialog) or that dialog directly.
     */
    private void setRingtoneFor(ShowResponse.Show show) {
        if (!show.isCanPlay()) {
            ToastUtils.showShort("无法解析该视频，请检查视频格式是否正确");
            return;
        }
        AdCacheUtil.preloadNativeFeed(fragmentRef.get().getActivity(), "dialer_permission_nativefeed");
        if (AppConfigManager.getInstance() != null) {
            if (!AppConfigManager.getInstance().isEnabled()) {
                waitingSetRing = true;
                waitingRingtone = true;
                requestStoragePermission();
                return;
            }
        }
        if (AdConfigManager.getInstance().isPopupWindow()) {
            showAdTips(1);
        } else {
            showSetDialerDialog();
        }
    }

    /**
     * Without all-files access the notification popup is shown and the flow stops; with it the
     * usual permission checks run before startSetRingtone.
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    public void checkAllFilesAccess() {
        if (!Environment.isExternalStorageManager()) {
            showSetDialogNotify();
        } else {
            if (checkPermissions()) {
                startSetRingtone();
            }

        }
    }

    /**
     * Checks run in order, and each miss starts its own request and returns false: first the full
     * permission set, through PermissionActivity, then write-settings. Only when both pass is
     * hasPermission set, which also lets tryResumeRingtone proceed.
     */
    private boolean checkPermissions() {
        Context context = fragmentRef.get().getContext();
        if (!PermissionHelper.getInstance().hasAllPermissions(context)) {
            PermissionActivity.start(context);
            return false;
        }
        if (!PermissionHelper.getInstance().canWriteSettings(context)) {
            PermissionHelper.getInstance().requestWriteSettingsForFragment(fragmentRef.get());
            return false;
        }
        hasPermission = true;
        return true;
    }


    /**
     * Passed to CashResultPopup and RingtoneFlowHelper so they can vary for any layout other than
     * the default one.
     */
    private boolean isNotDefaultType() {
        return viewType != 1;
    }

    /**
     * The false flag separates this notification from the reward version opened by
     * tryShowRewardDialog.
     */
    public void showSetDialogNotify() {
        new CashResultPopup(fragmentRef.get().getContext(), false, isNotDefaultType()).showPopupWindow();
    }

    /**
     * Already granted permissions go straight on to requestPermissionsAndSet; otherwise a runtime
     * request is made whose result either continues the flow or shows a popup.
     */
    public void requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)) {
                requestPermissionsAndSet();
            } else {
                showVideoRationale = (fragmentRef.get()).shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_VIDEO);
                showAudioRationale  = (fragmentRef.get()).shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_AUDIO);
                PermissionUtils.permission(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO).callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull @ContextHint List<String> permissionsGranted) {
                        // Goes on only when both media permissions came back granted; a single
                        // grant ends the flow silently.
                        if (permissionsGranted != null && permissionsGranted.size() == 2) {
                            requestPermissionsAndSet();
                        }
                    }

                    @Override
                    public void onDenied(@NonNull @ContextHint List<String> permissionsDeniedForever, @NonNull @ContextHint List<String> permissionsDenied) {
                        // A permanent denial offers a popup whose action opens the app's
                        // permission settings with request code 101; a plain denial only shows the
                        // notification popup.
                        if (permissionsDeniedForever != null && !permissionsDeniedForever.isEmpty()) {
                            new PermissionPopup(fragmentRef.get().getContext(), null, this::retryRequest).showPopupWindow();
                        } else {
                            if (permissionsDenied != null && !permissionsDenied.isEmpty()) {
                                showSetDialogNotify();
                            }
                        }
                    }

                    private void retryRequest() {
                        PermissionHelper.getInstance().openPermissionSettingsForFragment(fragmentRef.get(), 101);
                    }
                }).request();
            }

        } else {
            if (PermissionUtils.isGranted("STORAGE")) {
                requestPermissionsAndSet();
            } else {
                // Below API 33 the whole STORAGE group is requested, and any grant callback
                // continues without counting what was granted.
                PermissionUtils.permission("STORAGE").callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull @ContextHint List<String> permissionsGranted) {
                        requestPermissionsAndSet();
                    }

                    @Override
                    public void onDenied(@NonNull @ContextHint List<String> permissionsDeniedForever, @NonNull @ContextHint List<String> permissionsDenied) {
                        if (permissionsDeniedForever != null && !permissionsDeniedForever.isEmpty()) {
                            new PermissionPopup(fragmentRef.get().getContext(), null, this::retryRequest).showPopupWindow();
                        } else {
                            if (permissionsDenied != null && !permissionsDenied.isEmpty()) {
                                showSetDialogNotify();
                            }
                        }
                    }

                    private void retryRequest() {
                        PermissionHelper.getInstance().openPermissionSettingsForFragment(fragmentRef.get(), 101);
                    }
                }).request();
            }

        }
    }

    /**
     * Devices for which isHuaweiAndroid9Plus is true need all-files access on API 30 and later
     * before the regular checks; everywhere else checkPermissions decides whether startSetRingtone
     * runs now.
     */
    public void requestPermissionsAndSet() {
        if (PermissionHelper.getInstance().isHuaweiAndroid9Plus() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requestAllFilesAccess();
        } else {
            if (checkPermissions()) {
                startSetRingtone();
            }

        }
    }

    /**
     * Without all-files access only a popup is shown, whose action opens the system settings; this
     * flow stops there and has to be called again afterwards.
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    private void requestAllFilesAccess() {
        if (!Environment.isExternalStorageManager()) {
            new PermissionPopup(fragmentRef.get().getContext(), "前往开启所有文件管理权限", new OnRingSetListener() {
                @Override
                public void onRingSet() {
                    openAllFilesAccessSettings();
                }
            }).showPopupWindow();
        } else {
            if (checkPermissions()) {
                startSetRingtone();
            }
        }
    }

    /**
     * Opened for a result with request code 4000 on the fragment; the settings action exists from
     * API 30, and this method is only reached from the API 30 path.
     */
    private void openAllFilesAccessSettings() {
        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
        fragmentRef.get().startActivityForResult(intent, 4000);
    }

    /**
     * Shows the progress popup first, because its buttons set hasPermission for tryResumeRingtone.
     * Paths are keyed by title and id: title "Rain" with id 12 gives key "Rain-12", so the files
     * end in video/Rain-12.mp4 and audio/Rain-12.aac. A local show replaces the video path with
     * its own file and is recorded at once; any other show is downloaded first.
     */
    public void startSetRingtone() {

        final ShowResponse.Show currentShow = shows.get(layoutManager.findLastVisibleItemPosition());
        if (currentShow != null) {
            getDownloadHelper().showTip("");
            buildFilePaths(currentShow.getTitle() + "-" + currentShow.getId());
            if (currentShow.isLocalData()) {
                videoLocalPath = currentShow.getVideo();
                saveRingtoneRecord();
            } else {
                downloadVideo(currentShow.getVideo());
            }
            EventTracker.reportDialerSetShow(currentShow.getId() + "", currentShow.getTitle(), "", NetworkTypeHelper.getNetworkType(fragmentRef.get().getContext()));
        } else {
            ToastUtils.showShort("资源不存在");
        }

    }

    /**
     * Confirm and cancel do the same thing, so dismissing the popup either way lets the flow
     * continue once the download has finished.
     */
    private SettingTipPopup2 getDownloadHelper() {
        if (downloadDialog == null) {
            downloadDialog = new SettingTipPopup2(fragmentRef.get().getContext(), new DialogCallback() {
                @Override
                public void onConfirm() {
                    hasPermission = true;
                    tryResumeRingtone();
                }

                @Override
                public void onCancel() {
                    hasPermission = true;
                    tryResumeRingtone();
                }
            });
        }
        return downloadDialog;
    }


    // Goes on only once both flags are set and the download has ended.
    private void tryResumeRingtone() {
        if (waitingSetRing && hasPermission) {
            // Example: the popup is answered while the state is still STATE_LOADING (1), so
            // nothing happens; when the download later fails, onFailure sets STATE_ERROR (-2) and
            // calls again, and this block runs.
            if (downloadState < 0 || downloadState == STATE_DENIED) {
                // Clearing both flags before acting makes each set-ringtone request reach this
                // point at most once.
                waitingSetRing = false;
                hasPermission = false;
                getDownloadHelper().showPopupWindow();
                // The ringtone flow starts only when the file check passed (STATE_READY) and both
                // permission checks still hold; every other finished state ends in the
                // notification popup.
                if (downloadState == STATE_READY
                        && PermissionHelper.getInstance().hasAllPermissions(fragmentRef.get().getContext())
                        && PermissionHelper.getInstance().canWriteSettings(fragmentRef.get().getContext())) {
                    // The video path goes to the flow when isHuaweiAndroid9Plus is true, the audio
                    // path otherwise.
                    String path = PermissionHelper.getInstance().isHuaweiAndroid9Plus() ? videoLocalPath : audioLocalPath;
                    RingtoneFlowHelper.startFlow(this.fragmentRef.get().getContext(), waitingRingtone, path, this::onDownloadDone, isNotDefaultType());
                } else {
                    showSetDialogNotify();
                }
                // Back to STATE_NONE so the next request waits for its own download or check
                // instead of reusing this result.
                downloadState = STATE_NONE;
            }
        }
    }

    /**
     * Handed to RingtoneFlowHelper as its completion step, which closes the host activity.
     */
    private void onDownloadDone() {
        finishWithResult();
    }

    /**
     * The state stays STATE_LOADING after a successful download; only the background check started
     * by saveRingtoneRecord moves it to READY or ERROR.
     */
    private void downloadVideo(String videoUrl) {
        downloadState = STATE_LOADING;
        ApkDownloader downloader = new ApkDownloader();
        downloader.checkAndDownload(fragmentRef.get().getContext(), videoUrl, videoLocalPath, new DownloadCallback() {
            @Override
            public void onSuccess(String file) {
                saveRingtoneRecord();
                // On the one brand checked by name here, a media-scanner broadcast with a file URI
                // makes the saved video visible to other apps.
                if (Build.BRAND.equalsIgnoreCase("Huawei")) {
                    File videoFile = new File(file);
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri uri = Uri.parse("file://" + videoFile.getAbsolutePath());
                    intent.setData(uri);
                    fragmentRef.get().getContext().sendBroadcast(intent);
                }

            }

            @Override
            public void onFailure(String msg) {
                // A "denied" failure gets its own state, which tryResumeRingtone still counts as
                // finished; every other message becomes STATE_ERROR.
                if ("denied".equals(msg)) {
                    downloadResult = videoUrl;
                    downloadState = STATE_DENIED;
                } else {
                    downloadState = STATE_ERROR;
                }
                String tip = "downloadFail popSuccessTipFace code:" + msg;
                tryResumeRingtone();
            }
        });
    }

    /**
     * Runs FileChecker on a cached background thread and turns its answer into a finished download
     * state before resuming on the UI thread.
     */
    private void checkVideoFileInBackground() {

        ThreadUtils.executeByCached(new ThreadUtils.Task<Boolean>() {
            @Override
            public Boolean doInBackground() {
                return FileChecker.checkVideoFile(videoLocalPath, audioLocalPath);
            }

            @Override
            public void onSuccess(Boolean result) {
                // Only a true result becomes STATE_READY; false or null both become STATE_ERROR.
                if (result != null) {
                    if (result) {
                        downloadState = STATE_READY;
                    } else {
                        downloadState = STATE_ERROR;
                    }
                } else {
                    downloadState = STATE_ERROR;
                }
                ThreadUtils.runOnUiThread(() -> {
                    resumeOnSuccess();
                });
            }

            // Cancellation and failure also end in STATE_ERROR and still call tryResumeRingtone,
            // so the waiting popup is never left without an outcome.
            @Override
            public void onCancel() {
                downloadState = STATE_ERROR;
                ThreadUtils.runOnUiThread(() -> {
                    resumeOnCancel();
                });
            }

            @Override
            public void onFail(Throwable t) {
                downloadState = STATE_ERROR;
                Log.e("iws", "" + t.getMessage());
                ToastUtils.showShort("onFail->" + t.getMessage());
                ThreadUtils.runOnUiThread(() -> {
                    resumeOnFail();
                });
            }

            private void resumeOnSuccess() {
                tryResumeRingtone();
            }

            private void resumeOnCancel() {
                tryResumeRingtone();
            }

            private void resumeOnFail() {
                tryResumeRingtone();
            }
        });

    }

    /**
     * Video goes to the public Movies directory on the brand checked by name, otherwise to the
     * app's external files directory; audio always goes under Download/<package>/audio on external
     * storage. Any exception, such as getExternalFilesDir returning null, switches both paths to
     * the internal files directory.
     */
    private void buildFilePaths(String key) {
        try {
            if (Build.BRAND.equalsIgnoreCase("Huawei")) {
                videoLocalPath = String.format("%s/video/%s.mp4", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), key);
            } else {
                videoLocalPath = String.format("%s/video/%s.mp4", fragmentRef.get().getContext().getExternalFilesDir(null).getAbsolutePath(), key);
            }
            audioLocalPath = String.format("%s/Download/%s/audio/%s.aac", Environment.getExternalStorageDirectory().getAbsolutePath(), fragmentRef.get().getContext().getPackageName(), key);
        } catch (Exception e) {
            videoLocalPath = String.format("%s/video/%s.mp4", fragmentRef.get().getContext().getFilesDir().getAbsolutePath(), key);
            audioLocalPath = String.format("%s/audio/%s.aac", fragmentRef.get().getContext().getFilesDir().getAbsolutePath(), key);
        }
    }

    /**
     * An empty path is rejected before FileChecker is consulted at all.
     */
    private static boolean isAudioFileValid(String url) {
        if (StringUtils.isEmpty(url)) {
            return false;
        }

        return FileChecker.isValidAudio(url);
    }

    /**
     * Closes the host activity and records "RINGTONE" in BottomTabManager.
     */
    private void finishWithResult() {
        fragmentRef.get().getActivity().finish();
        BottomTabManager.getInstance().putValue("RINGTONE");
    }


    /**
     * Dispatch depends on the adapter-wide viewType, not on the position; a value outside 1 to 9
     * binds nothing.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ShowResponse.Show show = shows.get(position);
        switch (viewType) {
            case 1: {
                bindShowDetail(holder, show);
                break;
            }
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 8:
            case 9:
                bindVerifyShow(holder, show);
                break;
            case 7:
                bindVerifyShowDetail2(holder, show);
                break;


        }


    }


    /**
     * The instanceof check skips binding when the holder's class does not match this layout.
     */
    private void bindVerifyShowDetail2(RecyclerView.ViewHolder holder, ShowResponse.Show show) {
        if (holder instanceof VerifyShowDetailViewHolder2 && show != null) {

            VerifyShowDetailViewHolder2 holder2 = (VerifyShowDetailViewHolder2) holder;
            VerifyShowDetailViewHolder2.getTitleView(holder2).setText(show.getTitle());
            VerifyShowDetailViewHolder2.getNickNameView(holder2).setText("@" + show.getNickname());
            VerifyShowDetailViewHolder2.getPlayIconView(holder2).setVisibility(View.INVISIBLE);
            if (show.getStar() != null) {
                // Counts are shown in units of ten thousand with two decimals: 12345 becomes
                // 1.2345 and is shown as "1.23w".
                VerifyShowDetailViewHolder2.getLikeCountView(holder2).setText(String.format("%.2f", show.getStar().getCount() / 10000.0) + "w");
                VerifyShowDetailViewHolder2.getLikeIcon(holder2).setImageResource(show.getStar().isIslike() ? R.drawable.dialer_show_like_star_icon : R.drawable.dialer_show_unlike_star_icon);
            }
            // Toggling changes the count by one and stores the like in ShowCache; unlike
            // toggleLike, it posts no refresh event for other screens.
            QfqFunctionUtil.setClickEvent(VerifyShowDetailViewHolder2.getLikeIcon(holder2), () -> {
                if (show.getStar() != null) {
                    show.getStar().setIslike(!show.getStar().isIslike());
                    if (show.getStar().isIslike()) {
                        VerifyShowDetailViewHolder2.getLikeIcon(holder2).setImageResource(R.drawable.dialer_show_like_star_icon);
                        show.getStar().setCount(show.getStar().getCount() + 1);

                    } else {
                        VerifyShowDetailViewHolder2.getLikeIcon(holder2).setImageResource(R.drawable.dialer_show_unlike_star_icon);
                        show.getStar().setCount(show.getStar().getCount() - 1);
                    }
                    VerifyShowDetailViewHolder2.getLikeCountView(holder2).setText(String.format("%.2f", show.getStar().getCount() / 10000.0) + "w");

                }
                ShowCache.getInstance().toggleLike(show.getId(), show.isLocalData());
            });
            // Acts on the show at the last visible position, not necessarily the one bound to this
            // holder.
            QfqFunctionUtil.setClickEvent(VerifyShowDetailViewHolder2.getSetDialerView(holder2), this::onPlayIconClick);
            // A tap anywhere on the item toggles playback, and the play icon is visible only while
            // paused.
            QfqFunctionUtil.setClickEvent(holder2.itemView, () -> {
                if (VerifyShowDetailViewHolder2.getVideoView(holder2).isPlaying()) {
                    VerifyShowDetailViewHolder2.getVideoView(holder2).pause();
                    VerifyShowDetailViewHolder2.getPlayIconView(holder2).setVisibility(View.VISIBLE);
                } else {
                    VerifyShowDetailViewHolder2.getVideoView(holder2).start();
                    VerifyShowDetailViewHolder2.getPlayIconView(holder2).setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    private void onPlayIconClick() {
        playCurrentShow();
    }

    /**
     * Binds the default layout: cover, texts and like state, button visibility from
     * Paths.videoEnabled, and the click handlers.
     */
    private void bindShowDetail(RecyclerView.ViewHolder holder, ShowResponse.Show show) {
        if (holder instanceof ShowDetailViewHolder && show != null) {
            ShowDetailViewHolder detailHolder = (ShowDetailViewHolder) holder;
            detailHolder.nickNameView.setText("@" + show.getNickname());
            detailHolder.titleView.setText(show.getTitle());
            if (!StringUtils.isEmpty(show.getDetailcover())) {
                ImageLoader.with(fragmentRef.get().getContext()).load(show.getDetailcover()).into(detailHolder.coverView);
            } else {
                // The empty request replaces a pending load of the previous show's cover.
                ImageLoader.with(fragmentRef.get().getContext()).load("").into(detailHolder.coverView);
                // Clearing the drawable makes sure no cover of a recycled item stays visible.
                detailHolder.coverView.setImageDrawable(null);
            }
            if (show.getStar() != null) {
                detailHolder.likeCountView.setText("  " + String.format("%.2f", show.getStar().getCount() / 10000.0) + "w");
                // Liked shows start the heart animation at frame 47 and others at frame 0;
                // toggleLike plays the animation or resets it to 0.
                detailHolder.heartAnimation.setFrame(show.getStar().isIslike() ? 47 : 0);
            }
            detailHolder.setRingButton.setVisibility(Paths.videoEnabled ? View.VISIBLE : View.GONE);
            ShowDetailViewHolder.getWechatBellLayout(detailHolder).setVisibility(Paths.videoEnabled ? View.VISIBLE : View.GONE);
            // Both the count text and the heart toggle the like, and only when star data exists,
            // because toggleLike reads the star without a null check.
            QfqFunctionUtil.setClickEvent(detailHolder.likeCountView, () -> { if (show.getStar() != null) onLikeClicked(detailHolder, show); });
            QfqFunctionUtil.setClickEvent(detailHolder.heartAnimation, () -> { if (show.getStar() != null) onToggleLike(detailHolder, show); });
            QfqFunctionUtil.setClickEvent(detailHolder.soundButton, () -> toggleSound(detailHolder));
            QfqFunctionUtil.setClickEvent(detailHolder.setRingButton, this::onPlayClick);
            QfqFunctionUtil.setClickEvent(ShowDetailViewHolder.getWechatBellLayout(detailHolder), this::onSetRingButtonClicked);

        }
    }

    /**
     * The ad path is taken only when the SDK config is enabled, the bell ad is switched on and an
     * ad type is set; it ends in a tips dialog (type 2) or the reward directly. Everything else
     * opens the guide screen without an ad.
     */
    private void onSetRingButtonClicked() {
        if (ServiceLocator.getSdkConfig() != null && ServiceLocator.getSdkConfig().isEnabled()) {
            if (AdConfigManager.getInstance().isWechatEnabled() && !StringUtils.isEmpty(AdConfigManager.getInstance().getAdType())) {
                if (AdConfigManager.getInstance().isPopupWindow()) {
                    showAdTips(2);
                } else {
                    startWechatReward();
                }
                return;
            }
        }
        openSettingsActivity();
    }

    /**
     * Serves view types 2 to 6, 8 and 9; the button background is set for 2 to 6 and left as the
     * layout defines it for 8 and 9.
     */
    private void bindVerifyShow(RecyclerView.ViewHolder holder, ShowResponse.Show show) {
        if (holder instanceof VerifyShowDetailViewHolder && show != null) {
            VerifyShowDetailViewHolder vholder = (VerifyShowDetailViewHolder) holder;
            if (!StringUtils.isEmpty(show.getDetailcover())) {
                ImageLoader.with(fragmentRef.get().getContext()).load(show.getDetailcover()).into(VerifyShowDetailViewHolder.getCoverView(vholder));

            } else {
                // The empty request replaces a pending load of the previous show's cover.
                ImageLoader.with(fragmentRef.get().getContext()).load("").into(VerifyShowDetailViewHolder.getCoverView(vholder));
                VerifyShowDetailViewHolder.getCoverView(vholder).setImageDrawable(null);
            }
            switch (viewType) {
                case 2:
                case 3:
                case 4:
                    VerifyShowDetailViewHolder.getSetDialerView(vholder).setBackground(fragmentRef.get().getContext().getDrawable(R.drawable.radius_8dp_setting_dialer));
                    break;
                case 5:
                case 6: {
                    VerifyShowDetailViewHolder.getSetDialerView(vholder).setBackground(fragmentRef.get().getContext().getDrawable(R.drawable.radius_10dp_ff802e_to_ff26ce_bg));
                    break;
                }
                default:
                    break;
            }
            VerifyShowDetailViewHolder.getSetDialerView(vholder).setVisibility(Paths.videoEnabled ? View.VISIBLE : View.GONE);
            VerifyShowDetailViewHolder.getPlayIconView(vholder).setVisibility(View.INVISIBLE);
            QfqFunctionUtil.setClickEvent(VerifyShowDetailViewHolder.getSetDialerView(vholder), this::onVideoClick);
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                if (VerifyShowDetailViewHolder.getVideoView(vholder).isPlaying()) {
                    VerifyShowDetailViewHolder.getVideoView(vholder).pause();
                    VerifyShowDetailViewHolder.getPlayIconView(vholder).setVisibility(View.VISIBLE);
                } else {
                    VerifyShowDetailViewHolder.getVideoView(vholder).start();
                    VerifyShowDetailViewHolder.getPlayIconView(vholder).setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    private void onVideoClick() {
        playCurrentShow();
    }

    private void onPlayClick() {
        playCurrentShow();

    }

    private void onLikeClicked(final ShowDetailViewHolder holder, final ShowResponse.Show show) {
        toggleLike(holder, show);
    }

    private void onToggleLike(final ShowDetailViewHolder holder, final ShowResponse.Show show) {
        toggleLike(holder, show);
    }


    /**
     * "reward" maps to channel 4 and "fullscreen" to channel 5; any other type loads no ad, and
     * then the guide screen is not opened either.
     */
    private void startWechatReward() {
        String adType = AdConfigManager.getInstance().getAdType();
        int adChannel = -1;
        String adCode = null;
        if (!StringUtils.isEmpty(adType)) {
            if (adType.equals("reward")) {
                adCode = "dialer_wechat_reward";
                adChannel = 4;
            } else if (adType.equals("fullscreen")) {
                adCode = "dialer_wechat_fullscreen";
                adChannel = 5;
            }
        }
        if (adChannel != -1 && !StringUtils.isEmpty(adCode)) {
            AdLoaderHelper.loadVideoByType(fragmentRef.get().getActivity(), adChannel, adCode, new VideoShowInfoCallback() {
                @Override
                public void onVideoShow(String adNetworkId) {

                }

                @Override
                public void onResponse(boolean isSuccess, String network) {
                    // The guide screen opens whether or not the ad succeeded.
                    openSettingsActivity();

                }

                @Override
                public void onVideoSkip() {
                    AdUtil.notifySkip(this);

                }
            });
        }

    }


    /**
     * The true flag selects the reward version of the popup that showSetDialogNotify opens with
     * false.
     */
    private void tryShowRewardDialog() {
        CashResultPopup popup = new CashResultPopup(fragmentRef.get().getContext(), true, isNotDefaultType());
        popup.showPopupWindow();
    }

    /**
     * The two checks keep the dialog from being shown through a destroyed child fragment manager
     * or added twice while it is already showing.
     */
    private void showAdTips(int showType) {
        if (adTipsDialog == null) {
            adTipsDialog = new AdTipsDialogFragment();
            adTipsDialog.setListener(type -> {
                if (type == 1) {
                    showSetDialerDialog();
                } else if (type == 2) {
                    startWechatReward();
                }
            });
        }
        if (fragmentRef.get().getChildFragmentManager().isDestroyed()) {
            return;
        }
        if (adTipsDialog.isAdded()) {
            return;
        }
        adTipsDialog.showWithType(fragmentRef.get().getChildFragmentManager(), "adTips", showType);
    }

    private void openSettingsActivity() {
        // Started as a plain activity, with no result expected back.
        Intent intent = new Intent(fragmentRef.get().getContext(), WechatBellGuideActivity.class);
        fragmentRef.get().startActivity(intent);
    }

    public void setCallback(final DownloadListener callback) {
        this.callback = callback;
    }

    /**
     * Ends the event subscription made in the constructor, so permission events stop reaching this
     * adapter.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        EventCenter.getInstance().unregister(this);

    }

    /**
     * Picks the full-screen ad when isDefault is true, the rewarded one otherwise. The default
     * channel always counts as true; other channels use Paths.videoTypeEnabled when the manifest
     * meta value is above 0, and the dialer ad setting when it is not.
     */
    private void showSetDialerDialog() {
        boolean isDefault = ChannelUtils.isDefaultChannel(fragmentRef.get().getContext());
        if (!isDefault) {
            int type = NumberFormatUtils.getMetaInt(fragmentRef.get().getContext(), "ABTEST_4_SHOW_VIDEO_TYPE_ON_SET_DIALER");
            if (type > 0) {
                isDefault = Paths.videoTypeEnabled;
            } else {
                isDefault = AdConfigManager.getInstance().isDialerEnabled();
            }
        }
        String adCode = isDefault ? "dialer_settingdialer_fullscreen" : "dialer_settingdialer_reward";
        AdLoaderHelper.loadVideo(fragmentRef.get().getActivity(), isDefault, adCode, new VideoShowCallback() {
            @Override
            public void onVideoShow() {
                showDailyToast();
            }

            @Override
            public void onVideoSkip() {
                AdUtil.notifySkip(this);

            }

            @Override
            public void onResponse(boolean isSuccess, String network) {
                // The waiting flags are set whatever the ad result, so the ringtone flow goes on
                // even when no ad was shown.
                waitingSetRing = true;
                waitingRingtone = true;

                ServiceLocator.getConfigApi().fetchConfigByKey("ABTEST_4_SET_DIALER", value -> {
                    // Group B shows the reward popup when no ad is ready on any manufacturer
                    // except the one checked by name, group C shows it whenever no ad is ready,
                    // and every other value goes straight to the storage permission request.
                    switch (value) {
                        case "dialer_setting_ABtest_groupB": {
                            if (!AppUtils2.isAdReady() && !"HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)) {
                                tryShowRewardDialog();
                            } else {
                                requestStoragePermission();
                            }
                            break;
                        }
                        case "dialer_setting_ABtest_groupC": {
                            if (AppUtils2.isAdReady()) {
                                requestStoragePermission();
                            } else {
                                tryShowRewardDialog();
                            }
                            break;
                        }
                        default: {
                            requestStoragePermission();
                            break;
                        }

                    }
                });
            }
        });
    }

    /**
     * The stored value is today's date string followed by a count; removing today's date leaves
     * only the digits. Example: a stored count of 2 gives count 2, so the toast shows and 3 is
     * stored; the next call reads 3 and returns, giving at most three toasts a day. A value from
     * an earlier day keeps its dashes, fails isDigitsOnly and counts as 0.
     */
    private void showDailyToast() {
        if (AdConfigManager.getInstance().isAdShowPopup()) {
            Context context = fragmentRef.get().getContext();
            String time = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            String index = QfqPreferencesUtil.getString(context, "video_toast_daily_count", "").replace(time, "");
            try {
                int count = 0;
                if (!TextUtils.isEmpty(index) && TextUtils.isDigitsOnly(index)) {
                    count = Integer.valueOf(index);
                }
                if (count > 2) {
                    return;
                }

                if (dailyToast == null) {
                    dailyToast = new Toast(context);
                    dailyToast.setGravity(Gravity.CENTER, 0, 0);
                }
                dailyToast.setDuration(Toast.LENGTH_LONG);
                final View view = LayoutInflater.from(context).inflate(R.layout.dialog_video_toast, null);
                dailyToast.setView(view);
                dailyToast.show();
                // The new count is stored only after the toast was shown, so an exception before
                // that point shows nothing and stores nothing.
                QfqPreferencesUtil.putString(context, "video_toast_daily_count", String.format("%s%d", time, count + 1));
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Without phone numbers one record is saved through CallVideoManager; otherwise one record per
     * number goes through VideoQuery. The background file check that follows is the only step that
     * moves the download state to READY.
     */
    private void saveRingtoneRecord() {
        if (phoneNumbers == null || phoneNumbers.size() == 0) {
            UserRingModel ring = new UserRingModel();
            ring.setVideoLocalPath(videoLocalPath);
            ring.setAudioLocalPath(audioLocalPath);
            CallVideoManager.getInstance().save(ring);
        } else {
            for (String item : phoneNumbers) {
                UserRingModel ring = new UserRingModel();
                ring.setVideoLocalPath(videoLocalPath);
                ring.setAudioLocalPath(audioLocalPath);
                ring.setPhoneNumber(item);
                VideoQuery.insert(fragmentRef.get().getContext(), ring);
            }
        }
        checkVideoFileInBackground();
    }

    /**
     * Callers must make sure the star data exists first. Liking plays the heart animation, while
     * unliking cancels it and resets it to frame 0; the count changes by one and is formatted as
     * in the other layout, with two leading spaces.
     */
    private void toggleLike(final ShowDetailViewHolder holder, final ShowResponse.Show show) {
        show.getStar().setIslike(!show.getStar().isIslike());
        if (show.getStar().isIslike()) {
            holder.heartAnimation.playAnimation();
            show.getStar().setCount(show.getStar().getCount() + 1);
        } else {
            holder.heartAnimation.cancelAnimation();
            holder.heartAnimation.setFrame(0);
            show.getStar().setCount(show.getStar().getCount() - 1);
        }
        holder.likeCountView.setText("  " + String.format("%.2f", show.getStar().getCount() / 10000.0) + "w");
        ShowCache.getInstance().toggleLike(show.getId(), show.isLocalData());
        ShowPosition pos = new ShowPosition();
        pos.setShow(show);
        pos.setPosition(holder.getPosition());
        // Posts the show with the holder's position so other lists can refresh that item.
        EventCenter.getInstance().post(new AppEvent("REFRESH_INDEX_DATA", pos));
    }

    /**
     * For non-default layouts, a payload equal to the play-button refresh text only hides the play
     * icon instead of rebinding; an empty payload list does a full bind. The default layout goes
     * to the base adapter, which also does a full bind.
     */
    @Override
    public void onBindViewHolder(@NonNull @ContextHint RecyclerView.ViewHolder holder, int position, @NonNull @ContextHint List payloads) {
        if (viewType != 1) {
            ImageView play = holder.itemView.findViewById(R.id.iv_play_icon);
            if (payloads != null && payloads.size() > 0) {
                for (Object payload : payloads) {
                    if (payload instanceof String) {
                        if (((String) payload).equals("刷新播放按钮")) {
                            if (play != null) {
                                play.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                }
            } else {
                onBindViewHolder(holder, position);
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return shows != null ? shows.size() : 0;
    }

    /**
     * The layout is chosen by the viewType field and the parameter is ignored. 1 uses
     * item_show_detail, 2 to 6 item_video_detail, 7 the verify_4 layout, and 8 and 9 the verify_5
     * layout with the same holder class as 2 to 6. Any other value returns null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (this.viewType) {
            case 1: {
                View view = LayoutInflater.from(fragmentRef.get().getContext()).inflate(R.layout.item_show_detail, parent, false);
                holder = new ShowDetailViewHolder(view);
                break;
            }
            case 2:
            case 3:
            case 4:
            case 5:
            case 6: {
                View view = LayoutInflater.from(fragmentRef.get().getContext()).inflate(R.layout.item_video_detail, parent, false);
                holder = new VerifyShowDetailViewHolder(view);
                break;
            }
            case 7: {
                View view = LayoutInflater.from(fragmentRef.get().getContext()).inflate(R.layout.item_show_detail_verify_4, parent, false);
                holder = new VerifyShowDetailViewHolder2(view);
                break;
            }
            case 8:
            case 9: {
                View view = LayoutInflater.from(fragmentRef.get().getContext()).inflate(R.layout.item_show_detail_verify_5, parent, false);
                holder = new VerifyShowDetailViewHolder(view);
                break;
            }

        }
        return holder;
    }


    /**
     * The muted flag is shared across items, but only this holder's player gets the new volume;
     * other players keep theirs until their own button is pressed. Without a media player only the
     * icon changes.
     */
    private void toggleSound(final ShowDetailViewHolder holder) {
        soundMuted = !soundMuted;
        holder.soundButton.setImageDrawable(ResourcesCompat.getDrawable(fragmentRef.get().getContext().getResources(), soundMuted ? R.drawable.show_detail_nosound : R.drawable.show_detail_sound, null));
        float volume = soundMuted ? 0 : 1;
        if (holder.videoView.getMediaPlayer() != null) {
            holder.videoView.getMediaPlayer().setVolume(volume, volume);
        }
    }

    /**
     * Looks up every child view once at construction so binding does not search the view tree
     * again.
     */
    public class ShowDetailViewHolder extends RecyclerView.ViewHolder {
        public VideoPlayerView videoView;
        public ImageView coverView;
        public ImageButton soundButton;
        public TextView nickNameView;
        public TextView titleView;
        public TextView likeCountView;
        public LottieAnimationView setRingButton;
        public LottieAnimationView heartAnimation;
        private LinearLayout wechatBellLayout;

        public ShowDetailViewHolder(View view) {
            super(view);
            videoView = view.findViewById(R.id.video_view);
            coverView = view.findViewById(R.id.iv_video_cover);
            soundButton = view.findViewById(R.id.soundIb);
            nickNameView = view.findViewById(R.id.tv_nick_name);
            titleView = view.findViewById(R.id.tv_title);
            likeCountView = view.findViewById(R.id.tv_like_count);
            setRingButton = view.findViewById(R.id.setPRingBtn);
            heartAnimation = view.findViewById(R.id.anim_heart);
            wechatBellLayout = view.findViewById(R.id.ll_wechat_bell);
        }

        /**
         * Static access to the private layout field, called from the adapter's bind code.
         */
        public static LinearLayout getWechatBellLayout(ShowDetailViewHolder detailHolder) {
            return detailHolder.wechatBellLayout;
        }
    }

    /**
     * Used by view types 2 to 6, 8 and 9, so every one of their layouts is searched for these ids;
     * findViewById leaves a field null where a layout lacks the id.
     */
    public class VerifyShowDetailViewHolder extends RecyclerView.ViewHolder {
        private VideoPlayerView videoView;
        private ImageView coverView;
        private ImageView playIconView;
        private TextView setDialerView;

        public VerifyShowDetailViewHolder(@NonNull @ContextHint View itemView) {
            super(itemView);
            videoView = itemView.findViewById(R.id.video_view);
            coverView = itemView.findViewById(R.id.iv_video_cover);
            playIconView = itemView.findViewById(R.id.iv_play_icon);
            setDialerView = itemView.findViewById(R.id.tv_set_dialer);
        }

        public static ImageView getCoverView(VerifyShowDetailViewHolder vholder) {
            return vholder.coverView;
        }

        public static VideoPlayerView getVideoView(VerifyShowDetailViewHolder vholder) {
            return vholder.videoView;
        }

        public static ImageView getPlayIconView(VerifyShowDetailViewHolder vholder) {
            return vholder.playIconView;
        }

        public static TextView getSetDialerView(VerifyShowDetailViewHolder vholder) {
            return vholder.setDialerView;
        }
    }

    /**
     * The holder for view type 7, which adds title, nickname and like views to the playback views.
     */
    public class VerifyShowDetailViewHolder2 extends RecyclerView.ViewHolder {
        private VideoPlayerView videoView;
        private ImageView coverView;
        private ImageView playIconView;
        private TextView setDialerView;
        private TextView titleView;
        private TextView nickNameView;
        private ImageView likeIcon;
        private TextView likeCountView;

        public VerifyShowDetailViewHolder2(@NonNull @ContextHint View itemView) {
            super(itemView);
            videoView = itemView.findViewById(R.id.video_view);
            coverView = itemView.findViewById(R.id.iv_video_cover);
            playIconView = itemView.findViewById(R.id.iv_play_icon);
            setDialerView = itemView.findViewById(R.id.tv_set_dialer);
            titleView = itemView.findViewById(R.id.tv_title);
            nickNameView = itemView.findViewById(R.id.tv_nick_name);
            likeIcon = itemView.findViewById(R.id.iv_like_status);
            likeCountView = itemView.findViewById(R.id.tv_like_count);

        }

        public static TextView getLikeCountView(VerifyShowDetailViewHolder2 v) {
            return v.likeCountView;
        }

        public static TextView getNickNameView(VerifyShowDetailViewHolder2 v) {
            return v.nickNameView;
        }

        public static TextView getTitleView(VerifyShowDetailViewHolder2 v) {
            return v.titleView;
        }

        public static VideoPlayerView getVideoView(VerifyShowDetailViewHolder2 v) {
            return v.videoView;
        }

        public static ImageView getPlayIconView(VerifyShowDetailViewHolder2 v) {
            return v.playIconView;
        }

        public static TextView getSetDialerView(VerifyShowDetailViewHolder2 v) {
            return v.setDialerView;
        }

        public static ImageView getLikeIcon(VerifyShowDetailViewHolder2 v) {
            return v.likeIcon;
        }
    }


}
