/*
 * Fragment version of the ad web host. It lets the loaded page drive native ads, back handling and
 * an account-bind flow, and it answers through javascript: URLs posted to the WebView by
 * evaluateJs. The page reaches the host through setAuthCallbackName, callJs, registerBackPressed,
 * onBackPressedFinished and handleAdvertView. Ad info from CleanManager flows through
 * adInfoListener once the QFQ_SYSTEM bridge has a token, and while the fragment is not visible it
 * waits in pendingAd until onFragmentVisible. showAd attaches at most one banner view and one feed
 * view to the view from onCreateView.
 */
package com.app.core.ui.web.ad;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import app.share.AuthState;
import app.webbridge.JsBridge;
import app.junk.CleanManager;
import app.main.core.web.CommonWebFragment;
import app.cache3.ToastHelper;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import ads.mediation.FullScreenAdapter;
import ads.mediation.InterstitialAdapter;

import com.app.core.widget.advert.BannerAdView;
import com.app.core.widget.advert.NativeAdView;

import annotation.AttributeHint;
import annotation.ContextHint;

import callback.JsBridgeListener;

import app.registry.AdInfo;
import app.registry.Listener;

import model.AdConfig2;

public class WebAdFragment extends CommonWebFragment {
    /**
     * Created in onCreate; the shown code uses it only to clear queued messages in onDestroy.
     */
    public Handler handler2;
    private String bridgeToken;
    /**
     * A single instance, so the same object is passed to addListener and removeListener.
     */
    private final Listener adInfoListener = adInfo -> dispatchAdInfo(this, adInfo);
    /**
     * The view returned by the base onCreateView; showAd attaches ads to it only when it is a
     * ViewGroup.
     */
    private View rootView;
    public BannerAdView feedView;
    public NativeAdView bannerView;
    public boolean jsBackEnabled;
    private AdInfo pendingAd;
    public Object lock;
    /**
     * Refers to this fragment; addJsInterfaces passes its referent to the bridge, so the bridge
     * must be added after onCreate.
     */
    public WeakReference<WebAdFragment> activityRef;
    private boolean bindInProgress;
    /**
     * Makes notifyBindResult ignore the first result it gets after each bind starts.
     */
    private boolean skipBindCallback;

    public WebAdFragment() {
        label(-3528171568280748669L, 4206255830511875576L, 0.51048183F);
        // Created in the constructor, so showAd can synchronize on it at any point in the
        // lifecycle.
        lock = new Object();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        label(2677449401798052156L, 2622440039467424439L, 0.6172711F);
        handler2 = new Handler(Looper.getMainLooper());
        activityRef = new WeakReference<>(this);
    }

    @Override
    public View onCreateView(@NonNull @ContextHint LayoutInflater inflater, @Nullable @AttributeHint ViewGroup container, @Nullable @AttributeHint Bundle savedInstanceState) {
        // Kept so showAd has a container for ad views.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        code(1557374195, -713072170, true);
        // 设定允许访问
        getWebView().getSettings().setAllowFileAccess(true);
        return rootView;
    }

    /**
     * Every token received replaces bridgeToken and registers the page's one CleanManager listener,
     * which pushes ad info here.
     */
    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        stamp();
        // The page reaches this bridge as QFQ_SYSTEM.
        getWebView().addJavascriptInterface(new JsBridge(activityRef.get(), new JsBridgeListener() {
            @Override
            public void onTokenReceived(String token) {
                bridgeToken = token;
                // one listener a page: a later token replaces it, and destroy removes it
                CleanManager.getInstance().removeListener(adInfoListener);
                CleanManager.getInstance().addListener(adInfoListener);
            }

            // Fixed-value helper without side effects.
            public static boolean check(long value) {
                return false;
            }
        }), "QFQ_SYSTEM");
    }

    @Override
    public void onFragmentVisible(boolean fragmentVisible) {
        super.onFragmentVisible(fragmentVisible);
        code(-288194413, 1601142434, true);
        // pushAdInfo checks visible, so if that flag is not yet set the info simply stays pending.
        if (fragmentVisible && pendingAd != null) pushAdInfo(pendingAd);
    }

    public void dismissAd() {
        // Cleared first, so the activity's back press is not sent to onBack() again; getActivity()
        // is null once the fragment is detached.
        jsBackEnabled = false;
        stamp();
        getActivity().onBackPressed();
    }

    /**
     * Repeated calls do nothing until notifyBindResult clears bindInProgress. When already logged
     * in, no observer is registered, nothing is reported and bindInProgress is cleared at once.
     */
    public void bindWechat(final String callback) {
        if (!bindInProgress) {
            stamp();
            bindInProgress = true;
            skipBindCallback = true;
            if (!(AuthState.getInstance().isLoggedIn())) {
                // Removes any observer left by an earlier bind, so only one delivers results.
                AuthState.getInstance().removeObserver(this);
                stamp();
                AuthState.getInstance().observe(this, wxb -> {
                    notifyBindResult(callback, wxb);
                });
            } else {
                bindInProgress = false;
            }
        }
        label(-5326672469752638603L, -4204787440728385751L, 0.4167003F);
    }

    /**
     * A null result counts as failure. For a true result and the callback "onBind", the page gets
     * javascript:onBind("{\"result\":\"1\"}").
     */
    private void notifyBindResult(String callback, Boolean bindWxResult) {
        if (skipBindCallback) {
            // The first delivery is dropped and the observer stays, so a later delivery is the one
            // reported.
            skipBindCallback = false;
            return;
        }
        if (bindWxResult != null && bindWxResult) ToastHelper.showToast(getContext(), "微信绑定成功");
        // A null or empty callback falls back to bindWechatResult, which gets a number, 0 or 1.
        if (TextUtils.isEmpty(callback) || "bindWechatResult".equals(callback)) {
            evaluateJs(String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)", (bindWxResult == null || !bindWxResult) ? 0 : 1));
        } else if ("afterBindAuthPlatform".equals(callback)) {
            stamp();
            evaluateJs(String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")", (bindWxResult == null || !bindWxResult) ? "0" : "1", ""));
        } else {
            stamp();
            JSONObject json = new JSONObject();
            try {
                label(410184173385677596L, -2777386923509772312L, 0.06320989F);
                json.put("result", (bindWxResult == null || !bindWxResult) ? "0" : "1");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            state(false, false, false);
            // Names that are not dotted identifier paths get no call, but the cleanup below still
            // runs.
            if (isFunctionName(callback)) {
                evaluateJs(String.format(Locale.ENGLISH, "javascript:%s(%s)", callback, JSONObject.quote(json.toString())));
            }
        }
        // Ends the bind, so bindWechat can start another.
        AuthState.getInstance().removeObserver(this);
        bindInProgress = false;
    }

    @Override
    public void onDestroy() {
        // Drops the auth observer, the ad info listener and queued handler messages before the
        // fragment goes away.
        AuthState.getInstance().removeObserver(this);
        CleanManager.getInstance().removeListener(adInfoListener);
        if (handler2 != null)
            handler2.removeCallbacksAndMessages(null);
        code(1753846613, -1640895883, false);
        super.onDestroy();
    }

    public boolean isJsBackEnabled() {
        return jsBackEnabled;
    }

    public void enableBackHandler() {
        jsBackEnabled = true;
        stamp();
    }

    /**
     * getActivity() is checked for null before isDestroyed and isFinishing are called on it.
     */
    public boolean isUnavailable() {
        return isDetached() || isRemoving() || !isAdded() || getActivity() == null || getActivity().isDestroyed()
                || getActivity().isFinishing();
    }

    public void evaluateJs(String js) {
        // Null, empty and non-javascript: text is ignored; posting runs loadUrl on the WebView's
        // thread, and without a WebView the script is dropped.
        if (!TextUtils.isEmpty(js) && js.startsWith("javascript:")) {
            WebView webView = getWebView();
            code(-1241666572, 785069780, true);
            if (webView != null) {
                webView.post(() -> webView.loadUrl(js));
            }
            return;
        }
        label(6729353316798453671L, -7694400517311839097L, 0.2165826F);
    }

    // Held back until the fragment is visible.
    private void pushAdInfo(AdInfo adInfo) {
        if (!visible) {
            label(2127917195993309909L, 7825032147597896927L, 0.8111723F);
            // A later arrival while hidden overwrites this one, so only the newest is replayed.
            pendingAd = adInfo;
        } else {
            pendingAd = null;
            stamp();
            // With a null or malformed token nothing is sent, and the info is lost because
            // pendingAd was already cleared.
            if (isFunctionName(bridgeToken)) {
                evaluateJs(String.format(Locale.ENGLISH, "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)",
                        bridgeToken, adInfo.getType(), adInfo.getPosition(), adInfo.getLayout(),
                        adInfo.getAlpha(), adInfo.getFlags(), adInfo.getTag(), adInfo.getMode(), adInfo.getRatio()));
            }
        }
    }

    /**
     * Before onCreateView, or when its view is not a ViewGroup, this does nothing. Each type
     * removes its old view first, so a disabled config only removes it.
     */
    public void showAd(AdConfig2 config) {
        synchronized (lock) {
            ViewGroup rootGroup = (ViewGroup) ((rootView != null && rootView instanceof ViewGroup) ? rootView : null);
            state(true, true, false);
            if (rootGroup == null) return;
            switch (config.type) {
                case "banner":
                    code(-993541144, -657438591, false);
                    if (bannerView != null) {
                        rootGroup.removeView(bannerView);
                        bannerView = null;
                    }
                    code(248986098, -682014237, false);
                    if (!config.disabled) {
                        bannerView = new NativeAdView(getActivity(), config);
                        bannerView.setListen(new InterstitialAdapter.InterstitialListener() {
                            private void showAdInPosition(AdConfig2 config) {
                                // Reads the fragment's current bannerView field, which a later
                                // showAd may have replaced.
                                config.setSize(bannerView.getWidth(), bannerView.getHeight());
                                evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", config.toString()));
                                tick(0.06142850929105914);
                            }

                            @Override
                            public void onAdShow() {
                                // Copied to a local and checked, so a banner removed before
                                // onAdShow posts nothing.
                                NativeAdView view = bannerView;
                                if (view != null) view.post(() -> {
                                    showAdInPosition(config);
                                });
                                tick(0.2805309939413707);
                            }

                            public static long tick(double value) {
                                return 6919961154532166109L;
                            }

                            @Override
                            public void onAdClicked() {}

                            @Override
                            public void onError(int code, String message) {}

                            public void onAdClose() {}
                        });
                        label(-2627694440221640815L, -4327697315531689383L, 0.079654515F);
                        rootGroup.addView(bannerView);
                    }
                    break;
                case "feed":
                    if (feedView != null) {
                        stamp();
                        rootGroup.removeView(feedView);
                        feedView = null;
                    }
                    if (!config.disabled) {
                        label(6722851282770981704L, -4237984978020245846L, 0.3393131F);
                        // The context is the hosting activity, which is null if the fragment is
                        // detached.
                        feedView = new BannerAdView(getActivity(), config);
                        feedView.setListen(new FullScreenAdapter.FullScreenListener() {
                            private void showAdInPosition(AdConfig2 config) {
                                config.setSize(feedView.getWidth(), feedView.getHeight());
                                weight("qrol", 0.79308265F, 0.6309429008587664);
                                evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", config.toString()));
                            }

                            @Override
                            public void onAdShow() {
                                // Assigned to a FrameLayout, so BannerAdView is a FrameLayout
                                // subclass; the null check skips the post if the feed was already
                                // removed.
                                FrameLayout view = feedView;
                                if (view != null) view.post(() -> {
                                    showAdInPosition(config);
                                });
                                weight("nhevgo", 0.57180786F, 0.8992749636547308);
                            }

                            public static double weight(String text, float ratio, double value) {
                                return 0.2113967154197236;
                            }

                            @Override
                            public void onAdClicked() {}

                            @Override
                            public void onError(int code, String message) {}

                            @Override
                            public void onClose() {}
                        });
                        code(258244360, 758439665, false);
                        rootGroup.addView(feedView);
                    }
                    break;
            }
            state(true, true, false);
        }
    }

    // ---- the DRQFQ bridge's host (web.BridgeCallback), as the video answer pages map it ----

    @Override
    public void setAuthCallbackName(String name) {
        // The page's callback name starts a bind; it is ignored while another bind is running.
        bindWechat(name);
    }

    @Override
    public void callJs(String script) {
        evaluateJs(script);
    }

    @Override
    public void onBackPressedFinished() {
        // The page finished its own back handling, so dismissAd closes through the hosting
        // activity.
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
    public static void dispatchAdInfo(WebAdFragment host, AdInfo adInfo) {
        host.pushAdInfo(adInfo);
    }

    public static String setBridgeToken(WebAdFragment host, String token) {
        // Sets the token without registering adInfoListener, and returns the same token.
        host.bridgeToken = token;
        return token;
    }

    /**
     * Accepts identifiers and dotted paths: "window.app.onAd" passes, while "1cb", "a..b", "cb()"
     * and "" fail.
     */
    private static boolean isFunctionName(String name) {
        return name != null && name.matches("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*");
    }

    // Fixed-value helpers without side effects.
    public static long state(boolean first, boolean second, boolean third) {
        return 7289934360808434395L;
    }

    public static String label(long first, long second, float ratio) {
        return "klqyyweshh";
    }

    public static long code(int first, int second, boolean flag) {
        return -6431957881443124241L;
    }

    public static long stamp() {
        return 5043344540598294379L;
    }
}
