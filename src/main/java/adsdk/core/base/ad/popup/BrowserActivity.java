/*
 * Shows a web page in a full-screen WebView, opened through startActivity with a WebPageConfig and
 * driven by a URL and a JSON PageConfig taken from the intent or from saved state. onCreate reads
 * those values, picks a layout, wires the views and WebView clients, applies the config, registers
 * local broadcast receivers and CallbackRegistry listeners keyed by a hash of the URL, and only
 * then loads the page. Page scripts reach the activity through two JavaScript interfaces, and
 * several BrowserCallback methods answer by loading script URLs into the WebView on the UI thread.
 * File-chooser requests go through an image picker and come back through onActivityResult. The
 * closing flag makes session cleanup run once, either in closePage or in onDestroy.
 */
package adsdk.core.base.ad.popup;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import com.adsdk.core.ResourceIds;
import sdk.ads.core.data.bean.PageConfig;
import app.sdk.core.ads.data.model.AdData;
import app.sdk.core.ads.data.model.InterstitialAdConfig;
import sdk.ads.core.data.bean.WebPageConfig;
import com.sdk.android.core.web.bridge.WebReceiverFactory;
import com.example.adsdk.core.activity.dialog.PullDialogActivity;
import com.example.adsdk.core.activity.dialog.VideoDialogActivity;
import app.sdk.core.module.ui.activity.ScreenOrientationActivity;
import app.sdk.core.ad.view.AdWebView;
import app.sdk.core.ad.view.NetworkErrorView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import ads.cache.HashUtil;
import vch.qqf.common.utils.QfqStringUtil;
import ads.cache.StringUtils2;
import ads.cache.ToastUtils2;
import ads.cache.UsageAccessHelper;

import app.ads.CallbackHelper;
import app.ads.CallbackRegistry;
import app.ads.LockedHandler;

import app.analytics.sensors.AppUtils2;

import app.codec2.CipherUtil;

import app.webjs.AdJsBridge;
import app.webjs.JsBridge;

import ads.gromore.AdManager;

import browser.BrowserCallback;

import host.PermissionHost;

import drawable.LoadingDrawable;

public class BrowserActivity extends ScreenOrientationActivity implements BrowserCallback, PermissionHost {
    /**
     * Request code that openImagePicker passes to startActivityForResult; onActivityResult uses it
     * to tell picker results apart from request code 17.
     */
    private static final int REQUEST_FILE_CHOOSER = 10000;
    private TextView titleView;
    /**
     * Created lazily by setLoadingVisible the first time the indicator is shown, then reused for
     * later page loads.
     */
    private LoadingDrawable loadingDrawable;
    private ImageView loadingView;
    private AdWebView webView;
    private RelativeLayout toolbarLayout;
    private SwipeRefreshLayout swipeRefreshLayout;
    private JsBridge shareJsBridge;
    private AdJsBridge jsBridge;
    /**
     * Parsed from JSON in readIntentExtras and replaced by onConfigUpdate; it stays null when no
     * config text was supplied, and in that case the back button listener does nothing.
     */
    private PageConfig webConfig;

    /**
     * Page to load; onCreate finishes at once when it is empty, and loadShareContent and
     * clearSession also check it.
     */
    private String url;
    private ImageView closeView, refreshView, backView;
    private Context appContext;
    /**
     * Callback for the older single-Uri file chooser entry points; it is answered once in
     * onActivityResult and then cleared.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * Callback from onShowFileChooser; handleFileChooserResult answers it once and sets it back to
     * null so a later result cannot reach it again.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Runs delayed work: the loading-indicator timeout and the delayed video ad calls in
     * onJsonResult.
     */
    private LockedHandler taskRunner;
    private WebReceiverFactory.DownloadReceiver downloadReceiver;
    private WebReceiverFactory.WxShareResultReceiver wxShareReceiver;
    /**
     * Remembered by bindAdCallback so that a result with request code 17 can pass the same config
     * again.
     */
    private InterstitialAdConfig adConfig;
    /**
     * Value copied from a request header in shouldInterceptRequest and sent back as a header when
     * shouldOverrideUrlLoading reloads a URL.
     */
    private String sessionToken;
    /**
     * Hash of url set by loadShareContent; it stays null when the URL is empty, and clearSession
     * keys its removals on it.
     */
    private String shareKey;
    /**
     * Set by the first onReady call; from then on, each onResume loads a fixed URL string again.
     */
    private boolean pendingReload = false;
    /**
     * Set by the first closePage call so its cleanup runs once and onDestroy skips clearSession.
     */
    private boolean closing = false;

    public BrowserActivity() {
    }

    /**
     * Builds a fixed page config from the caller's title and URL: orientation 1, back button
     * shown, refresh and close hidden, toolbar status 1 and a status bar colour string from
     * CipherUtil. A missing or empty title becomes "". The built config and the raw URL go into
     * the intent under keys produced by CipherUtil. The new activity is started from the caller
     * with no extra flags.
     */
    public static void startActivity(Activity activity, WebPageConfig config) {
        Intent intent = new Intent();
        WebPageConfig.Builder builder = new WebPageConfig.Builder();
        builder.title(QfqStringUtil.isStringEmpty(config.getTitle()) ? "" : config.getTitle())
                .url(config.getUrl())
                .orientation(1)
                .hasRefresh(false)
                .hasBack(true)
                .hasClose(false)
                .toolbarStatus(1)
                .statusBarColor(CipherUtil.decrypt(new byte[]{}, new byte[]{}));

        intent.putExtra(CipherUtil.decrypt(new byte[]{}, new byte[]{}), builder.build());
        intent.putExtra(CipherUtil.decrypt(new byte[]{}, new byte[]{}), config.getUrl());
        intent.setClass(activity, BrowserActivity.class);
        activity.startActivity(intent);
    }


    /**
     * Shows or hides the loading image, judging by the view's visibility after the change. When it
     * ends up visible, the animated drawable starts and a hide is scheduled 5000 ms later through
     * taskRunner, bounced to the UI thread with runOnUiThread, so a page that never reports
     * finishing still loses the spinner. Each visible call posts its own timer, so several quick
     * page starts queue several hides. Any exception is printed and swallowed.
     */
    private void setLoadingVisible(int visiable) {
        try {
            loadingView.setVisibility(visiable);
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), ResourceIds.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();

                // hide the loading indicator after 5 seconds at the latest
                taskRunner.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisible(View.GONE);
                            }
                        });
                    }
                },5000);
            } else {
                // Reached for GONE and INVISIBLE alike; the drawable's animation stops but the
                // drawable is kept for the next load.
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    private void clearSession() {
        // The dispatch goes out with null data to the key built from a prefix plus shareKey, the
        // same form loadShareContent uses for its second listener.
        CallbackRegistry.getInstance().dispatchLater(CipherUtil.decrypt(new byte[]{}, new byte[]{}) + shareKey, null);
        // Listeners exist only when loadShareContent ran with a non-empty URL, so removal is tied
        // to the same condition.
        if (shareKey != null && !StringUtils2.isEmpty(url)) {
            CallbackRegistry.getInstance().removeListener(shareKey);
            CallbackRegistry.getInstance().removeListener(CipherUtil.decrypt(new byte[]{}, new byte[]{}) + shareKey);
        }
    }

    private void applyEnterAnimation() {
        // Applies the open transition: slide in from the right while the previous screen fades
        // out.
        overridePendingTransition(ResourceIds.anim.qfq_right_anim_enter, ResourceIds.anim.qfq_alpha_out);
    }

    /**
     * Looks every view up in whichever layout setContentLayout chose, so it must run after that
     * call. It attaches the click listeners and both WebView clients and registers the JavaScript
     * bridges before any URL is loaded.
     */
    private void initViews() {
        toolbarLayout = (RelativeLayout) findViewById(ResourceIds.id.toolbar_rl);
        webView = (AdWebView) findViewById(ResourceIds.id.tbsWebview);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(ResourceIds.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyWebConfig can turn it on later.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);

        backView = (ImageView) findViewById(ResourceIds.id.back_iv);
        closeView = (ImageView) findViewById(ResourceIds.id.close_iv);
        titleView = (TextView) findViewById(ResourceIds.id.title_tv);
        refreshView = (ImageView) findViewById(ResourceIds.id.refresh_iv);
        loadingView = (ImageView) findViewById(ResourceIds.id.loadingIv);

        // The error view is stored on the WebView so showError can reveal it; onPageStarted hides
        // it again on the next navigation.
        webView.errorPage = (NetworkErrorView) findViewById(ResourceIds.id.netErrorView);
        backView.setOnClickListener(createBackListener());
        closeView.setOnClickListener(createCloseListener());
        refreshView.setOnClickListener(createRefreshListener());
        webView.errorPage.reloadButton.setOnClickListener(createRetryListener());
        // This client drives the loading indicator and error page, captures the session header and
        // decides which URLs stay in the WebView.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                // Each navigation shows the spinner and hides any error page left from an earlier
                // failure.
                setLoadingVisible(View.VISIBLE);
                BrowserActivity.this.webView.errorPage.setVisibility(View.GONE);
                super.onPageStarted(webView, url, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                setLoadingVisible(View.GONE);
                // Also ends the pull-to-refresh spinner, whether a pull or a normal load started
                // the page.
                swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(webView, url);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any certificate error cancels the load instead of proceeding.
                sslErrorHandler.cancel();
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                BrowserActivity.this.webView.showError(appContext, webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
            }

            @TargetApi(21)
            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                BrowserActivity.this.webView.showError(appContext, errorCode, failingUrl);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
                request.getUrl().toString();
                Map<String, String> headers = request.getRequestHeaders();
                if (headers.containsKey(CipherUtil.decrypt(new byte[]{}, new byte[]{}))) {
                    sessionToken = headers.get(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
                }
                return super.shouldInterceptRequest(webView, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith(CipherUtil.decrypt(new byte[]{}, new byte[]{})) || url.startsWith(CipherUtil.decrypt(new byte[]{}, new byte[]{}))) {
                    HashMap<String, String> referer = new HashMap<>();
                    // The header map gets the captured token only once one has been seen;
                    // otherwise the same URL is loaded with an empty map.
                    if (!TextUtils.isEmpty(sessionToken)) {
                        referer.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), sessionToken);
                        view.loadUrl(url, referer);
                    } else {
                        view.loadUrl(url,referer);
                    }
                    return true;
                }
                // any other scheme is handed to an external app
                Intent intent = new Intent(CipherUtil.decrypt(new byte[]{}, new byte[]{}), Uri.parse(url));
                if (intent.resolveActivity(getPackageManager()) == null) {
                    ToastUtils2.showToastText(BrowserActivity.this, CipherUtil.decrypt(new byte[]{}, new byte[]{}));
                    return true;
                }
                // NEW_TASK lets the external app open in its own task rather than on top of this
                // page.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(intent);
                return true;
            }
        });

        // This chrome client routes every file-chooser entry point to openImagePicker and keeps
        // the callback that must receive the result.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int pInt) {
                super.onProgressChanged(webView, pInt);
            }


            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // Returning true commits to answering this callback exactly once, which
                // onActivityResult does.
                BrowserActivity.this.filePathCallback = filePathCallback;
                openImagePicker();
                return true;
            }


            // These overloads have no @Override; they match the signatures older WebView builds
            // called by name before onShowFileChooser existed.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                uploadCallback = uploadMsg;
                openImagePicker();
            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                uploadCallback = uploadMsg;
                openImagePicker();
            }


            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                uploadCallback = uploadMsg;
                openImagePicker();

            }
        });
        registerJsBridges();
    }

    /**
     * The refresh button spins once and reloads the current page.
     */
    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(appContext, ResourceIds.anim.qfq_360_anim_rotate));
                webView.reload();
            }
        };
    }

    /**
     * The error page's retry reloads the page; onPageStarted then hides the error view.
     */
    private View.OnClickListener createRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webView.reload();
            }
        };
    }

    /**
     * The close button finishes through closePage and then plays the exit transition.
     */
    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closePage();
                applyTransitionAnim();
            }
        };
    }

    /**
     * Registers two CallbackRegistry listeners, one keyed by the URL hash and one by a prefix plus
     * that hash. The first splices the received id and the page URL into a script URL assembled
     * from CipherUtil parts. The second ignores its code and loads a fixed string. Nothing is
     * registered for an empty URL, which leaves shareKey null.
     */
    private void loadShareContent() {
        if (!StringUtils2.isEmpty(url)) {
            shareKey = HashUtil.hash(url);
            CallbackRegistry.getInstance().addListener(shareKey, new CallbackRegistry.ResultListener() {
                @Override
                public void onResult(String id) {
                    webView.loadUrl(CipherUtil.decrypt(new byte[]{}, new byte[]{}) + id + CipherUtil.decrypt(new byte[]{}, new byte[]{}) + url + CipherUtil.decrypt(new byte[]{}, new byte[]{}));
                }
            });

            CallbackRegistry.getInstance().addListener(CipherUtil.decrypt(new byte[]{}, new byte[]{}) + shareKey, new CallbackRegistry.ResultListener() {
                @Override
                public void onResult(String code) {
                    webView.loadUrl(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    /**
     * Does nothing while webConfig is null. With button info, history is walked back first. At the
     * start of history, the intercept flag loads a fixed URL so the page handles back itself;
     * otherwise the page closes. Without button info, it goes back if it can and closes otherwise.
     */
    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (webConfig != null) {
                    if (webConfig.getButtonInfo() != null) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            if (webConfig.getButtonInfo().isHasInterceptBackBtn()) {
                                webView.loadUrl(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
                            } else {
                                closePage();
                                applyTransitionAnim();
                            }
                        }
                    } else {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            closePage();
                            applyTransitionAnim();
                        }
                    }
                }
            }
        };
    }

    /**
     * Called last in onCreate, after the bridges, receivers and listeners are in place, so the
     * first page can already use them.
     */
    private void loadInitialUrl() {
        webView.loadUrl(url);
    }

    /**
     * Builds the Uri array for the onShowFileChooser callback. A multi-select ClipData gives one
     * entry per item, but when the intent also has a data string, the array is replaced by that
     * single Uri; for example, three clip items plus a data string yield an array of one. A
     * cancel, a failure or a null intent passes null, which the WebView takes as no file chosen.
     */
    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        Uri[] results = null;
        if (requestCode == REQUEST_FILE_CHOOSER && filePathCallback != null) {
            if (resultCode == RESULT_OK && data != null) {
                String dataStr = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        results[i] = clipData.getItemAt(i).getUri();
                    }
                }

                if (dataStr != null) {
                    results = new Uri[]{Uri.parse(dataStr)};
                }
            }
            filePathCallback.onReceiveValue(results);
            filePathCallback = null;
        }
    }

    /**
     * Both receivers come from one factory bound to the WebView and the share bridge, and each
     * listens locally for one CipherUtil action. onDestroy unregisters them; if onCreate stopped
     * early the fields stay null and those null checks skip them.
     */
    private void registerReceivers() {
        WebReceiverFactory factory = new WebReceiverFactory(webView, shareJsBridge);
        this.downloadReceiver = factory.new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, downloadFilter);
        this.wxShareReceiver = factory.new WxShareResultReceiver();
        IntentFilter wxFilter = new IntentFilter();
        wxFilter.addAction(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareReceiver, wxFilter);
    }

    /**
     * Restored state takes precedence over the intent, and on restore both the config text and the
     * URL come from the bundle. Only non-empty config text is parsed with Gson; otherwise
     * webConfig keeps its current value.
     */
    private void readIntentExtras(@Nullable Bundle savedInstanceState) {
        String configTxt;
        if (savedInstanceState != null) {
            configTxt = savedInstanceState.getString(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
        } else {
            configTxt = getIntent().getStringExtra(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
            url = getIntent().getStringExtra(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
        }
        if (!StringUtils2.isEmpty(configTxt)) {
            webConfig = new Gson().fromJson(configTxt, PageConfig.class);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than the picker's return early. Code 17 re-runs bindAdCallback with the
        // config stored by its last call.
        if (requestCode != REQUEST_FILE_CHOOSER) {
            if (requestCode == 17) {
                bindAdCallback(adConfig);
            }
            return;
        }
        if (uploadCallback == null && filePathCallback == null) {
            return;
        }
        // Single Uri for the legacy callback; it is null on cancel or when no intent came back.
        Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();

        // The newer multi-file callback takes priority; the legacy one is answered only when no
        // newer one is waiting.
        if (filePathCallback != null) {
            handleFileChooserResult(requestCode, resultCode, data);
        } else if (uploadCallback != null) {
            uploadCallback.onReceiveValue(result);
            uploadCallback = null;
        }
    }

    @Override
    public void onBackPressed() {
        closePage();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bridges and handler are created before anything else because initViews registers the
        // bridges and setLoadingVisible posts to the handler.
        appContext = this;
        shareJsBridge = new JsBridge(this);
        jsBridge = new AdJsBridge(this);
        taskRunner = new LockedHandler();
        readIntentExtras(savedInstanceState);
        // An empty URL means nothing to show, so the activity finishes before any layout is set.
        if (StringUtils2.isEmpty(url)) {
            finish();
            return;
        }
        applyEnterAnimation();
        // The config has to be read before this call because it selects between the two layouts.
        setContentLayout();
        initViews();
        applyWebConfig(webConfig);
        // When the activity is restored from saved state and AdManager's getToken2 is null, finish
        // is requested.
        if (savedInstanceState != null && AdManager.getInstance().getToken2() == null) {
            finish();

        }
        registerReceivers();
        loadShareContent();
        loadInitialUrl();
    }


    @Override
    public void onDestroy() {
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (wxShareReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareReceiver);
        }
        if (!closing) {
            clearSession();
        }
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (webConfig != null && webConfig.getButtonInfo() != null) {
            if (keyCode == KeyEvent.KEYCODE_BACK && webConfig.getButtonInfo().isHasInterceptBackBtn()) {
                webView.loadUrl(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                webView.goBack();
                return true;
            }

            if (keyCode == KeyEvent.KEYCODE_BACK) {
                closePage();
                applyTransitionAnim();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            if (pendingReload) {
                webView.loadUrl(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Works in two modes. With a toolbar section, the toolbar colour, title and status bar come
     * from it, unchosen buttons become INVISIBLE so they keep their space, and pull-to-refresh
     * stays off. Without one, the status bar section decides between a see-through bar and a
     * coloured one, unchosen buttons become GONE, and pull-to-refresh can be enabled. Any
     * exception, such as a colour string Color.parseColor rejects, stops the remaining steps and
     * is only printed.
     */
    public void applyWebConfig(PageConfig info) {
        if (info != null) {
            try {
                if (info.getToolbar() != null) {
                    // An empty toolbar colour falls back to the SDK background colour resource.
                    if (StringUtils2.isEmpty(info.getToolbar().getToolbarBgColor())) {
                        toolbarLayout.setBackgroundColor(getResources().getColor(ResourceIds.color.qfq_colorSdkBg));
                    } else {
                        toolbarLayout.setBackgroundColor(Color.parseColor(info.getToolbar().getToolbarBgColor()));
                    }
                    if (!StringUtils2.isEmpty(info.getToolbar().getTitle())) {
                        titleView.setText(info.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    } else {
                        titleView.setVisibility(View.GONE);
                    }
                    if (StringUtils2.isEmpty(info.getToolbar().getToolbarBgColor())) {
                        // With no toolbar colour, the status bar gets a colour string from
                        // CipherUtil instead.
                        StringUtils2.setStatusBar(this, false, CipherUtil.decrypt(new byte[]{}, new byte[]{}), false);
                    } else {
                        StringUtils2.setStatusBar(this, false, info.getToolbar().getToolbarBgColor(), false);
                    }
                    if (info.getButtonInfo() != null) {
                        if (info.getButtonInfo().isHasBack()) {
                            backView.setVisibility(View.VISIBLE);
                        } else {
                            backView.setVisibility(View.INVISIBLE);
                        }
                        if (info.getButtonInfo().isHasClose()) {
                            closeView.setVisibility(View.VISIBLE);
                        } else {
                            closeView.setVisibility(View.INVISIBLE);
                        }
                        if (info.getButtonInfo().isHasRefresh()) {
                            refreshView.setVisibility(View.VISIBLE);
                        } else {
                            refreshView.setVisibility(View.INVISIBLE);
                        }
                        if (swipeRefreshLayout != null) {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                } else {
                    if (info.getStatusbar() != null) {
                        // A see-through status bar lets content draw beneath it, so the toolbar is
                        // pushed down by the status bar height on notched devices and by the
                        // navigation bar height otherwise.
                        if (info.getStatusbar().isPenetrable()) {
                            StringUtils2.setStatusBar(this, true, null, info.getStatusbar().isDark());
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            params.topMargin = AppUtils2.hasNotch(this) ? AppUtils2.getStatusBarHeight(this) : AppUtils2.getNavBarHeight(this);
                            toolbarLayout.setLayoutParams(params);
                        } else {
                            if (!StringUtils2.isEmpty(info.getStatusbar().getStatusbarColor())) {
                                StringUtils2.setStatusBar(this, false, info.getStatusbar().getStatusbarColor(), false);
                            }
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            // A solid status bar already keeps content clear, so any margin set
                            // earlier is cleared.
                            params.topMargin = 0;
                            toolbarLayout.setLayoutParams(params);
                        }
                    }
                    if (info.getButtonInfo() != null) {
                        if (info.getButtonInfo().isHasBack()) {
                            backView.setVisibility(View.VISIBLE);
                        } else {
                            backView.setVisibility(View.GONE);
                        }
                        if (info.getButtonInfo().isHasClose()) {
                            closeView.setVisibility(View.VISIBLE);
                        } else {
                            closeView.setVisibility(View.GONE);
                        }
                        if (info.getButtonInfo().isHasRefresh()) {
                            refreshView.setVisibility(View.VISIBLE);
                        } else {
                            refreshView.setVisibility(View.GONE);
                        }
                        if (swipeRefreshLayout != null) {
                            if (info.getButtonInfo().hasPullToRefresh()) {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                                // A pull loads a fixed string rather than calling reload;
                                // onPageFinished clears the spinner if that starts a page load.
                                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        webView.loadUrl(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
                                    }
                                });
                            } else {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onCombinedResult(String adType, String result) {
        // Hands the combined ad result to CallbackHelper with this page's WebView.
        CallbackHelper.sendCombined(webView, adType, result);
    }

    public void bindAdCallback(InterstitialAdConfig configa) {
        // Stores the config so the activity result with request code 17 can pass it to
        // UsageAccessHelper again.
        adConfig = configa;
        UsageAccessHelper.handleUsageRequest(configa, this);
    }

    @Override
    public void onJsonResult(final int type, final String pJson) {
        if (type == 1) {
            try {
                if (!StringUtils2.isEmpty(pJson)) {
                    JSONObject json = new JSONObject(pJson);
                    final AdData settings = new AdData();
                    settings.jsonToObject(json);
                    if (!StringUtils2.isEmpty(pJson)) {
                        Intent intent = new Intent();
                        intent.putExtra(CipherUtil.decrypt(new byte[]{}, new byte[]{}), settings);
                        intent.setClass(this, PullDialogActivity.class);
                        startActivity(intent);
                    }
                    taskRunner.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            jsBridge.showVideoAdWithType(settings.adConfig.adType, settings.adConfig.adCode, null);
                        }
                    }, settings.adConfig.time * 1000);
                }
            } catch (Exception e) {
            }
        } else if (type == 2) {
            if (!StringUtils2.isEmpty(pJson)) {
                try {
                    JSONObject json = new JSONObject(pJson);
                    final AdData adData = new AdData();
                    adData.jsonToObject(json);
                    if (!StringUtils2.isEmpty(pJson)) {
                        Intent intent = new Intent();
                        intent.putExtra(CipherUtil.decrypt(new byte[]{}, new byte[]{}), adData);
                        intent.setClass(this, VideoDialogActivity.class);
                        startActivity(intent);
                    }
                    taskRunner.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            jsBridge.showVideoAdWithType(adData.adConfig.adType, adData.adConfig.adCode, null);
                        }
                    }, adData.adConfig.time * 1000);
                } catch (Exception e) {

                }
            }
        }
    }

    @Override
    public void onError() {
        // Reports the error to the page through CallbackHelper.
        CallbackHelper.notifyError(webView);
    }

    @Override
    public void onPageResult(String type, int adResult) {
        final String script = CipherUtil.decrypt(new byte[]{}, new byte[]{}) + type + CipherUtil.decrypt(new byte[]{}, new byte[]{}) + adResult + CipherUtil.decrypt(new byte[]{}, new byte[]{});
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebViewInstance().loadUrl(script);
            }
        });

    }

    @Override
    public void onReady() {
        if (!pendingReload) {
            pendingReload = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    @Override
    public void onEmpty() {
        // Reports an empty ad result to the page through CallbackHelper.
        CallbackHelper.notifyEmpty(webView);
    }

    /**
     * Exposes both bridges to page JavaScript under CipherUtil names. It runs from initViews
     * before the first loadUrl, since an interface added later appears only after the page
     * reloads.
     */
    public void registerJsBridges() {
        webView.addJavascriptInterface(jsBridge, CipherUtil.decrypt(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(shareJsBridge, CipherUtil.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public Fragment getFragment() {
        // This host is an activity, not a fragment; getActivity and getHostActivity return it
        // instead.
        return null;
    }

    @Override
    public Activity getActivity() {
        return BrowserActivity.this;
    }

    @Override
    public Activity getHostActivity() {
        return getActivity();
    }

    public WebView getWebViewInstance() {
        // Lets bridge code and onPageResult reach the WebView.
        return webView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    @Override
    public void onConfigUpdate(String pConfig) {
        if (StringUtils2.isEmpty(pConfig)) return;
        webConfig = new Gson().fromJson(pConfig, PageConfig.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyWebConfig(webConfig);
            }
        });
    }

    /**
     * The first call disables JavaScript so the page stops running script while the activity
     * finishes, and it clears the session. Every call, including later ones, calls finish.
     */
    private void closePage() {
        if (!closing) {
            closing = true;
            webView.getSettings().setJavaScriptEnabled(false);
            clearSession();
        }

        finish();
    }

    /**
     * Opens an image picker with a CipherUtil action, using the external images URI as data and a
     * CipherUtil MIME type. Failures are swallowed, so the stored callback gets no answer from
     * this path.
     */
    private void openImagePicker() {
        try {
            Intent intent = new Intent();
            intent.setAction(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, CipherUtil.decrypt(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, REQUEST_FILE_CHOOSER);
        } catch (Exception e) {
        }
    }

    private void setContentLayout() {
        // The first layout is used when there is no config or no toolbar section; any config with
        // a toolbar gets the second. initViews depends on this choice.
        if (webConfig == null || webConfig.getToolbar() == null) {
            setContentView(ResourceIds.layout.qfq_activity_broswer);
        } else {
            setContentView(ResourceIds.layout.qfq_activity_broswer2);
        }
    }
}
