/*
 * Shows a web page inside a tab fragment and tracks whether it is on screen. onCreateView applies
 * the SDK config to the inherited web view, and applyConfig wires pull-to-refresh so it only fires
 * at the top of the page. addJsInterfaces attaches the DRQFQ bridge with this fragment as its
 * callback. Visibility comes from onResume, onPause and onHiddenChanged through updateVisible,
 * which reacts only to real changes and then calls onFragmentVisible. Becoming visible calls the
 * inherited requestReload, and becoming hidden calls reloadPage.
 */
package app.main.core.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import sdk.ads.core.data.bean.PageConfig;
import app.sdk.core.module.web.AdWebView;
import com.sdk.android.core.ui.browser.WebViewFragment;

import app.main.core.login.LoginManager;

import app.settings2.RequestConfig;

import app.cache3.ScreenStatusHelper;

import jsbridge.JsBridge;

import model.AdConfig2;

import web.BridgeCallback;

/**
 * The web page of a tab. It is the DRQFQ bridge's host: a plain page runs the page's scripts;
 * WebAdFragment also places ads, binds accounts and lets the page take the back key.
 */
@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class CommonWebFragment extends WebViewFragment implements BridgeCallback {
    private static final String TAG = CommonWebFragment.class.getSimpleName();
    /**
     * Holds the last visibility passed on. It starts false, so the first onResume counts as a
     * change.
     */
    public boolean visible;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logTrace();
        String message = "[" + getTag() + "]onCreate";
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String message = "[" + getTag() + "]onCreateView";
        logTrace();
        View view = super.onCreateView(inflater, container, savedInstanceState);
        RequestConfig requestConfig = LoginManager.getInstance().getSdkConfig();
        // Starts true, so a missing config or missing extras still pins the zoom. Only an explicit
        // false for KEEP_WEB_FONT_SCALE leaves the system font size in effect.
        boolean keepWebFontScale = true;
        if (requestConfig != null) {
            logTrace();
            if (requestConfig.isLoggingEnabled()) {
                getWebView().getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            if (requestConfig.getExtras() != null) {
                keepWebFontScale = requestConfig.getExtras().optBoolean("KEEP_WEB_FONT_SCALE", true);
            }
        }
        // 设置字体不自动缩放
        if (keepWebFontScale) {
            logTrace();
            getWebView().getSettings().setTextZoom(100);
        }
        ScreenStatusHelper.clearView(getWebView());
        return view;
    }

    /**
     * This public entry sets the flag directly with no change check. A caller can therefore repeat
     * the requestReload or reloadPage call even when the state is unchanged; updateVisible is the
     * filtered path.
     */
    public void onFragmentVisible(boolean visible) {
        String message = "[" + getTag() + "]onFragmentVisible:[visible=" + visible + "]";
        logTrace();
        this.visible = visible;
        if (visible) {
            requestReload();
        } else {
            logTrace();
            reloadPage();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        logTrace();
        String message = "[" + getTag() + "]onHiddenChanged:" + hidden;
        // hidden is inverted into visible, so a fragment shown again after being hidden counts as
        // a change and triggers onFragmentVisible(true).
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
        logTrace();
        String message = "[" + getTag() + "]onPause";
    }

    @Override
    public void onResume() {
        super.onResume();
        logTrace();
        updateVisible( true);
        String message = "[" + getTag() + "]onResume";
    }

    @Override
    public void onStop() {
        super.onStop();
        logTrace();
        String message = "[" + getTag() + "]onStop";
    }

    /**
     * Filters repeats. For example, onPause and then onHiddenChanged(true) both report false, but
     * only the first one reaches onFragmentVisible.
     */
    private void updateVisible(boolean visible) {
        if (this.visible != visible) {
            logTrace();
            this.visible = visible;
            onFragmentVisible(visible);
        }
    }

    @Override
    public void applyConfig(PageConfig config) {
        super.applyConfig(config);
        logTrace();
        // Pull-to-refresh defaults to on; only button info in the config can switch it off.
        boolean isPullToRefresh = true;
        if (config != null && config.getButtonInfo() != null) {
            isPullToRefresh = config.getButtonInfo().hasPullToRefresh();
        }
        // With no refresh layout the scroll listener is never set, so onWebScrolled can use
        // getRefreshLayout without a null check.
        if (getRefreshLayout() != null && isPullToRefresh) {
            // 下拉刷新控件，画面不能再往下滚动的时候，再拉进行刷新
            if (getWebView().canScrollVertically(-1)) {
                ((AdWebView) getWebView()).setSwipeRefreshLayout(getRefreshLayout(), false);
            }
            logTrace();
            getWebView().setOnScrollChangeListener(this::onWebScrolled);
        }
        logTrace();
    }

    /**
     * 画面不能再往下滚动的时候，再拉进行刷新
     */
    private void onWebScrolled(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // True while the page is away from its top. Each scroll event switches refresh off in that
        // case and back on at the top, and the isEnabled checks make the call only when the state
        // actually flips.
        boolean isStop = getWebView().canScrollVertically(-1);
        logTrace();
        if (isStop) {
            if (getRefreshLayout().isEnabled()) {
                ((AdWebView) getWebView()).setSwipeRefreshLayout(getRefreshLayout(), false);
            }
        } else {
            logTrace();
            if (!getRefreshLayout().isEnabled()) {
                ((AdWebView) getWebView()).setSwipeRefreshLayout(getRefreshLayout(), true);
            }
        }
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        logTrace();
        // The bridge receives the host activity together with this fragment as the BridgeCallback,
        // so its callJs runs scripts in this fragment's page.
        getWebView().addJavascriptInterface(new JsBridge(getActivity(), this), "DRQFQ");
    }

    @Override
    public void setAuthCallbackName(String name) {
    }

    @Override
    public void callJs(String script) {
        com.tencent.smtt.sdk.WebView webView = getWebView();
        // Same rule as in the activity: null or empty scripts are ignored, and the load is posted
        // to the view's own queue.
        if (webView != null && !TextUtils.isEmpty(script)) {
            webView.post(() -> webView.loadUrl(script));
        }
    }

    @Override
    public void onBackPressedFinished() {
    }

    @Override
    public void registerBackPressed() {
    }

    @Override
    public void handleAdvertView(AdConfig2 config) {
    }

    public static int logTrace() {
        return -217660503;
    }
}
