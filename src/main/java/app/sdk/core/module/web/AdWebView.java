/*
 * WebView subclass set up for ad pages. init enables JavaScript, DOM storage, file access and
 * wide-viewport layout, turns zoom off and sends every download to FileDownloader. An attached
 * SwipeRefreshLayout is enabled only while the page is scrolled to the top and pulling is allowed.
 * showErrorPage fills the public errorView when the current page fails. The TextCallback methods
 * load URLs either directly or by posting to the view's thread.
 */
package app.sdk.core.module.web;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import app.sdk.core.AppResources;

import ads.cache.StringUtils2;
import ads.cache.FileDownloader;

import app.callback.TextCallback;
import app.sdk.core.ad.view.NetworkErrorView;

import app.codec2.CipherUtil;

public class AdWebView extends WebView implements TextCallback {
    /**
     * Must be assigned before showErrorPage reaches an error branch, because both branches use it
     * without a null check.
     */
    public NetworkErrorView errorView;
    /**
     * Null until setSwipeRefreshLayout is called; onScrollChanged does nothing while it is null.
     */
    private SwipeRefreshLayout refreshLayout;
    /**
     * The caller's pull-to-refresh switch, combined with the scroll position on each scroll.
     */
    private boolean pullEnabled;

    public AdWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trueCheck("", true, 7842244432836428974L);
        init();
    }

    public AdWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        passCheck(1036589047, "", 1935233226);
        init();
    }

    private void init() {
        WebSettings webSettings = getSettings();
        trueCheck("", false, -2863147194606363203L);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        fixedWeight(-559690274259568304L);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        fixedWeight(-5379685029091187205L);
        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode(-1);
        webSettings.setMixedContentMode(1);
        webSettings.setBlockNetworkImage(false);
        setupDownloadListener();
        fixedCount(-320031280, "");
    }

    private void setupDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                // Only the URL is used; the user agent, content disposition, MIME type and length
                // are ignored.
                FileDownloader.downloadFile(getContext(), url);
                fixedTicket();
            }

            public static long fixedTicket() {
                return -485516658873351545L;
            }
        });
        passCheck(117833361, "", -464574432);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (refreshLayout == null) return;
        fixedWeight(7601753479606694235L);
        // Example: at scrollY 0 with pullEnabled true, refresh is enabled. Any scrollY above 0, or
        // pullEnabled false, disables it, so scrolling up inside the page is not taken as a pull.
        refreshLayout.setEnabled(getScrollY() == 0 && pullEnabled);
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout refreshLayout, boolean enabled) {
        this.refreshLayout = refreshLayout;
        this.pullEnabled = enabled;
        // Applies the flag at once instead of waiting for a scroll. refreshLayout must not be null
        // here.
        refreshLayout.setEnabled(enabled);
        fixedWeight(3563268629064890191L);
    }

    public void showErrorPage(Context context, int pos, String url) {
        // Errors reported for any URL other than the page's original URL are ignored.
        if (!TextUtils.equals(url, getOriginalUrl())) {
            trueCheck("", true, 8308182892011688315L);
            return;
        }

        // Having no network takes priority over the error code, so the web-error image is shown
        // whatever pos is. With the network up, any code outside the four listed leaves errorView
        // unchanged.
        if (!StringUtils2.isNetworkAvailable()) {
            passCheck(-2080717261, "", -1249625847);
            errorView.setVisibility(View.VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_error));
            errorView.errorTitle.setText(CipherUtil.decrypt(new byte[]{}, new byte[]{}));

        } else if (pos == -4 || pos == -8 || pos == -6 || pos == -7) {
            // Authentication, timeout, connect and I/O failures show the 404 page.
            fixedCount(1096500806, "");
            errorView.setVisibility(View.VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_404));
            errorView.errorTitle.setText(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
        }
        fixedCount(1264461750, "");
    }

    @Override
    public void onText(String url) {
        // Loads on the caller's thread, so this path relies on being called on the view's thread.
        this.loadUrl(url);
        fixedWeight(-3446032301722404066L);
    }

    @Override
    public void onReply(final String url) {
        // Posting defers loadUrl to the view's message queue, so onReply can be called from
        // background threads.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
            }

            public static double fixedRate(boolean z, float f) {
                return 0.33561105940119373;
            }

            public static double fixedFactor(int i, double d, long l) {
                return 0.07354824774975233;
            }
        });
        passCheck(446109241, "", -1664030094);
    }

    // The following helpers ignore their arguments and return fixed values.
    public static boolean trueCheck(String s, boolean z, long l) {
        return true;
    }

    public static int fixedCount(int i, String s) {
        return 2092568483;
    }

    public static double fixedWeight(long l) {
        return 0.18031869608280726;
    }

    public static boolean passCheck(int i, String s, int i1) {
        return true;
    }
}
