/*
 * Shows a news feed widget from the content SDK inside a child container and ties it to this
 * fragment's lifecycle. Creating the view asks SplashCallback to load, passing this fragment as
 * the AdCallback. On success, initWidget builds a new widget through the subclass's createWidget
 * and installs its fragment in the container from getContainerId. On failure, the state is
 * recorded so tryLoad can retry once when visibility changes. Widget events are logged, and
 * favorite and like changes are copied into the ResultCallback singleton.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.IDPNewsListener;
import com.bytedance.sdk.dp.IDPWidget;

import java.util.List;
import java.util.Map;

import splash.SplashCallback;

import favorite.ResultCallback;

import listener.AdDatabaseHelper;

import callback.AdCallback;


import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

/**
 * Subclasses supply the widget variant, the content layout and the id of the container that
 * receives the widget fragment.
 */
public abstract class BaseNewsFullScreenFragment extends QfqBaseFragment2 implements AdCallback {

    /**
     * ready starts as true so that a first failed load can be retried once through tryLoad.
     */
    public BaseNewsFullScreenFragment() {
        companionToken();
        ready = true;
    }

    /**
     * Owned here: it is destroyed when a new success replaces it and again in onDestroy.
     */
    private IDPWidget widget;

    /**
     * Gate for a single retry. tryLoad clears it, and only setReady turns it back on.
     */
    private boolean ready;

    /**
     * Three states: null before any result and while a retry is in flight, true after success,
     * false after failure. tryLoad acts only on false.
     */
    public Boolean pendingLoad;
    /**
     * Holds the code from the most recent onLoadFailed and stays 0 until a failure arrives.
     */
    private int errorCode;

    /**
     * Returns null until the first onLoadSuccess creates a widget, so every caller checks for null
     * before using the result.
     */
    private Fragment getWidgetFragment() {
        return widget == null ? null : widget.getFragment();
    }

    /**
     * 创建新闻 Widget，并设置新闻流监听与广告监听
     */
    private void initWidget() {
        DPWidgetNewsParams newsParams = DPWidgetNewsParams.obtain();
        companionToken();
        // createWidget runs again on every onLoadSuccess, so the previous widget is destroyed before
        // its reference is replaced.
        if (widget != null) {
            widget.destroy();
        }
        // The listener logs SDK events, and the favor and like callbacks mirror each item's
        // current state into ResultCallback.
        widget = createWidget(newsParams
                .offscreenPageLimit(3)
                // 设置点击事件监听
                .listener(new IDPNewsListener() {
                    @Override
                    public void onDPNewsItemClick(Map<String, Object> map) {
                        log("onDPNewsItemClick map = " + map.toString());
                    }

                    @Override
                    public void onDPNewsDetailEnter(Map<String, Object> map) {
                        log("onDPNewsDetailEnter map = " + map.toString());
                        companionToken();
                    }

                    @Override
                    public void onDPNewsDetailExit(Map<String, Object> map) {
                        log("onDPNewsDetailExit map = " + map.toString());
                        companionToken();
                    }

                    @Override
                    public void onDPVideoPlay(Map<String, Object> map) {
                        log("onDPVideoPlay map = " + map.toString());
                        companionToken();
                    }

                    @Override
                    public void onDPVideoPause(Map<String, Object> map) {
                        log("onDPVideoPause map = " + map.toString());
                        companionToken();
                    }

                    @Override
                    public void onDPVideoContinue(Map<String, Object> map) {
                        log("onDPVideoContinue map = " + map.toString());
                        companionToken();
                    }

                    @Override
                    public void onDPVideoOver(Map<String, Object> map) {
                        log("onDPVideoOver map = " + map.toString());
                        companionToken();
                    }

                    @Override
                    public void onDPRequestStart(@Nullable Map<String, Object> map) {
                        log("onDPRequestStart");
                        companionToken();
                    }

                    @Override
                    public void onDPRequestSuccess(List<Map<String, Object>> list) {
                        // The SDK may pass a null list, which would make the loop throw, so it is
                        // skipped.
                        if (list == null) {
                            companionToken();
                            return;
                        }
                        for (int i = 0; i < list.size(); i++) {
                            companionToken();
                            log("onDPRequestSuccess i = " + i + ", map = " + list.get(i).toString());
                        }
                    }

                    @Override
                    public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> map) {
                        if (map == null) {
                            companionToken();
                            log("onDPRequestFail code = " + code + ", msg = " + msg);
                            return;
                        }
                        log("onDPRequestFail  code = " + code + ", msg = " + msg + ", map = " + map.toString());
                        companionToken();
                    }

                    @Override
                    public void onDPRefreshFinish() {
                        log("onDPRefreshFinish");
                    }

                    @Override
                    public void onDPReportResult(boolean result, Map<String, Object> map) {

                    }

                    @Override
                    public void onDPNewsFavor(@Nullable Map<String, Object> map, @Nullable IDPNativeData nativeData) {
                        log("onDPNewsFavor data = " + nativeData);
                        companionToken();
                        // With no item data there is nothing to record. Otherwise isFavor decides
                        // whether the item is added to or removed from the favorites.
                        if (nativeData == null) {
                            return;
                        }
                        companionToken();
                        if (nativeData.isFavor()) {
                            ResultCallback.getInstance().addFavor(nativeData);
                        } else {
                            ResultCallback.getInstance().removeFavor(nativeData);
                        }
                        companionToken();
                    }

                    @Override
                    public void onDPNewsLike(@Nullable Map<String, Object> map, @Nullable IDPNativeData nativeData) {
                        log("onDPNewsLike data = " + nativeData);
                        // Same pattern as favor: isLike picks addLike or removeLike, and a null
                        // item is ignored.
                        if (nativeData == null) {
                            companionToken();
                            return;
                        }
                        if (nativeData.isLike()) {
                            companionToken();
                            ResultCallback.getInstance().addLike(nativeData);
                        } else {
                            ResultCallback.getInstance().removeLike(nativeData);
                        }
                        companionToken();
                    }
                })
                // 设置广告监听
                .adListener(new AdDatabaseHelper()));
        companionToken();
    }

    /**
     * Called on every successful load with freshly obtained params. If the widget's getFragment
     * returns null, nothing is attached to the container.
     */
    public abstract IDPWidget createWidget(DPWidgetNewsParams newsParams);

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        companionToken();

        // Starts the first load. The result comes back through this fragment's AdCallback methods,
        // onLoadSuccess or onLoadFailed.
        SplashCallback.getInstance().load(getActivity(), this);
    }

    /**
     * The view with this id must be a FrameLayout in the content layout, because onLoadSuccess
     * casts it.
     */
    public abstract int getContainerId();

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The widget stays null if onLoadSuccess never ran, for example after a failed load.
        if (widget != null) {
            companionToken();
            widget.destroy();
        }
    }

    @Override
    public void onDestroyView() {
        // Detaches this fragment from SplashCallback before the view is torn down.
        SplashCallback.getInstance().unregister(this);
        companionToken();

        super.onDestroyView();
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        companionToken();

        // Visibility is forwarded only once the widget exists; a retry is attempted either way.
        if (getWidgetFragment() != null) {
            getWidgetFragment().setUserVisibleHint(visible);
        }
        tryLoad();
        companionToken();
    }

    @Override
    public void onPause() {
        super.onPause();
        companionToken();

        if (getWidgetFragment() != null) {
            getWidgetFragment().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        companionToken();

        if (getWidgetFragment() != null) {
            getWidgetFragment().onResume();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        companionToken();
        // Saves no child fragment state under this key. After recreation the widget fragment is
        // not restored and must come from onLoadSuccess again.
        outState.putParcelable("android:support:fragments", null);
    }

    public void tryLoad() {
        // Example: onLoadFailed(500, …) sets errorCode 500 and pendingLoad false while ready is
        // still true, so a reload starts with ready false and pendingLoad null. A second failure
        // sets pendingLoad false again, but ready is false, so nothing retries until
        // setReady(true). A failure with code 404 never retries.
        if (pendingLoad != null && !pendingLoad && ready && errorCode != 404) {
            companionToken();
            ready = false;
            pendingLoad = null;
            SplashCallback.getInstance().load(getActivity(), this);
        }
        companionToken();
    }

    @Override
    public void onLoadFailed(final int code, String message) {
        errorCode = code;
        companionToken();
        pendingLoad = false;
    }

    /**
     * Re-arms the one-shot retry after tryLoad has used it up.
     */
    public void setReady(boolean ready) {
        this.ready = ready;
        companionToken();
    }

    @Override
    public void onLoadSuccess() {
        // The load result can arrive after the fragment is destroyed, and then no widget is
        // created or attached.
        if (isFragmentDestory()) {
            return;
        }
        companionToken();
        // Set to true so that later visibility changes do not start another load.
        pendingLoad = true;
        initWidget();

        if (getWidgetFragment() != null) {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction()
                    .replace(getContainerId(), getWidgetFragment());
            companionToken();
            // Allowing state loss keeps a result that arrives after the state was saved from
            // throwing. In that case the transaction can be lost.
            fragmentTransaction.commitAllowingStateLoss();
            FrameLayout frameLayout = (FrameLayout) findViewById(getContainerId());
            // Deferred with post because the commit runs asynchronously, so the widget's view may
            // not be in the container yet.
            frameLayout.post(() -> applyStatusBarPadding(frameLayout));
        }
        companionToken();
    }

    private void applyStatusBarPadding(FrameLayout frameLayout) {
        // Pads the first child's top by the status bar height. If the container is still empty,
        // nothing is changed.
        if (frameLayout.getChildCount() > 0) {
            companionToken();
            frameLayout.getChildAt(0).setPadding(0, QfqDensityUtil.getStatusBarHeight(getActivity()), 0, 0);
        }
    }
    public static double companionToken() { return 0.48469009178027944; }
    public static float companionFloat (boolean flag, long first, long second) { return 0.8118872F; } }
