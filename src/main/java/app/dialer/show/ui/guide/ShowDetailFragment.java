/*
 * Hosts a vertically paged video list of shows. initViews reads an integer show type from the
 * nested argument bundle, picks the data source and paging mode from it, then wires a
 * VideoLayoutManager whose StateListener callbacks (onChanged, onUpdate, onReset) drive the
 * adapter's play and release calls. Pulling up loads more pages from ShowCache, either by search
 * key or by label id. For type 1 with the SDK config enabled, a guide screen and an ad config
 * fetch run at start, and page releases can trigger an ad. Permission and activity results go back
 * to the adapter or are posted on EventCenter.
 */
package app.dialer.show.ui.guide;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.ads.mediator.AdLoaderHelper;

import org.json.JSONObject;

import app.ui.fragment.BaseFragment;

import app.sdk.ServiceLocator;
import app.analytics.sensors.AppUtils2;
import ad.config.AdConfigManager;
import permission.PermissionHelper;
import app.util.ExpiryPrefs;
import app.util.WeakCache;
import app.util2.StateListener;
import app.cache3.AdCacheUtil;
import app.show.ResultCallback;
import app.show.ShowCache;
import annotation.ContextHint;
import bus.EventCenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import account.DataStore;
import event.AppEvent;
import event.PermissionEvent;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.data.local.model.ShowResponse;
import app.dialer.ui.setting.ui.popup.PermissionPopup;
import app.dialer.core.view.layout.VideoLayoutManager;

public class ShowDetailFragment extends BaseFragment implements StateListener {

    private RecyclerView recyclerView;
    private ImageButton backButton;
    private SmartRefreshLayout refreshLayout;

    /**
     * Backing list handed to the adapter. Depending on the show type it is either replaced by a
     * list from the bundle or filled from WeakCache, so it may be a list the caller supplied.
     */
    private List<ShowResponse.Show> shows;
    private ShowDetailAdapter adapter;
    private VideoLayoutManager layoutManager;

    /**
     * Index of the page currently shown. It is seeded from the bundle, updated in onChanged, and
     * used by onReset to start playback and by onDestroy to release the last page.
     */
    private int currentPos;
    private int labelId = 1;
    /**
     * Last page number requested. nextPageNumber raises it before each request and the error
     * callbacks lower it again, so a failed page is asked for again on the next pull-up.
     */
    private int currentPage = 1;
    private final int pageSize = 100;

    private boolean hasNextPage;
    private String searchKey;
    private boolean hasReleased;
    private int showType = 1;
    private TextView titleView;


    /**
     * Static, so page changes are counted across every instance in the process and survive this
     * fragment; playAdFromConfig compares it with adFrequency.
     */
    private static int videoPlayCount = 0;
    /**
     * Stops a second ad config fetch from starting while one is pending. It is cleared in onUpdate
     * and set back at the end of playAdFromConfig.
     */
    private boolean canPlayVideoAd = true;

    /**
     * Wraps the caller's bundle under "argument_bundle"; initViews reads the show type and data
     * keys from that inner bundle, not from the arguments directly.
     */
    public static ShowDetailFragment newInstance(Bundle bundle) {
        Bundle args = new Bundle();
        args.putBundle("argument_bundle",bundle);
        ShowDetailFragment fragment = new ShowDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isToolbarInsetEnabled() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.layout_show_detail_activity;
    }

    private void initViews() {
        recyclerView = findViewById(R.id.detail_recyclerview);
        refreshLayout = findViewById(R.id.detail_refresh_layout);
        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        QfqFunctionUtil.setClickEvent(backButton,()->{
            finishActivity();
        });
        // The list may still hold an earlier list's contents, so it is cleared before the per-type
        // branches add to it.
        if (shows == null) {
            shows = new ArrayList<>();
        }
        shows.clear();
        // Bundle.getInt returns 0 for a missing key, so labelId and currentPage become 0 if a
        // caller omits them, overriding the field defaults of 1.
        Bundle bundle = getArguments() != null ? getArguments().getBundle("argument_bundle") : null;
        if (bundle != null) {
            showType = bundle.getInt("DIALER_SHOW_TYPE", 1);
            // Type 1 takes the list straight from the bundle and keeps the layout's load-more
            // setting. Every other type first turns load-more off, and only some branches turn it
            // back on.
            if (showType == 1) {
                shows = (List<ShowResponse.Show>) bundle.getSerializable("BUNDLE_ORIGINAL_DATA_LIST");
                currentPos = bundle.getInt("BUNDLE_CURRENT_ITEM_POS");
                labelId = bundle.getInt("BUNDLE_LABEL_ID");
                currentPage = bundle.getInt("BUNDLE_CURRENT_PN");
            } else {
                currentPos = bundle.getInt("BUNDLE_CURRENT_ITEM_POS");
                labelId = bundle.getInt("BUNDLE_LABEL_ID");
                currentPage = bundle.getInt("BUNDLE_CURRENT_PN");
                searchKey = bundle.getString("BUNDLE_SEARCH_KEY");
                hasNextPage = bundle.getBoolean("BUNDLE_NEXT_PAGE");
                refreshLayout.setEnableLoadMore(false);
                if (showType == 2) {
                    // Types 2 and 5 read the same "LOCAL_VIDEO" entry from WeakCache. If the entry
                    // is absent, the list stays empty and the fragment finishes below.
                    Object listObj = WeakCache.getInstance().get("LOCAL_VIDEO");
                    if (listObj != null) {
                        try {
                            List<ShowResponse.Show> list = (List<ShowResponse.Show>) listObj;
                            shows.addAll(list);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (showType == 3) {
                    // Replaces the cleared list with the bundle's list, which can be null; the
                    // null check below handles that case.
                    shows = (List<ShowResponse.Show>) bundle.getSerializable("BUNDLE_ORIGINAL_DATA_LIST");
                } else if (showType == 4) {
                    // 搜索
                    Object listObj = WeakCache.getInstance().get("SEARCH_DATA");
                    if (listObj != null) {
                        try {
                            List<ShowResponse.Show> list = (List<ShowResponse.Show>) listObj;
                            shows.addAll(list);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Search results allow more pages only when the caller reported a next page.
                    if (hasNextPage) {
                        refreshLayout.setEnableLoadMore(true);
                    }
                } else if (showType == 5) {
                    Object cachedList = WeakCache.getInstance().get("LOCAL_VIDEO");
                    if (cachedList != null) {
                        try {
                            List<ShowResponse.Show> list = (List<ShowResponse.Show>) cachedList;
                            shows.addAll(list);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (showType == 6 || showType == 9) {
                    // Types 6 and 9 take the list from WeakCache rather than the bundle, re-read
                    // the position and paging keys, and allow paging by label.
                    Object listObj = WeakCache.getInstance().get("BUNDLE_ORIGINAL_DATA_LIST");
                    if (listObj != null) {
                        try {
                            List<ShowResponse.Show> list = (List<ShowResponse.Show>) listObj;
                            shows.addAll(list);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    currentPos = bundle.getInt("BUNDLE_CURRENT_ITEM_POS");
                    labelId = bundle.getInt("BUNDLE_LABEL_ID");
                    currentPage = bundle.getInt("BUNDLE_CURRENT_PN");
                    refreshLayout.setEnableLoadMore(true);
                } else if (showType == 7) {
                    Object listObj = WeakCache.getInstance().get("BUNDLE_ORIGINAL_DATA_LIST");
                    if (listObj != null) {
                        try {
                            List<ShowResponse.Show> list = (List<ShowResponse.Show>) listObj;
                            shows.addAll(list);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Type 7 keeps the currentPos already read above and allows paging by label
                    // like types 6 and 9.
                    labelId = bundle.getInt("BUNDLE_LABEL_ID");
                    currentPage = bundle.getInt("BUNDLE_CURRENT_PN");
                    refreshLayout.setEnableLoadMore(true);
                } else if (showType == 8) {
                    // Unlike type 3, this appends to the cleared list, so a missing bundle entry
                    // makes addAll throw instead of leaving shows null.
                    shows.addAll((List<ShowResponse.Show>) bundle.getSerializable("BUNDLE_ORIGINAL_DATA_LIST"));
                }
            }
        }

        // 无数据直接退出
        if (shows == null || shows.size() == 0) {
            // Returning here leaves adapter and layoutManager null, which is why the later
            // lifecycle callbacks check adapter before using it.
            if (getActivity() != null) {
                getActivity().finish();
            }
            return;
        }
        // Pull-to-refresh and auto load-more are off, so loading more happens only through an
        // explicit pull-up; updateLoadingState can turn both gestures on later.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableAutoLoadMore(false);
        layoutManager = new VideoLayoutManager(getContext(), 1);
        layoutManager.setStateListener(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ShowDetailAdapter(this, shows, recyclerView, layoutManager, showType);
        // The adapter reports through this callback when scrolling and loading should be locked or
        // unlocked.
        adapter.setCallback(this::updateLoadingState);
        recyclerView.setAdapter(adapter);
        // Jumps to the item the caller tapped; onReset then starts playback at this same
        // currentPos.
        recyclerView.scrollToPosition(currentPos);
        // Search (type 4) pages by searchKey; types 1, 6, 7 and 9 page by labelId. Any other type
        // just ends the pull-up.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (showType == 4) {
                    // 搜索
                    ShowCache.getInstance().searchShows(searchKey, nextPageNumber(ShowDetailFragment.this), new ResultCallback<ShowResponse.Model>() {
                        @Override
                        public void onSuccess(ShowResponse.Model result) {
                            if (result != null && result.getShow() != null) {
                                if (adapter != null) {
                                    adapter.addShows(result.getShow());
                                    ShowDetailFragment.this.refreshLayout.finishLoadMore(true);
                                    // Load-more follows the server's next-page flag after each
                                    // successful search page, so paging stops on the last page.
                                    if (result.isNextPage()) {
                                        ShowDetailFragment.this.refreshLayout.setEnableLoadMore(true);
                                    } else {
                                        ShowDetailFragment.this.refreshLayout.setEnableLoadMore(false);
                                    }
                                } else {
                                    ShowDetailFragment.this.refreshLayout.finishLoadMore(false);
                                }
                            } else {
                                ShowDetailFragment.this.refreshLayout.finishLoadMore(false);
                            }

                        }

                        @Override
                        public void error() {
                            currentPage--;
                            ShowDetailFragment.this.refreshLayout.finishLoadMore(false);
                        }
                    });
                } else {
                    // 视频
                    if (showType == 1
                            || showType == 6
                            || showType == 7
                            || showType == 9) {
                        // Label paging leaves load-more enabled after success; it only reports
                        // whether this load finished successfully.
                        ShowCache.getInstance().loadShowIndex(labelId, nextPageNumber(ShowDetailFragment.this), new ResultCallback<ShowResponse.Model>() {
                            @Override
                            public void onSuccess(ShowResponse.Model result) {
                                if (result != null && result.getShow() != null) {
                                    if (adapter != null) {
                                        adapter.addShows(result.getShow());
                                        ShowDetailFragment.this.refreshLayout.finishLoadMore(true);
                                    } else {
                                        ShowDetailFragment.this.refreshLayout.finishLoadMore(false);
                                    }
                                } else {
                                    ShowDetailFragment.this.refreshLayout.finishLoadMore(false);
                                }
                            }

                            @Override
                            public void error() {
                                currentPage--;
                                ShowDetailFragment.this.refreshLayout.finishLoadMore(false);
                            }
                        });
                    } else {
                        refreshLayout.finishLoadMore();
                    }

                }
            }
        });
    }

    /**
     * Locks or unlocks load-more, refresh and swiping together. Passing true also turns on refresh
     * and load-more for types where initViews had turned them off. It does nothing once the
     * fragment is destroyed.
     */
    private void updateLoadingState(boolean enable) {
        if (isFragmentDestory()){
            return;
        }
        refreshLayout.setEnableLoadMore(enable);
        refreshLayout.setEnableRefresh(enable);
        layoutManager.setScrollEnabled(enable);
    }


    private void finishActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }

    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // initViews must run first because showType, used by every branch below, is read there.
        initViews();
        if (showType == 1) {
            backButton.setImageResource(R.drawable.back);
        } else if (showType == 2 || showType == 3 || showType == 4) {
            backButton.setImageResource(R.drawable.back_circle_icon);
        } else {
            if (showType == 7) {
                backButton.setVisibility(View.INVISIBLE);
            } else {
                backButton.setImageResource(R.drawable.back_icon);
            }
        }
        if (showType == 5 || showType == 7) {
            titleView.setVisibility(View.VISIBLE);
            if (showType == 5) {
                titleView.setText("自制来电秀");
            } else if (showType == 7) {
                titleView.setText("来电视频");
            }
        } else {
            titleView.setVisibility(View.INVISIBLE);
        }
        // Only type 1 with the SDK config enabled shows the guide, under request code 100, and
        // preloads the ad type named in the config.
        if (ServiceLocator.getSdkConfig() != null && ServiceLocator.getSdkConfig().isEnabled() && showType == 1) {
            DetailGuideActivity.startForResultIfNeeded(this, 100);
            AdConfigManager.getInstance().fetchAdConfig(json -> {
                handleAdConfig(json);
            });
        }
    }


    private void openPermissionSettings() {
        // Request code 2000; its result in onActivityResult posts the storage permission event.
        PermissionHelper.getInstance().openPermissionSettingsForFragment(this, 2000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 4 posts a PermissionEvent, then records a statistic only if write-settings access
        // is now granted.
        if (requestCode == 4) {
            EventCenter.getInstance().post(new PermissionEvent(4));
            boolean granted = PermissionHelper.getInstance().canWriteSettings(getApplicationContext());
            if (granted) {
                QfqStatistics.create("dialerAuthDoing").params("dialer_permission", "修改系统设置").send();
            }
        } else if (requestCode == 100) {
            // Code 100 matches the guide screen started in onCreateView; a result of 1000 resumes
            // playback of the current show.
            if (resultCode == 1000) {
                if (adapter != null) {
                    adapter.playCurrentShow();
                }
            }
        } else if (requestCode == 101) {
            EventCenter.getInstance().post(new AppEvent("REQUEST_STORAGE_PERMISSION", null));
        } else if (requestCode == 4000) {
            // Code 4000 re-checks all-files access only on Android 11 (API R) and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (adapter != null) {
                    adapter.checkAllFilesAccess();
                }
            }
        } else if (requestCode == 2000) {
            EventCenter.getInstance().post(new AppEvent("REQUEST_STORAGE_PERMISSION", null));
        }
    }

    /**
     * Users at most one day past registration read "D0AdType", others read "D1AdType". Values 1 to
     * 3 pass through; anything else, including a missing key (optInt gives 0) or a null config,
     * yields 1.
     */
    private int getAdType(JSONObject adConfig) {
        boolean isDays = AppUtils2.getDaysSinceRegister() <= 1;
        if (isDays) {
            if (adConfig != null) {
                int adType = adConfig.optInt("D0AdType");
                if (adType == 1) {
                    return 1;
                } else if (adType == 2) {
                    return 2;
                } else if (adType == 3) {
                    return 3;
                }
            }
        } else {
            if (adConfig != null) {
                int adType = adConfig.optInt("D1AdType");
                if (adType == 1) {
                    return 1;
                } else if (adType == 2) {
                    return 2;
                } else if (adType == 3) {
                    return 3;
                }
            }
        }
        return 1;
    }

    /**
     * Advances the given fragment's page counter and returns the new value; the load-more
     * callbacks undo the advance on error.
     */
    private int nextPageNumber(ShowDetailFragment showFragment) {
        showFragment.currentPage++;
        return showFragment.currentPage;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the video on the last shown page when the fragment goes away.
        releasePage(currentPos);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull @ContextHint String[] permissions, @NonNull @ContextHint int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1000 continues setup only when every result is granted. An empty grantResults array
        // also counts as fully granted, because 0 equals its length.
        if (requestCode == 1000) {
            int grantedCount = 0;
            for (int grantResult : grantResults) {
                if (PackageManager.PERMISSION_GRANTED == grantResult) {
                    grantedCount++;
                }
            }
            if (grantedCount != grantResults.length) {
                boolean isShowSet = false;
                // Only the first permission still denied is handled, and the method then returns.
                // isShowSet takes the adapter's rationale flag for video or audio media and stays
                // false for any other permission.
                for (String permission : permissions) {
                    if (!PermissionUtils.isGranted(permission)) {
                        if (permission.equals(Manifest.permission.READ_MEDIA_VIDEO)) {
                            isShowSet = adapter.showVideoRationale;
                        } else if (permission.equals(Manifest.permission.READ_MEDIA_AUDIO)) {
                            isShowSet = adapter.showAudioRationale;
                        }
                        // 用户选择了禁止并不再询问
                        if (!shouldShowRequestPermissionRationale(permission) && !isShowSet) {
                            PermissionPopup popup = new PermissionPopup(getContext(), "没有视频权限/音频权限\n会导致设置失败", "前往开启权限", () -> {
                                openPermissionSettings();
                            });
                            popup.showPopupWindow();
                        } else {
                            if (adapter != null) {
                                adapter.showSetDialogNotify();
                            }

                        }
                        return;
                    }
                }
                return;
            }
            if (adapter != null) {
                adapter.requestPermissionsAndSet();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing the fragment pauses the adapter's video so playback does not continue in the
        // background.
        pauseVideo();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeVideo();
    }

    private void resumeVideo() {
        if (adapter != null) {
            adapter.stopVideo();
        }
    }

    private void pauseVideo() {
        if (adapter != null) {
            adapter.pauseVideo();
        }
    }

    /**
     * Called both when a page leaves the screen (onUpdate) and from onDestroy.
     */
    private void releasePage(int position) {
        if (!hasReleased) {
            hasReleased = true;
        }
        if (adapter != null) {
            adapter.releaseVideoAt(position);
        }
    }

    private void selectPage(int position) {
        if (adapter != null) {
            adapter.playVideoAt(position);
        }
    }

    @Override
    public void onChanged(int position, boolean isInit) {
        if (currentPos != position) {
            videoPlayCount++;
        }
        currentPos = position;
        String message = "onPageSelected:" + currentPos;
        selectPage(currentPos);
        // Every type except 1 also refreshes the item with a payload so the adapter redraws its
        // play button.
        if(showType != 1){
            adapter.notifyItemChanged(currentPos,"刷新播放按钮");
        }
    }

    @Override
    public void onUpdate(boolean isReverse, int position) {
        String message = "onPageRelease:" + position;
        // The outgoing page is released before any ad work starts.
        releasePage(position);
        //广告加载
        if (ServiceLocator.getSdkConfig() != null && ServiceLocator.getSdkConfig().isEnabled() && showType == 1) {
            // An ad config fetch starts only when no fetch is pending and the stored expiry key
            // reports expired.
            if (canPlayVideoAd && ExpiryPrefs.isExpired(getApplicationContext(), "next_play_dialer_video_expired")) {
                canPlayVideoAd = false;
                AdConfigManager.getInstance().fetchAdConfig(json -> {
                    playAdFromConfig(json);
                });
            }
        }
    }

    @Override
    public void onReset() {
        String message = "onInitComplete:" + currentPos;
        // Fired once layout is ready, so the first play uses the position scrolled to in
        // initViews.
        selectPage(currentPos);
    }

    private void playAdFromConfig(JSONObject adConfig) {
        // Returning here skips the reset of canPlayVideoAd at the end.
        if (isFragmentDestory()) {
            return;
        }
        if (adConfig != null) {
            // The config path is ad_Config, then DialerPlayVideo, then onoff, adFrequency and
            // adType; handleAdConfig reads the same path to preload.
            JSONObject adInfo = adConfig.optJSONObject("ad_Config");
            if (adInfo != null) {
                JSONObject config = adInfo.optJSONObject("DialerPlayVideo");
                if (config != null) {
                    boolean onoff = config.optBoolean("onoff");
                    if (onoff) {
                        //获取频率
                        int adFrequency = config.optInt("adFrequency");
                        // For example, with adFrequency 3 and videoPlayCount 5, an ad loads and
                        // the count drops to 2. A missing adFrequency reads as 0, so any count
                        // passes.
                        if (videoPlayCount >= adFrequency) {
                            String adType = config.optString("adType");
                            if (!StringUtils.isEmpty(adType)) {
                                if (adType.equals("reward")) {
                                    AdLoaderHelper.loadVideoByCode(getActivity(), getRewardAdKey(), null);
                                } else if (adType.equals("fullscreen")) {
                                    AdLoaderHelper.loadFullScreenVideoByCode(getActivity(), getFullscreenAdKey(), null);
                                } else if (adType.equals("interaction")) {
                                    AdLoaderHelper.loadInteraction(getActivity(), 2, getInteractionAdKey(), false);
                                }
                                //重置计数
                                ExpiryPrefs.setExpiry(getApplicationContext(), "next_play_dialer_video_expired", 60000L);
                                videoPlayCount = videoPlayCount - adFrequency;
                            }
                        }
                    }
                }
            }
        }
        // Reached after every pass when the fragment is alive, whether or not an ad was shown, so
        // the next page release can fetch again.
        canPlayVideoAd = true;
    }


    /**
     * Only warms the ad cache for the configured ad type; the actual load happens later in
     * playAdFromConfig with the same keys.
     */
    private void handleAdConfig(JSONObject resultObj) {
        if (resultObj != null) {
            JSONObject adInfo = resultObj.optJSONObject("ad_Config");
            if (adInfo != null) {
                JSONObject config = adInfo.optJSONObject("DialerPlayVideo");
                if (config != null) {
                    boolean onoff = config.optBoolean("onoff");
                    if (onoff) {
                        String adType = config.optString("adType");
                        if (!StringUtils.isEmpty(adType)) {
                            if (adType.equals("reward")) {
                                AdCacheUtil.preloadVideo(getActivity(), getRewardAdKey());
                            } else if (adType.equals("fullscreen")) {
                                AdCacheUtil.preloadFullscreen(getActivity(), getFullscreenAdKey());
                            } else if (adType.equals("interaction")) {
                                AdCacheUtil.preloadInteraction(getActivity(), getInteractionAdKey());
                            }
                        }
                    }
                }
            }
        }
    }


    private String getRewardAdKey() {
        return "dialer_playvideo_reward";
    }

    private String getFullscreenAdKey() {
        return "dialer_playvideo_newinteraction";
    }

    private String getInteractionAdKey() {
        return "dialer_playvideo_interaction";
    }

    /**
     * VIP users read "D0AdType" and others read "D1AdType"; the result is true only when that
     * value is exactly 3, and false for a null config.
     */
    private boolean isAdTypeThree(JSONObject resultObj) {
        boolean isVip = DataStore.getInstance().getUserInfo() != null && DataStore.getInstance().getUserInfo().isVip;
        if (isVip) {
            if (resultObj != null) {
                int adType = resultObj.optInt("D0AdType");
                return 3 == adType;
            }
        } else {
            if (resultObj != null) {
                int adType = resultObj.optInt("D1AdType");
                return 3 == adType;
            }
        }
        return false;
    }

}
