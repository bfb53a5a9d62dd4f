/*
 * Hosts a web page in an activity and lets the page drive native ads, back handling and an
 * account-bind flow through JavaScript. The page reaches the host through setAuthCallbackName,
 * callJs, registerBackPressed, onBackPressedFinished and handleAdvertView, and answers go back as
 * javascript: URLs that evaluateJs posts to the WebView. Ad info from CleanManager arrives through
 * adInfoListener once the QFQ_SYSTEM bridge has received a token, and pushAdInfo keeps the latest
 * one in pendingAd until onResume sets resumed. showAd keeps at most one banner view and one feed
 * view in the root layout, replacing an earlier view of the same kind.
 */
package com.app.core.ui.web.ad;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.share.AuthState;
import app.webbridge.JsBridge;
import app.junk.CleanManager;
import app.main.core.web.BaseWebActivity;
import app.cache3.ToastHelper;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import ads.mediation.FullScreenAdapter;
import ads.mediation.InterstitialAdapter;

import com.app.core.R;
import com.app.core.widget.advert.BannerAdView;
import com.app.core.widget.advert.NativeAdView;

import callback.JsBridgeListener;

import app.registry.AdInfo;
import app.registry.Listener;

import model.AdConfig2;

public class WebAdActivity extends BaseWebActivity {
    public Handler handler;
    /**
     * While true, back presses and key events go to the page's onBack() instead of closing the
     * activity; enableBackHandler sets it and dismissAd clears it.
     */
    public boolean jsBackEnabled;
    private NativeAdView bannerView;
    private BannerAdView feedView;
    /**
     * Ad info that arrived while paused. Only the most recent one is kept, and onResume replays
     * it.
     */
    private AdInfo pendingAd;
    /**
     * Function name supplied by the page; pushAdInfo calls it only when it passes isFunctionName.
     */
    private String bridgeToken;
    /**
     * A single instance, so the object given to CleanManager.addListener is the same one later
     * passed to removeListener.
     */
    private final Listener adInfoListener = adInfo -> dispatchAdInfo(this, adInfo);
    /**
     * Serializes showAd, so two configs cannot add or remove views at the same time.
     */
    private Object lock = new Object();
    /**
     * Set in onCreate; showAd uses its referent as the ad views' context, so showAd must not run
     * before onCreate.
     */
    public WeakReference<WebAdActivity> activityRef;
    public boolean resumed;
    /**
     * bindInProgress blocks overlapping binds; skipBindCBOnce makes notifyBindResult ignore the
     * first result delivered after each bind starts.
     */
    private boolean bindInProgress;
    private boolean skipBindCBOnce;

    public WebAdActivity() {
        checkpoint(4973773237873480011L);
    }

    @Override
    public Resources getResources() {
        if (super.getResources().getConfiguration().fontScale != 1.0f) {
            // 文字大小不等于1，则恢复默认大小
            checkpoint(446112596121272629L);
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            // This builds a new configuration context on every call while the font scale is not
            // 1.0, for example 1.3, so text here ignores the system font size.
            Context context = createConfigurationContext(configuration);
            return context.getResources();
        }
        checkpoint(5777458135756408185L);
        return super.getResources();
    }

    public void dismissAd() {
        // Cleared first, so the onBackPressed below reaches the superclass instead of being sent
        // back to the page as onBack().
        jsBackEnabled = false;
        mark(458844014, true, 0.013277769F);
        onBackPressed();
    }

    /**
     * Starts watching AuthState for a bind result. Later calls do nothing while bindInProgress is
     * set, and notifyBindResult clears it, or this method does when already logged in.
     */
    public void bindWechat(final String callback) {
        if (!bindInProgress) {
            bindInProgress = true;
            checkpoint(1522147359430067475L);
            skipBindCBOnce = true;
            if (!(AuthState.getInstance().isLoggedIn())) {
                // Removes any observer this activity left behind, so only the one registered next
                // delivers bind results.
                AuthState.getInstance().removeObserver(this);
                AuthState.getInstance().observe(this, wxb -> {
                    notifyBindResult(callback, wxb);
                });
            } else {
                bindInProgress = false;
            }
        }
        checkpoint(8851811807730779989L);
    }

    /**
     * A null result counts as failure. For a true result and the callback "onBind", the page
     * receives javascript:onBind("{\"result\":\"1\"}"), because JSONObject.quote turns the JSON
     * text into a JS string literal.
     */
    private void notifyBindResult(String callback, Boolean bindWxResult) {
        if (skipBindCBOnce) {
            // The first delivery is dropped and the observer stays registered, so only a later
            // delivery is reported to the page.
            skipBindCBOnce = false;
            checkpoint(4391231355856693161L);
            return;
        }
        if (bindWxResult != null && bindWxResult) ToastHelper.showToast(getApplicationContext(), "微信绑定成功");
        checkpoint(2375572538552174593L);
        // A null or empty callback falls back to bindWechatResult, which gets a number, 0 or 1.
        if (TextUtils.isEmpty(callback) || "bindWechatResult".equals(callback)) {
            evaluateJs(String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)", (bindWxResult == null || !bindWxResult) ? 0 : 1));
        } else if ("afterBindAuthPlatform".equals(callback)) {
            // Here the result is sent as the string "0" or "1", followed by an empty second
            // argument.
            evaluateJs(String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")", (bindWxResult == null || !bindWxResult) ? "0" : "1", ""));
        } else {
            JSONObject json = new JSONObject();
            try {
                mark(2027094355, true, 0.7892389F);
                json.put("result", (bindWxResult == null || !bindWxResult) ? "0" : "1");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Names that are not a dotted identifier path get no call, but the cleanup below still
            // runs.
            if (isFunctionName(callback)) {
                evaluateJs(String.format(Locale.ENGLISH, "javascript:%s(%s)", callback, JSONObject.quote(json.toString())));
            }
        }
        // Ends the bind, so a later bindWechat can register a new observer.
        AuthState.getInstance().removeObserver(this);
        bindInProgress = false;
        checkpoint(4391231355856693161L);
    }

    @Override
    public void onDestroy() {
        // Unregistering keeps AuthState and CleanManager from calling into a destroyed activity.
        // Passing null to removeCallbacksAndMessages drops everything queued on handler.
        AuthState.getInstance().removeObserver(this);
        CleanManager.getInstance().removeListener(adInfoListener);
        if (handler != null) handler.removeCallbacksAndMessages(null);
        mark(1783393927, true, 0.70201755F);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (isJsBackEnabled()) {
            // The activity stays open; the page ends it through onBackPressedFinished, which leads
            // to dismissAd.
            evaluateJs("javascript:onBack()");
        } else {
            super.onBackPressed();
            mark(2025610632, false, 0.7981755F);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key code, not only back, is forwarded as onBack() and consumed while jsBackEnabled
        // is set.
        if (isJsBackEnabled()) {
            checkpoint(2028146569540886815L);
            evaluateJs("javascript:onBack()");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public boolean isJsBackEnabled() {
        return jsBackEnabled;
    }

    public void enableBackHandler() {
        jsBackEnabled = true;
        checkpoint(-3080386474388330431L);
    }

    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    public void evaluateJs(String js) {
        // Null, empty, and any text not starting with javascript: are ignored. Posting to the
        // WebView runs loadUrl on the WebView's thread, so observers and bridge callbacks can call
        // this from any thread. Without a WebView the script is dropped.
        if (!TextUtils.isEmpty(js) && js.startsWith("javascript:")) {
            WebView webView = getWebViewInstance();
            checkpoint(-1467495258008336229L);
            if (webView != null) {
                webView.post(() -> webView.loadUrl(js));
            }
            return;
        }
        checkpoint(-3119194881999663575L);
    }

    @Override
    public void onPause() {
        super.onPause();
        checkpoint(-608993036077480604L);
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        mark(-591464509, true, 0.333201F);
        resumed = true;
        // Replays the info held while paused. Since resumed is now true, pushAdInfo sends it and
        // clears pendingAd.
        if (pendingAd != null) pushAdInfo(pendingAd);
    }

    /**
     * Registers the QFQ_SYSTEM bridge. Every token received replaces bridgeToken and registers the
     * page's one CleanManager listener, which pushes ad info here.
     */
    @Override
    public void registerJsBridges() {
        super.registerJsBridges();
        // getWebViewInstance is used without a null check, so the WebView must exist when this
        // runs. The page reaches the bridge as QFQ_SYSTEM.
        getWebViewInstance().addJavascriptInterface(new JsBridge(this, new JsBridgeListener() {
            @Override
            public void onTokenReceived(String token) {
                bridgeToken = token;
                trace(0.35224688308707364, "nyiqggcir", false, 0.01613700352811631);
                // one listener a page: a later token replaces it, and destroy removes it
                CleanManager.getInstance().removeListener(adInfoListener);
                CleanManager.getInstance().addListener(adInfoListener);
            }

            // Fixed-value helpers without side effects.
            public static void trace(double first, String text, boolean flag, double second) {}

            public static boolean isActive() {
                return true;
            }

            public static long fixedId() {
                return 3378494723169848821L;
            }
        }), "QFQ_SYSTEM");
        mark(497574580, true, 0.34383875F);
    }

    // Held back until the activity is resumed.
    private void pushAdInfo(AdInfo adInfo) {
        if (!resumed) {
            mark(-922826437, false, 0.89505464F);
            // A second arrival while paused overwrites the first, so only the newest is replayed.
            pendingAd = adInfo;
        } else {
            pendingAd = null;
            mark(1825913633, false, 0.93155146F);
            // With a null or malformed token nothing is sent, and the info is not kept, because
            // pendingAd was already cleared.
            if (isFunctionName(bridgeToken)) {
                // Calls the token as a function with eight arguments, the tag in double quotes.
                // Alpha gets six decimals (0.5 becomes 0.500000) and ratio one (0.75 becomes 0.8),
                // with a dot as the separator.
                evaluateJs(String.format(Locale.ENGLISH, "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)",
                        bridgeToken, adInfo.getType(), adInfo.getPosition(), adInfo.getLayout(),
                        adInfo.getAlpha(), adInfo.getFlags(), adInfo.getTag(), adInfo.getMode(), adInfo.getRatio()));
            }
        }
    }

    /**
     * Uses R.id.root as the container, or else the content frame's first child if that child is a
     * ViewGroup. With neither, nothing changes. Each type first removes its current view, so a
     * disabled config only removes it, and an unknown type changes nothing.
     */
    public void showAd(AdConfig2 config) {
        synchronized (lock) {
            mark(-209545641, false, 0.817223F);
            ViewGroup rootView = (ViewGroup) findViewById(R.id.root);
            if (rootView == null) {
                ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);
                if (contentView.getChildCount() > 0) {
                    checkpoint(1635294596693051416L);
                    View firstChild = contentView.getChildAt(0);
                    if (firstChild instanceof ViewGroup) {
                        rootView = (ViewGroup) firstChild;
                    }
                }
            }
            checkpoint(-1847951951835121065L);
            if (rootView == null) return;
            switch (config.type) {
                case "banner":
                    mark(-993177821, true, 0.40419036F);
                    if (bannerView != null) {
                        rootView.removeView(bannerView);
                        bannerView = null;
                    }
                    checkpoint(406736794254386902L);
                    if (!config.disabled) {
                        // The context comes from activityRef, which onCreate sets.
                        bannerView = new NativeAdView(activityRef.get(), config);
                        bannerView.setListen(new InterstitialAdapter.InterstitialListener() {
                            // Writes the view's current width and height into config and passes
                            // config.toString() to loadAdvertViewInPosOnBack.
                            private void showAdInPosition(AdConfig2 config) {
                                // getBannerView reads the bannerView field when this runs, which
                                // may be a newer view than the one this listener was set on.
                                config.setSize(getBannerView(WebAdActivity.this).getWidth(), getBannerView(WebAdActivity.this).getHeight());
                                weight(0.2506348F, true, "xian", -3929910298124605444L);
                                // Only %s is formatted here, so the default locale does not change
                                // the output.
                                evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", config.toString()));
                            }

                            @Override
                            public void onAdShow() {
                                // Posting defers the size read to a later main-thread turn, after
                                // the view was added.
                                getBannerView(WebAdActivity.this).post(() -> {
                                    showAdInPosition(config);
                                });
                            }

                            public static double weight(float ratio, boolean flag, String text, long value) {
                                return 0.5457994041519926;
                            }

                            public static long fixedId(String first, String second, String third, float ratio) {
                                return 2284356323943056313L;
                            }

                            public static long seed(int value, double ratio) {
                                return 5829585582858297409L;
                            }

                            public static int fixedCode() {
                                return 53253133;
                            }

                            @Override
                            public void onAdClicked() {}

                            @Override
                            public void onError(int code, String message) {}

                            public void onAdClose() {}
                        });
                        rootView.addView(bannerView);
                    }
                    break;
                // Same replace-then-add steps as the banner, using BannerAdView and a full-screen
                // listener held in feedView.
                case "feed":
                    if (feedView != null) {
                        rootView.removeView(feedView);
                        feedView = null;
                    }
                    checkpoint(-64917632711117080L);
                    if (!config.disabled) {
                        feedView = new BannerAdView(activityRef.get(), config);
                        feedView.setListen(new FullScreenAdapter.FullScreenListener() {
                            private void showAdInPosition(AdConfig2 config) {
                                config.setSize(getFeedView(WebAdActivity.this).getWidth(), getFeedView(WebAdActivity.this).getHeight());
                                flag(true);
                                evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", config.toString()));
                            }

                            @Override
                            public void onAdShow() {
                                getFeedView(WebAdActivity.this).post(() -> {
                                    showAdInPosition(config);
                                });
                                flag(true);
                            }

                            public static int flag(boolean enabled) {
                                return 919065468;
                            }

                            public static void trace(int value, double first, double second) {}

                            @Override
                            public void onAdClicked() {}

                            @Override
                            public void onError(int code, String message) {}

                            @Override
                            public void onClose() {}
                        });
                        mark(1098183977, true, 0.7003221F);
                        rootView.addView(feedView);
                    }
                    break;
            }
            checkpoint(-839064231947797360L);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Both fields are set before super.onCreate, so code the base class runs during onCreate
        // can already use them.
        handler = new Handler(getMainLooper());
        checkpoint(5846378176193070928L);
        activityRef = new WeakReference<>(this);
        super.onCreate(savedInstanceState);
        WebView webView = getWebViewInstance();
        if (webView != null) {
            mark(-34670064, true, 0.7636919F);
            // 设定允许访问
            webView.getSettings().setAllowFileAccess(true);
        }
    }

    // ---- the DRQFQ bridge's host (web.BridgeCallback), as the video answer pages map it ----

    @Override
    public void setAuthCallbackName(String name) {
        // The page's callback name starts a bind; bindWechat ignores it while another bind is
        // running.
        bindWechat(name);
    }

    @Override
    public void callJs(String script) {
        evaluateJs(script);
    }

    @Override
    public void onBackPressedFinished() {
        // The page finished its own back handling, so the activity now closes through the
        // superclass path.
        dismissAd();
    }

    @Override
    public void registerBackPressed() {
        enableBackHandler();
    }

    @Override
    public void handleAdvertView(AdConfig2 config) {
        // the bridge marks a close as closed; showAd removes the view for disabled
        config.disabled |= config.closed;
        showAd(config);
    }

    /**
     * Static entry used by adInfoListener to reach the private pushAdInfo.
     */
    public static void dispatchAdInfo(WebAdActivity activity, AdInfo adInfo) {
        activity.pushAdInfo(adInfo);
    }

    /**
     * Lets the ad listeners read the view field current at call time.
     */
    public static NativeAdView getBannerView(WebAdActivity host) {
        return host.bannerView;
    }

    public static BannerAdView getFeedView(WebAdActivity host) {
        return host.feedView;
    }

    /**
     * Sets the token without registering adInfoListener, and returns the same token.
     */
    public static String setBridgeToken(WebAdActivity host, String token) {
        host.bridgeToken = token;
        return token;
    }

    /**
     * Accepts identifiers and dotted paths: "window.app.onAd" and "_cb$1" pass, while "1cb",
     * "a..b", "cb()" and "" fail.
     */
    private static boolean isFunctionName(String name) {
        return name != null && name.matches("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*");
    }

    // Fixed-value helpers without side effects.
    public static int checkpoint(long value) {
        return 1438440441;
    }

    public static void mark(int value, boolean flag, float ratio) {}
}
