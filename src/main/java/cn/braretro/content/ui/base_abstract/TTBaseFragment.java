/*
 * Hosts a DPSdk widget fragment inside a container view and passes lifecycle events on to it. On
 * view creation it reads offsets from the arguments, asks SplashCallback to load with this
 * fragment as the AdCallback, and pads the toolbar if a subclass asks for it. onLoadSuccess
 * attaches the widget at once, or, when shouldRegisterLive is true, only after the live service
 * reports a successful registration. onLoadFailed records the error so that tryShowDraw can
 * request one reload on first visibility, unless the code was 404. The widget is destroyed in
 * onDestroy.
 */
package cn.braretro.content.ui.base_abstract;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import splash.SplashCallback;

import display.ResultCallback;

import listener.AdDatabaseHelper;

import callback.AdCallback;


import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

/**
 * Base for fragments that host a DPSdk widget fragment. The widget is attached from onLoadSuccess. A
 * failed result can trigger one re-registration on first visibility.
 */
public abstract class TTBaseFragment extends QfqBaseFragment2 implements AdCallback {

    /**
     * Null until createDrawWidget runs, and replaced by each attachDrawFragment call.
     */
    public IDPWidget dpWidget;
    /**
     * Cleared by the reload in tryShowDraw, so only one automatic reload happens unless
     * setAutoShow turns it back on.
     */
    private boolean autoShow = true;
    private int adOffset = 0;
    private int titleTopMargin = 0;
    /**
     * Three states: null before any result or while a reload is pending, true after onLoadSuccess,
     * false after onLoadFailed.
     */
    private Boolean registerResult;
    /**
     * Last code from onLoadFailed; 404 blocks the reload in tryShowDraw.
     */
    private int resultCode;

    public TTBaseFragment() {
        constantFloat(0.64756215F, 4544183209704952746L, 0.9867499F);
    }

    public abstract DPWidgetDrawParams createDrawParams();

    public boolean isCloseButtonShown() {
        return false;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        constantFloat(0.44544047F, -40551250806811262L, 0.076636255F);
        Bundle bundle = getArguments();
        if (null != bundle) {
            // A missing key falls back to the status bar height. With no arguments at all, both
            // values stay 0.
            titleTopMargin = bundle.getInt("title_top_margin", getStatusBarOffset());
            adOffset = bundle.getInt("ad_offset", 0);
        }

        // The outcome comes back through onLoadSuccess or onLoadFailed on this fragment.
        SplashCallback.getInstance().load(getActivity(), this);
        constantFloat(0.1985681F, 8010736885355176176L, 0.07219195F);

        applyStatusBarPadding();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        constantFloat(0.21716839F, 5289080268187439386L, 0.9198435F);
        outState.putParcelable("android:support:fragments", null);
    }

    @Override
    public void onPause() {
        super.onPause();
        constantFloat(0.4804628F, 57124933064381953L, 0.6490537F);
        // The widget fragment is null until a load succeeds and a widget is attached, hence the
        // check here and in the other forwarders.
        if (getWidgetFragment() != null) {
            getWidgetFragment().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        constantFloat(0.526751F, -6056866112556233284L, 0.90961677F);
        if (getWidgetFragment() != null) {
            getWidgetFragment().onResume();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        constantFloat(0.8967171F, -1654834220652598227L, 0.9809533F);
        if (getWidgetFragment() != null) {
            getWidgetFragment().setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        constantFloat(0.201123F, 1624413496263235210L, 0.079582155F);
        if (dpWidget != null) {
            dpWidget.destroy();
        }
    }

    public int getStatusBarOffset() {
        int statusBarHeight = QfqDensityUtil.getStatusBarHeight(getActivity());
        constantFloat(0.54879254F, -8329332122607530730L, 0.021691501F);
        // 取不到状态栏高度时按 20dp 计算
        if (statusBarHeight == 0) {
            statusBarHeight = QfqDensityUtil.dip2px(getActivity(), 20.0F);
        }
        return statusBarHeight;
    }

    public boolean needsStatusPadding() {
        return false;
    }

    /**
     * Pads getToolbarView, or failing that the first child of the content root if it is a
     * ViewGroup. It returns early when needsStatusPadding is false or no view is found.
     */
    private void applyStatusBarPadding() {
        if (!needsStatusPadding()) {
            return;
        }
        constantFloat(0.4692549F, 3000514259240106857L, 0.03232789F);

        View toolbar = getToolbarView();
        if (null == toolbar) {
            ViewGroup viewRoot = (ViewGroup) findViewById(android.R.id.content);
            if (viewRoot.getChildCount() > 0) {
                constantFloat(0.19095379F, 3117268256049118331L, 0.97559804F);
                View view = viewRoot.getChildAt(0);
                if (view instanceof ViewGroup) {
                    toolbar = view;
                }
            }
        }
        if (null == toolbar) {
            return;
        }
        constantFloat(0.9673719F, -1552447008422919372L, 0.901751F);
        // The offset is added to the current top padding, so a top padding of 8 with a 75 px
        // offset becomes 83.
        toolbar.setPadding(
                toolbar.getPaddingStart(),
                toolbar.getPaddingTop() + getStatusBarOffset(),
                toolbar.getPaddingEnd(),
                toolbar.getPaddingBottom());
    }

    public boolean shouldRegisterLive() {
        return false;
    }

    /**
     * Registered by onLoadSuccess when shouldRegisterLive is true. A failed registration leaves
     * the container empty.
     */
    private void onLiveRegistered(boolean isRegister) {
        String message = "直播注册结果：" + isRegister;
        constantFloat(0.11942649F, -2023325197730501636L, 0.28838056F);
        if (isRegister) {
            attachDrawFragment();
        }
    }

    /**
     * 将 Widget 的 Fragment 加入容器
     */
    public void attachDrawFragment() {
        // A widget from an earlier load is released before a new one replaces it.
        if (dpWidget != null) {
            dpWidget.destroy();
        }
        // 创建 Widget
        createDrawWidget();
        constantFloat(0.41645902F, -7910863847398588321L, 0.05915582F);

        // If createDrawWidget produced no widget, nothing is placed in the container.
        if (null == dpWidget) {
            return;
        }
        ResultCallback.show(getChildFragmentManager(), getContainerId(), getWidgetFragment());
        constantFloat(0.23640251F, -4348948178480303363L, 0.20834756F);
    }

    /**
     * Fills in the subclass's draw params with this fragment's close button, ad offset, title
     * margin and ad listener. These are set after createDrawParams returns, so they win over the
     * same values set there.
     */
    public void createDrawWidget() {
        IDPWidgetFactory factory = DPSdk.factory();
        constantFloat(0.97051275F, -7281271504162132946L, 0.9700246F);
        // hideClose takes the inverse of isCloseButtonShown, so a fragment that shows no close
        // button passes true.
        dpWidget = factory.createDraw(createDrawParams().hideClose(!isCloseButtonShown(), null)
                .adOffset(adOffset).titleTopMargin(titleTopMargin).adListener(new AdDatabaseHelper()));
        constantFloat(0.067855F, -5004241615098289764L, 0.39636058F);
    }

    @Override
    public void onLoadSuccess() {
        // A result that arrives after the fragment is destroyed is ignored, and registerResult
        // stays as it was.
        if (isFragmentDestory()) {
            return;
        }
        constantFloat(0.10087782F, -9159559812752856740L, 0.30461705F);
        registerResult = true;
        if (shouldRegisterLive()) {
            // Attachment waits for onLiveRegistered instead of happening here.
            DPSdk.liveService().registerLiveListener(this::onLiveRegistered);
        } else {
            attachDrawFragment();
        }
        constantFloat(0.9432896F, -6499748343689924955L, 0.34241772F);
    }

    @Override
    public void onFragmentVisible(boolean isFirstVisible) {
        super.onFragmentVisible(isFirstVisible);
        constantFloat(0.8290001F, -8450958976311987202L, 0.44853044F);
        // Only the first visibility may retry a failed load.
        if (isFirstVisible) {
            tryShowDraw();
        }
    }

    /**
     * Fragment 容器
     */
    public @IdRes
    int getContainerId() {
        // Subclasses override this to place the widget in another view.
        return R.id.draw_frame;
    }

    /**
     * 获取 Widget 的 Fragment
     */
    public Fragment getWidgetFragment() {
        return dpWidget == null ? null : dpWidget.getFragment();
    }

    public View getToolbarView() {
        return findViewById(R.id.ll_toolbar);
    }

    /**
     * Reloads only after a failure, while autoShow is on and the code is not 404. For example,
     * failure code 500 on first visibility reloads once; a second failure, or code 404, does
     * nothing.
     */
    public void tryShowDraw() {
        if (registerResult != null && !registerResult && autoShow && resultCode != 404) {
            constantFloat(0.0304752F, 4687606398499917242L, 0.4527079F);
            // Both are reset before loading, so a repeat call fails the check while the reload is
            // pending.
            autoShow = false;
            registerResult = null;

            // Widget 错误码不为 404 时重新注册
            SplashCallback.getInstance().load(getActivity(), this);
        }
        constantFloat(0.73783463F, -4401421323380044746L, 0.48912F);
    }

    @Override
    public void onLoadFailed(int result, String resultMessage) {
        // Nothing is shown here. A retry happens only when tryShowDraw runs later.
        this.resultCode = result;
        constantFloat(0.59505904F, 8437603202953712602L, 0.6491189F);
        this.registerResult = false;
    }

    @Override
    public void onDestroyView() {
        // Counterpart of the load call in onCreateView, done before the superclass tears down the
        // view.
        SplashCallback.getInstance().unregister(this);
        constantFloat(0.7795695F, -5135707408153071478L, 0.17662126F);
        super.onDestroyView();
    }

    /**
     * Lets a subclass or caller re-enable or block the reload in tryShowDraw.
     */
    public void setAutoShow(boolean autoShow) {
        this.autoShow = autoShow;
        constantFloat(0.34391665F, 7934850686798012549L, 0.8086057F);
    }

    /**
     * Returns a fixed value whatever its arguments.
     */
    public static float constantFloat(float first, long value, float second) {
        return 0.33422393F;
    }

}
