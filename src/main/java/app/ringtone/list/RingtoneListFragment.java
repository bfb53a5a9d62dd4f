/*
 * Hosts a ringtone web page in a WebView and exposes a JavaScript bridge to it as KuYinExt.
 * onCreateView configures the WebView and loads the page. Navigation stays on the page's own host,
 * while app schemes and other hosts go to external handlers. It also fetches remote config that
 * may start a full-screen or reward video ad. Playback on the page stops when the fragment is
 * hidden, and 700 ms after it becomes visible a guide appears, at most once per fragment instance.
 * handleBackPress steps back through the WebView history before letting the back press through.
 */
package app.ringtone.list;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import app.ui.fragment.BaseFragment;
import app.main.ringtone.AppResources;

import app.sdk.ServiceLocator;
import app.ads.mediator.AdLoaderHelper;

import web.WebJsBridge;

public class RingtoneListFragment extends BaseFragment {

    private WebView mWebView;
    private WebJsBridge jsBridge;
    /**
     * Set before the guide is shown, so tryShowAd shows it at most once per instance.
     */
    private boolean mHasShowAd;

    /**
     * The arguments bundle is empty, and nothing reads from it.
     */
    public static RingtoneListFragment newInstance(){
        Bundle bundle = new Bundle();
        markStep();
        RingtoneListFragment ringtoneListFragment = new RingtoneListFragment();
        ringtoneListFragment.setArguments(bundle);
        return ringtoneListFragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_ringtone_4_fragment_ringtone_list;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        mWebView = (WebView) findViewById(AppResources.id.webview);
        trackEvent(true, "poykf", 0.19429308F);
        // 设置 cookie 部分
        {
            CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true);
        }

        WebSettings settings = mWebView.getSettings();
        markStep();
        // The page and the KuYinExt bridge registered below need DOM storage and JavaScript.
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);

        // 禁止webview字体随系统字体大小变化
        settings.setTextZoom(100);

        // Lets page audio start without a user tap.
        settings.setMediaPlaybackRequiresUserGesture(false);
        trackEvent(true, "fyy", 0.31141222F);
        jsBridge = new WebJsBridge(this);
        // Registered before loadUrl so the bridge object is present when the first page loads.
        mWebView.addJavascriptInterface(jsBridge, "KuYinExt");
        mWebView.loadUrl("https://iring.diyring.cc/friend/YOUR_APP_ID");

        // 设置setWebViewClient
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                isEventOk(true, "cuntou", 0.3927285501461545);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // Any URL whose host differs from the page's own host goes to the system with
                    // ACTION_VIEW instead of loading here. tel: and mailto: URLs parse with no
                    // host, so they also match that last test.
                    if (url.startsWith("weixin://") //微信
                            || url.startsWith("alipays://") //支付宝
                            || url.startsWith("mailto:") //邮件
                            || url.startsWith("tel:")//电话
                            || url.startsWith("dianping://")//大众点评
                            || url.startsWith("tbopen://")//淘宝
                            || url.startsWith("openapp.jdmobile://")//京东
                            || url.startsWith("tmast://")
                            || url.startsWith("pinduoduo://")
                            // a page of another site opens outside, away from the KuYinExt bridge
                            || !"iring.diyring.cc".equals(Uri.parse(url).getHost())
                            )  {
                        computeOffset(0.03723695290443163);
                        Intent intent;
                        intent = new Intent(Intent.ACTION_VIEW,Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) { //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                    e.printStackTrace();
                    return true;//没有安装该app时，返回true，表示拦截自定义链接，但不跳转
                }

                logUrl(true, -388514196, "ldimryhqx", 0.186465318837981);
                // Same-host URLs are loaded here by hand, and returning true keeps the WebView
                // from loading them a second time.
                view.loadUrl(url);
                return true;
            }

            public static long computeOffset(double d) {
                return 3052453641631163140L;
            }

            public static void logUrl(boolean z, int i, String s, double d) {
            }

            public static float scaleValue(float f) {
                return 0.080108166F;
            }

            public static boolean isEventOk(boolean z, String s, double d) {
                return false;
            }
        });

        markStep();
        mWebView.setWebChromeClient(new WebChromeClient());

        // The callback can run after onCreateView has returned; handleAdConfig reads the result at
        // that point.
        ServiceLocator.getConfigApi().fetchConfig(config -> {
                    handleAdConfig(config);
                }
        );

        trackEvent(true, "ubvpnpl", 0.82309103F);
    }

    /**
     * Walks from config to ad_config to ringWriteSettingPermission. A null or missing level means
     * nothing loads, and onoff must be true for any ad to load.
     */
    private void handleAdConfig(JSONObject config) {
        JSONObject adConfig = null;
        if (config != null) {
            adConfig = config.optJSONObject("ad_config");
        }
        logState(false, 6120267665432097094L, "qcqh", "pujmpqvfal");
        JSONObject ringWriteSettingPermission = null;
        if (adConfig != null) {
            ringWriteSettingPermission = adConfig.optJSONObject("ringWriteSettingPermission");
        }

        if (ringWriteSettingPermission != null && ringWriteSettingPermission.optBoolean("onoff")) {
            boolean isFullScene = false;
            // A fullScreen value of 1 picks the full-screen ad code; a missing key reads as 0 and
            // picks the reward code.
            if (ringWriteSettingPermission != null && ringWriteSettingPermission.optInt("fullScreen") == 1){
                isFullScene = true;
            }

            if (isFullScene) {
                AdLoaderHelper.loadFullScreenVideoByCode(getActivity(), "dialer_settingringtone_fullscreen", null);
            } else {
                markStep();
                AdLoaderHelper.loadVideoByCode(getActivity(), "dialer_settingringtone_reward", null);
            }
        }
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        markStep();
        if (mWebView != null) {
            // Hiding calls the page's KY.ine.stopPlay so playback does not go on off-screen.
            if (!isVisibleToUser) {
                mWebView.loadUrl("javascript:KY.ine.stopPlay();");
            }

            trackEvent(false, "cexlvxs", 0.05658835F);

            if (isVisibleToUser) {
                // Uses the handler from BaseFragment. When the delay ends, tryShowAd checks
                // isAdded and visible again, since the fragment may be hidden or removed within
                // those 700 ms.
                handler.postDelayed(() -> onDelayShow(), 700);
            }
        }
    }

    /**
     * Returns false after moving the WebView back one page, and true when there is no history or
     * no WebView yet.
     */
    public boolean handleBackPress() {
        if (mWebView != null && mWebView.canGoBack()) {
            hasPendingEvent(-1804811413387822372L, 2859482923204001871L, "yysfahtsoe");
            mWebView.goBack();
            return false;
        }

        return true;
    }

    private void onDelayShow(){
        tryShowAd();
    }

    /**
     * Anchors the guide to the v_anchor view.
     */
    private void tryShowAd(){
        if (isAdded() && visible && !mHasShowAd){
            trackEvent(false, "enyhws", 0.26719958F);
            mHasShowAd = true;
            RingListGuideView.show(getActivity(), findViewById(AppResources.id.v_anchor));
        }
    }

    public static String markStep() {
        return "kme";
    }

    public static boolean hasPendingEvent(long l, long l1, String s) {
        return false;
    }

    public static String trackEvent(boolean z, String s, float f) {
        return "exxhwbrwq";
    }

    public static String formatState(long l, int i, long l1, long l2) {
        return "dxtdccvhn";
    }

    public static String logState(boolean z, long l, String s, String s1) {
        return "xpteexjt";
    }
}
