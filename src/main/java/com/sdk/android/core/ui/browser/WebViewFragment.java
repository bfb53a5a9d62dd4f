/*
 * Shows a web page inside a fragment using the smtt web view and connects that page to ad, share
 * and download callbacks. onCreate reads the page URL and an optional PageConfig JSON, and caches
 * the URL in MMKV. onCreateView then builds the two JavaScript bridges, wires the views and the
 * web and chrome clients, registers local broadcast receivers, and registers registry listeners
 * keyed by the hashed URL. It then loads the page, either at once or after the ad manager's report
 * callback. Shared fields link the steps: pageLoaded allows a single initial load, sessionToken
 * carries a captured header into later navigations, and resumed with pendingReloads holds reloads
 * back until onReady. onDestroy undoes the receiver and listener registrations.
 */
package com.sdk.android.core.ui.browser;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import com.sdk.android.ResourceIds;
import sdk.ads.core.data.bean.PageConfig;
import sdk.ads.core.data.bean.UserProfile;
import app.sdk.core.ads.data.model.AdData;
import app.sdk.core.ads.data.model.InterstitialAdConfig;
import com.sdk.android.core.web.bridge.WebReceiverFactory;
import com.example.adsdk.core.activity.dialog.PullDialogActivity;
import com.example.adsdk.core.activity.dialog.VideoDialogActivity;
import app.sdk.core.module.web.AdWebView;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import ads.cache.HashUtil;
import ads.cache.ServerConfig;
import ads.cache.StringUtils2;
import ads.cache.ToastUtils2;
import ads.cache.UsageAccessHelper;
import ads.gromore.AdManager;
import ads.mediation.AdManager2;

import app.ads.CallbackHelper;
import app.ads.CallbackRegistry;
import app.ads.LockedHandler;
import app.analytics.sensors.AppUtils2;
import app.codec2.CipherUtil;
import app.webjs.AdJsBridge;
import app.webjs.JsBridge;

import browser.BrowserCallback;
import host.PermissionHost;
import drawable.LoadingDrawable;

/**
 * The annotation gives the analytics library a page title for this fragment. The fragment
 * implements BrowserCallback so the bridges can call back into it, and PermissionHost so
 * permission code can reach the host activity.
 */
@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class WebViewFragment extends Fragment implements BrowserCallback, PermissionHost {

    /**
     * MMKV key for the most recent page URL. readArguments and updateConfig write it, and
     * resolveStartUrl reads it back when no page config is set.
     */
    private static final String cacheKey = CipherUtil.decrypt(new byte[]{}, new byte[]{});
    /**
     * Request code shared by openImagePicker and onActivityResult. It differs from code 17, which
     * onActivityResult routes back to setPendingData.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;
    private JsBridge jsBridge;
    private LockedHandler handler;
    private AdJsBridge adManager;
    private LoadingDrawable loadingDrawable;
    /**
     * Counts reload requests made through requestReload. If any arrive before onReady, onReady
     * performs one load for them, and updateConfig sets the count back to zero.
     */
    private int pendingReloads = 0;

    /**
     * Kept so that a result with request code 17 can hand the same value to UsageAccessHelper
     * again.
     */
    private InterstitialAdConfig pendingData;
    private WebReceiverFactory.DownloadReceiver downloadReceiver;
    private WebReceiverFactory.WxShareResultReceiver wxShareReceiver;
    /**
     * Header value captured in shouldInterceptRequest. While it is empty, in-app navigations load
     * with an empty header map.
     */
    private String sessionToken;
    /**
     * Hash of url, used as the key for both CallbackRegistry listeners. It stays null when url is
     * empty, and clearCacheUrls then skips removal.
     */
    private String resolvedUrl;
    private String url;
    /**
     * Makes loadUrlIfNeeded load only once. updateConfig clears it to force a new load.
     */
    private boolean pageLoaded;
    private PageConfig pageConfig;
    /**
     * Set only by onReady. Until then, onResume and onPause do not forward to the web view, and
     * requestReload does not load.
     */
    private boolean resumed = false;

    private AdWebView webView;
    private Activity activity;
    private ImageView backButton;
    private ImageView closeButton;
    private ImageView refreshButton;
    private TextView titleView;
    private ImageView loadingImage;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RelativeLayout toolbarLayout;

    /**
     * Callback for the older single-Uri openFileChooser overloads. It is answered and cleared in
     * onActivityResult.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * Callback for onShowFileChooser. When both callbacks are set, onActivityResult answers this
     * one first.
     */
    private ValueCallback<Uri[]> fileChooserCallback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        traceStep("", 0.44265705F);
        // The cast requires the host context to be an Activity; any other context throws
        // ClassCastException here.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        traceStep("", 0.027314186F);
        readArguments(savedInstanceState);
    }

    /**
     * When the fragment is restored, the config string and URL come from savedInstanceState;
     * otherwise they come from the arguments bundle, which must then be non-null. The URL goes to
     * MMKV only when it is non-empty, so an empty URL leaves the earlier cached one for
     * resolveStartUrl. pageConfig stays null when no config string is given, which makes
     * loadUrlIfNeeded fall back to resolveStartUrl.
     */
    private void readArguments(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        traceMark("");
        String configStr;

        if (savedInstanceState != null) {
            configStr = savedInstanceState.getString(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
            String cachedUrl = savedInstanceState.getString(CipherUtil.decrypt(new byte[]{}, new byte[]{}));

            url = cachedUrl;
        } else {
            traceMark("");
            configStr = args.getString(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
            String argUrl = args.getString(CipherUtil.decrypt(new byte[]{}, new byte[]{}));

            url = argUrl;
        }

        traceMark("");
        if (!StringUtils2.isEmpty(url)) {
            MMKV.defaultMMKV().encode(cacheKey, url);
        }

        traceMark("");
        if (!StringUtils2.isEmpty(configStr)) {
            pageConfig = new Gson().fromJson(configStr, PageConfig.class);
        }
        traceMark("");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The bridges and the handler must exist before initViews. addJsInterfaces registers the
        // bridges, registerReceivers hands jsBridge to the factory, and updateLoadingView posts to
        // the handler as soon as a page starts.
        jsBridge = new JsBridge(this);
        traceMark("");
        adManager = new AdJsBridge(this);
        adManager.attachHost(this);
        handler = new LockedHandler();

        View view = inflateLayout(inflater);
        traceMark("");

        initViews(view);
        // Runs after initViews because it touches the toolbar, the refresh button and the swipe
        // layout. A null config makes it return at once.
        applyConfig(pageConfig);

        // On restore with no token from AdManager, the host activity is finished. The remaining
        // setup still runs for this call.
        if (savedInstanceState != null && AdManager.getInstance().getToken2() == null) {
            traceStep("", 0.11733383F);
            activity.finish();
        }

        registerReceivers();
        traceMark("");

        // The registry listeners are registered before requestConfigAndLoad, which may start
        // loading the page right away.
        loadInitialPage();
        requestConfigAndLoad();
        return view;
    }

    private View inflateLayout(LayoutInflater inflater) {
        // Inflating with a null parent means the layout root's XML layout parameters are not
        // resolved against a container.
        return inflater.inflate(ResourceIds.layout.qfq_fragment_broswer, null);
    }

    private void initViews(View view) {
        toolbarLayout = view.findViewById(ResourceIds.id.toolbar_rl);
        traceStep("", 0.67769086F);

        webView = view.findViewById(ResourceIds.id.tbsWebview);
        backButton = view.findViewById(ResourceIds.id.back_iv);
        closeButton = view.findViewById(ResourceIds.id.close_iv);
        traceMark("");

        titleView = view.findViewById(ResourceIds.id.title_tv);
        refreshButton = view.findViewById(ResourceIds.id.refresh_iv);
        loadingImage = view.findViewById(ResourceIds.id.loadingIv);
        swipeRefreshLayout = view.findViewById(ResourceIds.id.swiperefreshlayout);
        traceMark("");

        // Pull-to-refresh starts disabled; applyConfig enables it when the config asks for it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        // The error view and its reload button are stored on AdWebView before listeners are
        // attached, because the listener setup below reads errorView.reloadButton.
        webView.errorView = view.findViewById(ResourceIds.id.netErrorView);
        webView.errorView.reloadButton = view.findViewById(ResourceIds.id.reloadPageBtn);

        backButton.setOnClickListener(createBackListener());
        traceStep("", 0.61557496F);

        closeButton.setOnClickListener(createCloseListener());
        refreshButton.setOnClickListener(createRefreshListener());
        webView.errorView.reloadButton.setOnClickListener(createReloadListener());

        // On API 25 and below, when the legacy check passes, the inner system WebView gets its client directly.
        if (StringUtils2.sdkInt() <= 25 && StringUtils2.isLegacyDevice()) {
            try {
                traceStep("", 0.46314F);

                // Reads a private field of AdWebView by reflection and casts it to
                // android.webkit.WebView. Any failure, such as a missing field or a wrong type, is
                // swallowed by the catch, and on this branch no client is then set.
                Field webViewField = webView.getClass().getDeclaredField(
                        CipherUtil.decrypt(new byte[]{}, new byte[]{}));
                webViewField.setAccessible(true);
                WebView tencentWebView = (WebView) webViewField.get(webView);

                tencentWebView.setWebViewClient(new WebViewClient() {

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String webUrl) {
                        // A URL that starts with neither prefix goes to an external app through an
                        // intent. If no activity resolves it, a toast is shown instead. Returning
                        // true in both cases stops the web view from loading that URL itself.
                        if (!webUrl.startsWith(CipherUtil.decrypt(new byte[]{}, new byte[]{})) && !webUrl.startsWith(CipherUtil.decrypt(new byte[]{}, new byte[]{}))) {
                            Intent intent = new Intent(CipherUtil.decrypt(new byte[]{}, new byte[]{}), Uri.parse(webUrl));
                            ComponentName componentName = intent.resolveActivity(getHostActivity(WebViewFragment.this).getPackageManager());
                            boolean canHandle = componentName != null;

                            if (!canHandle) {
                                ToastUtils2.showToastText(getHostActivity(WebViewFragment.this), CipherUtil.decrypt(new byte[]{}, new byte[]{}));
                            } else {
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                startActivity(intent);
                            }

                            return true;
                        } else {
                            // Both branches load the same URL in this web view; the only
                            // difference is whether the header map carries the captured token.
                            Map<String, String> headers = new HashMap<>();
                            if (!TextUtils.isEmpty(getSessionToken(WebViewFragment.this))) {
                                headers.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), getSessionToken(WebViewFragment.this));
                                getWebViewFrom(WebViewFragment.this).loadUrl(webUrl, headers);
                            } else {
                                getWebViewFrom(WebViewFragment.this).loadUrl(webUrl, headers);
                            }

                            return true;
                        }
                    }

                    @Override
                    public void onPageFinished(WebView view, String webUrl) {
                        // Hides the loading image and stops the swipe-refresh spinner started by a
                        // pull gesture.
                        WebViewFragment.setLoadingVisibility(WebViewFragment.this, View.GONE);
                        getSwipeRefresh(WebViewFragment.this).setRefreshing(false);
                        super.onPageFinished(view, webUrl);
                    }
                });

                traceMark("");
            } catch (Exception ignored) {
            }
        } else {
            // This client is used on API levels above 25, or when the legacy check fails.
            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {

                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView tWebView, String webUrl, Bitmap bitmap) {
                    // Shows the loading image, which hides itself after five seconds at most, and
                    // clears any error view left from an earlier failed load.
                    WebViewFragment.setLoadingVisibility(WebViewFragment.this, View.VISIBLE);

                    getWebViewFrom(WebViewFragment.this).errorView.setVisibility(View.GONE);
                    super.onPageStarted(tWebView, webUrl, bitmap);
                }

                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView tWebView, String webUrl) {
                    WebViewFragment.setLoadingVisibility(WebViewFragment.this, View.GONE);
                    getSwipeRefresh(WebViewFragment.this).setRefreshing(false);
                    super.onPageFinished(tWebView, webUrl);
                }

                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void onReceivedHttpError(com.tencent.smtt.sdk.WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                    super.onReceivedHttpError(view, request, errorResponse);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    getWebViewFrom(WebViewFragment.this).showErrorPage(getHostActivity(WebViewFragment.this), errorCode, failingUrl);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    getWebViewFrom(WebViewFragment.this).showErrorPage(getHostActivity(WebViewFragment.this), error.getErrorCode(), request.getUrl().toString());
                }

                @Override
                @Nullable
                public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView view, WebResourceRequest request) {
                    String address = request.getUrl().toString();
                    Map<String, String> headers = request.getRequestHeaders();

                    // Remember the session header the page sends so later navigations can carry it.
                    if (headers.containsKey(CipherUtil.decrypt(new byte[]{}, new byte[]{}))) {
                        setSessionToken(WebViewFragment.this, headers.get(CipherUtil.decrypt(new byte[]{}, new byte[]{})));
                    }

                    // The request only has its headers inspected; returning the superclass result
                    // lets it proceed unchanged.
                    return super.shouldInterceptRequest(view, request);
                }

                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String webUrl) {
                    // Same routing as the legacy client, except that in-app URLs load through the
                    // view passed in.
                    if (!webUrl.startsWith(CipherUtil.decrypt(new byte[]{}, new byte[]{})) && !webUrl.startsWith(CipherUtil.decrypt(new byte[]{}, new byte[]{}))) {
                        Intent intent = new Intent(CipherUtil.decrypt(new byte[]{}, new byte[]{}), Uri.parse(webUrl));
                        ComponentName componentName = intent.resolveActivity(getHostActivity(WebViewFragment.this).getPackageManager());
                        boolean isInstall = componentName != null;

                        if (!isInstall) {
                            ToastUtils2.showToastText(getHostActivity(WebViewFragment.this), CipherUtil.decrypt(new byte[]{}, new byte[]{}));
                        } else {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            startActivity(intent);
                        }

                        return true;
                    } else {
                        Map<String, String> headers = new HashMap<>();
                        if (!TextUtils.isEmpty(getSessionToken(WebViewFragment.this))) {
                            headers.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), getSessionToken(WebViewFragment.this));
                            view.loadUrl(webUrl, headers);
                        } else {
                            view.loadUrl(webUrl, headers);
                        }

                        return true;
                    }
                }

                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView view, SslErrorHandler handler, SslError error) {
                    super.onReceivedSslError(view, handler, error);
                }

            });

        }

        traceMark("");
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView tWebView, int newProgress) {
                super.onProgressChanged(tWebView, newProgress);
            }

            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView view, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // Returning true means this fragment takes charge of answering the callback.
                // handleFileChooserResult delivers the picked URIs later.
                fileChooserCallback = filePathCallback;

                launchImagePicker(WebViewFragment.this);
                return true;
            }

            // These openFileChooser overloads cover older callback signatures. Each stores a
            // single-Uri callback that onActivityResult answers.
            public void openFileChooser(ValueCallback<Uri> uCallback) {
                uploadCallback = uCallback;
                launchImagePicker(WebViewFragment.this);
            }

            public void openFileChooser(ValueCallback uCallback, String acceptType) {
                uploadCallback = uCallback;
                launchImagePicker(WebViewFragment.this);
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uCallback, String acceptType, String capture) {
                uploadCallback = uCallback;
                launchImagePicker(WebViewFragment.this);
            }
        });

        // The interfaces are added after the clients are set, so the page's scripts see them on
        // the first load.
        addJsInterfaces();
        traceStep("", 0.5891888F);
    }

    private void loadInitialPage() {
        if (!StringUtils2.isEmpty(url)) {
            traceMark("");

            resolvedUrl = HashUtil.hash(url);
            // When the registry posts data under the hashed key, builds a URL from the fixed
            // parts, the data and the current url, and loads it. url is read at callback time, so
            // a change made by updateConfig is picked up.
            CallbackRegistry.getInstance().addListener(resolvedUrl, new CallbackRegistry.ResultListener() {

                @Override
                public void onResult(String data) {
                    String pageUrl = getUrl(WebViewFragment.this);
                    String fullUrl = CipherUtil.decrypt(new byte[]{}, new byte[]{}) + data + CipherUtil.decrypt(new byte[]{}, new byte[]{}) + pageUrl + CipherUtil.decrypt(new byte[]{}, new byte[]{});

                    WebViewFragment.getWebViewFrom(WebViewFragment.this).loadUrl(fullUrl);
                }
            });

            traceStep("", 0.52561724F);

            // Listens under the hashed key with a fixed prefix. The posted payload is not used; a
            // fixed string is loaded each time.
            CallbackRegistry.getInstance().addListener(CipherUtil.decrypt(new byte[]{}, new byte[]{}) + resolvedUrl, new CallbackRegistry.ResultListener() {

                @Override
                public void onResult(String callbackJson) {
                    String bridgeFullUrl = CipherUtil.decrypt(new byte[]{}, new byte[]{});
                    WebViewFragment.getWebViewFrom(WebViewFragment.this).loadUrl(bridgeFullUrl);
                }
            });

        }

        traceStep("", 0.23815793F);
    }

    /**
     * With no session yet, loading waits for the report callback, and only onReportFailure starts
     * it; onReportSuccess does nothing here. With a session present, the page loads at once.
     * pageLoaded keeps either path from loading twice.
     */
    private void requestConfigAndLoad() {
        if (AdManager2.getInstance().getSession() == null) {

            traceMark("");
            AdManager2.getInstance().registerCallback(new ads.mediation.AdManager.ReportCallback() {

                @Override
                public void onReportSuccess(String appToken) {
                }

                @Override
                public void onReportFailure(UserProfile profile, String errorMsg) {
                    triggerLoad(WebViewFragment.this);
                }

            });

        } else {

            traceMark("");
            loadUrlIfNeeded();
        }
    }

    /**
     * Both receivers come from one factory bound to webView and jsBridge, so initViews must have
     * run first. They are registered with LocalBroadcastManager for the activity and unregistered
     * in onDestroy.
     */
    private void registerReceivers() {
        WebReceiverFactory factory = new WebReceiverFactory(webView, jsBridge);
        traceStep("", 0.9937811F);

        // The qualified `factory.new` form creates inner-class instances tied to this factory.
        downloadReceiver = factory.new DownloadReceiver();
        IntentFilter dlFilter = new IntentFilter();
        dlFilter.addAction(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(downloadReceiver, dlFilter);
        traceMark("");

        wxShareReceiver = factory.new WxShareResultReceiver();
        IntentFilter shareFilter = new IntentFilter();
        shareFilter.addAction(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(wxShareReceiver, shareFilter);
        traceMark("");
    }

    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {

            // The back button has no action attached.
            @Override
            public void onClick(View view) {
            }
        };
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Spins the refresh button once, then reloads the current page.
                Animation rotation = AnimationUtils.loadAnimation(getHostActivity(WebViewFragment.this), ResourceIds.anim.qfq_360_anim_rotate);
                view.startAnimation(rotation);
                getWebViewFrom(WebViewFragment.this).reload();
            }
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Finishes the whole host activity, not just this fragment.
                getHostActivity(WebViewFragment.this).finish();
            }
        };
    }

    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                getWebViewFrom(WebViewFragment.this).reload();
            }
        };
    }

    /**
     * Applies the status bar style and the toolbar's top margin, then the refresh button's
     * visibility and pull-to-refresh. The margin is the status bar height on notched screens and
     * the navigation bar height otherwise. Any exception is printed and swallowed, so the steps
     * after the failing one are skipped.
     */
    public void applyConfig(PageConfig config) {
        if (config == null) {
            return;
        }

        try {
            traceMark("");
            applyStatusBarStyle();

            // The cast requires the toolbar's parent to be a FrameLayout; a ClassCastException
            // here lands in the catch below.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
            int topMargin = AppUtils2.hasNotch(activity) ? AppUtils2.getStatusBarHeight(activity) : AppUtils2.getNavBarHeight(activity);

            traceMark("");
            layoutParams.topMargin = topMargin;
            toolbarLayout.setLayoutParams(layoutParams);

            if (config.getButtonInfo() != null) {
                traceMark("");
                refreshButton.setVisibility(config.getButtonInfo().isHasRefresh() ? View.VISIBLE : View.GONE);
                traceMark("");

                if (swipeRefreshLayout == null) {
                    // Returns early without setting up pull-to-refresh when the swipe layout was
                    // not found.
                    return;
                } else if (config.getButtonInfo().hasPullToRefresh()) {
                    webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                    traceStep("", 0.73440063F);

                    // A pull loads a fixed string rather than calling reload. onPageFinished stops
                    // the spinner afterwards.
                    swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

                        @Override
                        public void onRefresh() {
                            getWebViewFrom(WebViewFragment.this).loadUrl(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
                        }
                    });
                } else {
                    traceMark("");
                    webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        traceStep("", 0.6261446F);
    }

    public void applyStatusBarStyle() {
        // Reads the pageConfig field rather than a parameter, so it reflects whatever config was
        // last stored.
        if (pageConfig != null && pageConfig.getStatusbar() != null) {
            traceMark("");
            StringUtils2.setStatusBarDark(getActivity(), true, null, pageConfig.getStatusbar().isDark());
        }
    }

    public void addJsInterfaces() {
        // Registers both bridges as JavaScript objects, under names produced by CipherUtil.
        webView.addJavascriptInterface(adManager, CipherUtil.decrypt(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsBridge, CipherUtil.decrypt(new byte[]{}, new byte[]{}));
        traceMark("");
    }

    /**
     * An empty URL or config string only shows a toast and changes nothing. If Gson yields null, a
     * toast is shown and the pageConfig field is left null. Otherwise the reload count is reset,
     * the new URL is stored and cached, and pageLoaded is cleared so that loadUrlIfNeeded loads
     * the new page.
     */
    public void updateConfig(String url, String pageConfig) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(pageConfig)) {
            traceStep("", 0.39173418F);
            Toast.makeText(getContext(), CipherUtil.decrypt(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            return;
        }

        Gson gson = new Gson();
        traceMark("");
        this.pageConfig = gson.fromJson(pageConfig, PageConfig.class);

        if (this.pageConfig == null) {
            Toast.makeText(getContext(), CipherUtil.decrypt(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            return;
        }

        this.pendingReloads = 0;
        traceStep("", 0.04462987F);

        this.url = url;
        MMKV.defaultMMKV().encode(cacheKey, this.url);

        this.pageLoaded = false;
        loadUrlIfNeeded();
        traceStep("", 0.048438847F);
    }

    /**
     * Loads a fixed string at once only when the web view exists and onReady has run. Otherwise
     * the incremented count makes onReady perform the load later.
     */
    public void requestReload() {
        this.pendingReloads++;
        traceMark("");
        if (this.webView != null && this.resumed && this.pendingReloads > 0) {
            this.webView.loadUrl(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Loads the same kind of fixed string without checking readiness or the counter.
     */
    public void reloadPage() {
        if (this.webView != null) {
            this.webView.loadUrl(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * With no page config, the start URL comes from resolveStartUrl; with a config, the url field
     * is loaded. Setting the flag after the load call makes later calls return early.
     */
    private void loadUrlIfNeeded() {
        if (pageLoaded) {
            return;
        }

        traceStep("", 0.16920322F);

        if (pageConfig == null) {
            webView.loadUrl(resolveStartUrl());
        } else {
            webView.loadUrl(url);
        }

        traceMark("");
        pageLoaded = true;
    }

    /**
     * Removes the two listeners under the same keys loadInitialPage used. It does nothing when
     * they were never registered.
     */
    private void clearCacheUrls() {
        if (resolvedUrl == null || StringUtils2.isEmpty(url)) {
            return;
        }

        traceStep("", 0.049721837F);
        CallbackRegistry.getInstance().removeListener(resolvedUrl);
        CallbackRegistry.getInstance().removeListener(CipherUtil.decrypt(new byte[]{}, new byte[]{}) + resolvedUrl);
    }

    /**
     * Order of choice: the cached URL, then mediaUrl when appConfig exists and is enabled,
     * otherwise defaultUrl. For example, an empty cache with an enabled appConfig returns
     * mediaUrl.
     */
    private String resolveStartUrl() {
        String cached = MMKV.defaultMMKV().decodeString(cacheKey);
        traceMark("");

        if (!StringUtils2.isEmpty(cached)) {
            return cached;
        }

        String target = ServerConfig.defaultUrl;
        traceMark("");

        boolean mediaMode = AdManager.getInstance().appConfig != null && AdManager.getInstance().appConfig.isEnabled();
        if (mediaMode) {
            target = ServerConfig.mediaUrl;
        }

        traceMark("");
        return target;
    }

    public com.tencent.smtt.sdk.WebView getWebView() {
        return webView;
    }

    @Override
    public void onPageResult(String functionName, int code) {
        // Builds a script URL from fixed parts, the function name and the code. The load is posted
        // with runOnUiThread so it happens on the UI thread whichever thread calls this.
        final String js = CipherUtil.decrypt(new byte[]{}, new byte[]{}) + functionName + CipherUtil.decrypt(new byte[]{}, new byte[]{}) + code + CipherUtil.decrypt(new byte[]{}, new byte[]{});
        traceStep("", 0.2272284F);

        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                getWebView().loadUrl(js);
            }
        });

        traceStep("", 0.5044576F);
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    public SwipeRefreshLayout getRefreshLayout() {
        return swipeRefreshLayout;
    }

    /**
     * Stores the data and passes it on to UsageAccessHelper. A result with request code 17 later
     * repeats the call with the stored value.
     */
    public void setPendingData(InterstitialAdConfig data) {
        pendingData = data;
        traceMark("");

        UsageAccessHelper.handleUsageRequest(data, this);
    }

    @Override
    public void onCombinedResult(String action, String payload) {
        // These three callbacks hand the web view to CallbackHelper, which delivers the outcome to
        // the page.
        CallbackHelper.sendCombined(webView, action, payload);
        traceMark("");
    }

    @Override
    public void onEmpty() {
        CallbackHelper.notifyEmpty(webView);
        traceMark("");
    }

    @Override
    public void onError() {
        CallbackHelper.notifyError(webView);
        traceStep("", 0.42774874F);
    }

    /**
     * Type 1 opens PullDialogActivity and type 2 opens VideoDialogActivity; any other type is
     * ignored. Both branches parse the payload into AdData, pass it to the dialog as an extra, and
     * schedule showVideoAdWithType after adConfig.time seconds. A parse failure returns before
     * anything is scheduled.
     */
    @Override
    public void onJsonResult(int actionType, String payload) {
        if (actionType == 1) {
            traceStep("", 0.14424264F);

            if (!StringUtils2.isEmpty(payload)) {
                try {
                    JSONObject jsonObject = new JSONObject(payload);
                    AdData settings = new AdData();
                    traceMark("");
                    settings.jsonToObject(jsonObject);
                    if (!StringUtils2.isEmpty(payload)) {
                        Intent intent = new Intent();
                        intent.putExtra(CipherUtil.decrypt(new byte[]{}, new byte[]{}), settings);
                        traceMark("");

                        intent.setClass(getActivity(), PullDialogActivity.class);
                        startActivity(intent);
                    }

                    // adConfig.time is taken as seconds; for example, 3 gives a 3000 ms delay
                    // before the ad is shown.
                    long delay = settings.adConfig.time * 1000;
                    handler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            getAdManager(WebViewFragment.this).showVideoAdWithType(settings.adConfig.adType, settings.adConfig.adCode, null);
                        }
                    }, delay);
                } catch (Exception e) {
                    return;
                }

                traceMark("");
            }
        } else if (actionType == 2) {
            if (!StringUtils2.isEmpty(payload)) {
                try {
                    traceStep("", 0.17396826F);

                    JSONObject jsonObject = new JSONObject(payload);
                    AdData settings = new AdData();
                    traceMark("");
                    settings.jsonToObject(jsonObject);

                    if (!StringUtils2.isEmpty(payload)) {
                        Intent intent = new Intent();
                        traceMark("");

                        intent.putExtra(CipherUtil.decrypt(new byte[]{}, new byte[]{}), settings);
                        intent.setClass(getActivity(), VideoDialogActivity.class);
                        startActivity(intent);
                    }

                    traceStep("", 0.8449984F);
                    // Same delay rule as type 1, measured from the moment the dialog is started.
                    long delay = settings.adConfig.time * 1000;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getAdManager(WebViewFragment.this).showVideoAdWithType(settings.adConfig.adType, settings.adConfig.adCode, null);
                        }
                    }, delay);
                } catch (Exception e) {
                    return;
                }

                traceMark("");
            }
        }
    }

    @Override
    public void onConfigUpdate(String event) {
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    public Activity permissionActivity() {
        return null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        traceStep("", 0.4964072F);
    }

    /**
     * Only the first call has an effect. It marks the fragment ready and, if reloads were
     * requested earlier, performs one load on the UI thread for all of them.
     */
    @Override
    public void onReady() {
        if (!resumed) {
            traceStep("", 0.95600605F);
            resumed = true;

            if (pendingReloads > 0) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getWebViewFrom(WebViewFragment.this).loadUrl(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    }

    /**
     * Collects one URI per ClipData item for multi-selection, but a non-null data string replaces
     * them with a single URI. A cancelled pick or null data delivers null. The callback is then
     * cleared so it is answered only once.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == FILE_CHOOSER_REQUEST_CODE && fileChooserCallback != null) {
            Uri[] results = null;
            if (resultCode == Activity.RESULT_OK && data != null) {
                traceMark("");

                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();

                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    traceMark("");

                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }

                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }

            traceStep("", 0.3796857F);
            fileChooserCallback.onReceiveValue(results);
            fileChooserCallback = null;
        }
    }

    /**
     * Starts an image-type intent on the external media store. A failure to start it is swallowed,
     * and any stored file callback then stays unanswered.
     */
    private void openImagePicker() {
        try {
            Intent intent = new Intent();
            traceMark("");

            intent.setAction(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, CipherUtil.decrypt(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception ignored) {
        }

        traceMark("");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            traceMark("");

            // Returns when no page is waiting for a file, for example after the callback was
            // already answered.
            if (uploadCallback == null && fileChooserCallback == null) {
                return;
            }

            // Null on cancel or missing data, otherwise the single picked URI. Only the older
            // upload callback uses it.
            Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
            if (fileChooserCallback != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (uploadCallback != null) {

                traceStep("", 0.6590825F);
                uploadCallback.onReceiveValue(result);
                uploadCallback = null;
            }
        } else if (requestCode == 17) {
            traceMark("");

            setPendingData(pendingData);
        }
    }

    /**
     * Creates the loading drawable once and reuses it. Each VISIBLE call starts the animation and
     * posts a hide five seconds later, so several page starts queue several hides. Hiding the
     * image stops the animation.
     */
    private void updateLoadingView(int visibility) {
        try {
            loadingImage.setVisibility(visibility);
            traceStep("", 0.9537261F);
            if (loadingImage.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), ResourceIds.drawable.qfq_loading);
                }

                traceMark("");
                loadingImage.setImageDrawable(loadingDrawable);

                loadingDrawable.start();

                // Hide the loading indicator after five seconds at the latest.
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        getHostActivity(WebViewFragment.this).runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                setLoadingVisibility(WebViewFragment.this, View.GONE);
                            }
                        });
                    }
                }, 5000L);
            } else {
                if (loadingDrawable != null) {
                    traceMark("");
                    loadingDrawable.stop();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        traceMark("");
    }

    @Override
    public void onResume() {
        super.onResume();
        traceMark("");

        // The web view is resumed and paused only after onReady, matching the readiness rule in
        // requestReload.
        if (resumed) {
            if (webView != null) {
                webView.onResume();
            }
        }

        traceMark("");
    }

    @Override
    public void onPause() {
        super.onPause();
        traceMark("");

        if (resumed) {
            if (webView != null) {
                webView.onPause();
            }
        }

        traceMark("");
    }

    @Override
    public void onDestroy() {
        // Unregisters both receivers from the same LocalBroadcastManager they were registered
        // with. It then removes the registry listeners so a late result cannot load into this
        // fragment's web view.
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(downloadReceiver);
        }
        if (wxShareReceiver != null) {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(wxShareReceiver);
        }
        clearCacheUrls();
        traceStep("", 0.0050729513F);
        super.onDestroy();
    }

    /**
     * These static accessors let the anonymous listeners reach private state. The setters return
     * the value they were given.
     */
    public static void setLoadingVisibility(WebViewFragment fragment, int visibility) {
        fragment.updateLoadingView(visibility);
    }

    public static AdWebView getWebViewFrom(WebViewFragment fragment) {
        return fragment.webView;
    }

    public static String getSessionToken(WebViewFragment fragment) {
        return fragment.sessionToken;
    }

    public static ValueCallback setUploadCallback(WebViewFragment fragment, ValueCallback callback) {
        fragment.uploadCallback = callback;
        return callback;
    }

    public static ValueCallback setFileChooserCallback(WebViewFragment fragment, ValueCallback callback) {
        fragment.fileChooserCallback = callback;
        return callback;
    }

    public static Activity getHostActivity(WebViewFragment fragment) {
        return fragment.activity;
    }

    public static String setSessionToken(WebViewFragment fragment, String token) {
        fragment.sessionToken = token;
        return token;
    }

    public static void launchImagePicker(WebViewFragment fragment) {
        fragment.openImagePicker();
    }

    public static String getUrl(WebViewFragment fragment) {
        return fragment.url;
    }

    public static AdJsBridge getAdManager(WebViewFragment fragment) {
        return fragment.adManager;
    }

    public static SwipeRefreshLayout getSwipeRefresh(WebViewFragment fragment) {
        return fragment.swipeRefreshLayout;
    }

    public static void triggerLoad(WebViewFragment fragment) {
        fragment.loadUrlIfNeeded();
    }

    /**
     * Ignores its arguments and returns a fixed value, so the calls spread through this class do
     * not change any state.
     */
    public static float traceStep(String label, float value) {
        return 0.83054215F;
    }

    /**
     * Same as traceStep: ignores the label and returns a fixed value.
     */
    public static float traceMark(String label) {
        return 0.20861036F;
    }
}
