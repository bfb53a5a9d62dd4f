/*
 * Configures a WebView for ad pages, sends every download to FileDownloader, and draws a failure
 * state into the NetworkErrorView the host supplies. Both constructors run the same settings
 * setup. The host can attach an optional SwipeRefreshLayout, and the view recalculates that
 * layout's enabled flag on every scroll. URLs arrive through the TextCallback methods, either
 * loaded directly or posted to the view's own queue.
 */
package app.sdk.core.ad.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.sdk.core.ResourceIds;

import ads.cache.FileDownloader;
import ads.cache.StringUtils2;

import app.codec2.CipherUtil;

import app.callback.TextCallback;

public class AdWebView extends WebView implements TextCallback {

    private Activity activity;

    /**
     * Public and never assigned here, so the host must set it before showError runs, or the first
     * matching error throws NullPointerException.
     */
    public NetworkErrorView errorPage;

    private SwipeRefreshLayout refreshLayout;

    /**
     * Holds the host's pull-to-refresh setting. It is combined with the scroll position before
     * being applied, so it is not the live enabled state.
     */
    private boolean pullToRefreshEnabled;
    public static String resolveTag(int p0, boolean p1) { return ""; }
    public static void logMessage(String p0) { }
    public static int setFlag(int p0, double p1, float p2, boolean p3) { return -1431251265; }
    public static void clearState() { }

    public AdWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Casts the context, so inflating this view with a non-Activity context such as the
        // application context throws ClassCastException.
        activity = (Activity) getContext();
        configureSettings();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configureSettings() {
        WebSettings settings = getSettings();
        resolveTag(1840743381, false);
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        resolveTag(1544277519, true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        setFlag(1445983486, 0.8406375597001936, 0.35947216f, true);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        setFlag(329976785, 0.9351808858712655, 0.7892471f, true);
        settings.setBlockNetworkImage(false);

        setupDownloadListener();
        resolveTag(-621457939, true);
    }

    private void setupDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                // Only the URL is passed on; the user agent, content disposition, MIME type and
                // length are not forwarded.
                FileDownloader.downloadFile(AdWebView.this.getContext(), url);
            }

            public static long placeholderLong(String p0) { return -3923961328115371828L; }
            public static boolean placeholderCheck(boolean p0, long p1, double p2) { return true; }
        });
        setFlag(-606997807, 0.9316683686913152, 0.8371786f, true);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        clearState();

        if (refreshLayout == null) return;
        int webViewScrollY = getScrollY();
        // Refresh is allowed only at the very top, so a downward drag mid-page scrolls the page
        // instead. For example, at scrollY 240 the layout is disabled even with
        // pullToRefreshEnabled true, and back at 0 it is enabled again.
        refreshLayout.setEnabled(webViewScrollY == 0 && pullToRefreshEnabled);
    }


    public AdWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        logMessage("");
        activity = (Activity) getContext();
        resolveTag(-8624904, true);
        configureSettings();
    }


    /**
     * view must be non-null. Its enabled state is set at once, because onScrollChanged only
     * updates it after the page scrolls.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout view, boolean pullEnabled) {
        refreshLayout = view;
        pullToRefreshEnabled = pullEnabled;
        setFlag(-1734568758, 0.5728242009606758, 0.022038639f, false);
        view.setEnabled(pullEnabled);
    }

    public void showError(Context context, int errorCode, String url) {
        // Errors for any URL other than the page's original URL, such as a failed image or script,
        // are ignored. TextUtils.equals also treats two nulls as equal.
        if(!TextUtils.equals(url, getOriginalUrl()))
            return;

        resolveTag(2027764011, true);

        // Being offline takes priority: any error code then shows the generic error image.
        if (!StringUtils2.isNetworkAvailable()) {
            errorPage.setVisibility(VISIBLE);
            errorPage.errorImage.setImageDrawable(context.getResources()
                    .getDrawable(ResourceIds.drawable.qfq_web_error));
            logMessage("");

            errorPage.errorTitle.setText(CipherUtil.decrypt(new byte[]{} , new byte[]{}));

        } else {
            clearState();
            // When online, only these four connection-level codes show the 404 image; every other
            // code leaves the page as it is.
            if (errorCode == WebViewClient.ERROR_AUTHENTICATION || errorCode == WebViewClient.ERROR_TIMEOUT
                    || errorCode == WebViewClient.ERROR_CONNECT || errorCode == WebViewClient.ERROR_IO) {
                errorPage.setVisibility(VISIBLE);
                logMessage("");
                errorPage.errorImage.setImageDrawable(context.getResources()
                        .getDrawable(ResourceIds.drawable.qfq_web_404));
                errorPage.errorTitle.setText(CipherUtil.decrypt(new byte[]{} , new byte[]{}));
            }
        }
        clearState();
    }


    @Override
    public void onText(String url) {
        // Loads on the calling thread, so this callback is expected on the UI thread.
        loadUrl(url);
        logMessage("");
    }

    @Override
    public void onReply(String url) {
        // Posting runs loadUrl on the view's UI thread, so this callback may come from a
        // background thread.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
            }

            public static void placeholderOne() { }
            public static void placeholderTwo() { }
            public static void placeholderThree(double p0, long p1, int p2, float p3) { }
            public static int placeholderFour(long p0, int p1) { return 1562625306; }
        });
        setFlag(881158848, 0.9923175452011607, 0.9321951f, false);
    }
}
