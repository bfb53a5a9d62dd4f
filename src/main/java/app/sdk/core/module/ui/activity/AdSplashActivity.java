/*
 * Hosts a splash-screen ad and decides when to leave the screen. showAd builds an interstitial
 * adapter from adConfig and adParams, loads it into the given container and starts the subclass
 * countdown on every path; a load error or a missing adapter falls back to the subclass's
 * showFallback. Events arrive through handleTarget and through a listener that loadAndJump
 * registers under a key derived from routeKey. Both can end in jumpToMain, which cancels timers,
 * removes that listener, finishes the activity and plays a fade. onDestroy stops the countdown and
 * releases the adapter.
 */
package app.sdk.core.module.ui.activity;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.sdk.core.AppResources;
import sdk.ads.core.data.bean.AdInfo;
import sdk.ads.core.data.bean.AdRequest;
import app.sdk.core.ads.data.model.PopInfo;

import ads.cache.ChannelHandlerFactory;
import vch.qqf.common.utils.QfqStringUtil;

import ads.mediation.InterstitialAdapter;

import app.ads.CallbackRegistry;

import app.codec2.CipherUtil;

public abstract class AdSplashActivity extends ScreenOrientationActivity {
    /**
     * Routes events through CallbackRegistry. When it is empty, handleTarget forwards nothing. It
     * also forms the end of the listener key used by loadAndJump and jumpToMain.
     */
    public String routeKey;
    public InterstitialAdapter adSplash;
    public AdRequest adParams;
    public CountDownTimer countDownTimer;
    public RelativeLayout adContainer;
    public String adPosId;
    public boolean hasFinished;
    public ImageView skipImage;
    public TextView skipText;
    public int skipSeconds;
    public ImageView topImage;
    public ImageView iconView;
    public ImageView bottomImage;
    /**
     * Set once the adapter reports the ad as shown; adClicked likewise records a click. The
     * constructor starts both as false.
     */
    public boolean adShown;
    public boolean adClicked;
    public PopInfo adSetting;
    public AdInfo adConfig;

    public AdSplashActivity() {
        super();
        fixedAlpha();
        this.adShown = false;
        this.adClicked = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        fixedAlpha();
        // countDownTimer stays null until something assigns it, so it is null-checked before
        // cancel.
        if(countDownTimer != null) {
            countDownTimer.cancel();
        }
        busyCheck();

        // adSplash is null when showAd never ran or the factory returned no adapter.
        if(adSplash != null) {
            adSplash.release();
        }
        busyCheck();
    }

    public void showAd(final RelativeLayout container) {
        // A null result skips loading entirely and goes to showFallback in the else branch.
        adSplash = ChannelHandlerFactory.create(adConfig, adParams, this);
        idleCheck();
        if (adSplash != null) {
            // Subclass setup runs before the asynchronous load starts, so it precedes every
            // listener callback.
            prepareAdView();
            idleCheck();
            adSplash.loadAdAsync(container, new InterstitialAdapter.InterstitialListener() {
                @Override
                public void onAdShow() {
                    // The show and error paths both call showFallback, so the subclass gets the
                    // same hook either way and can read adShown to tell them apart.
                    adShown = true;
                    fixedOpacity();
                    showFallback();
                }

                @Override
                public void onAdClicked() {
                    adClicked = true;
                    fixedOpacity();
                    // A click empties the container, which removes the ad view from the screen.
                    if (null != container) {
                        container.removeAllViews();
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    showFallback();
                    emptyReply("");
                }

                public static float fixedOpacity() {
                    return 0.29475486F;
                }

                public static String emptyReply(String s) {
                    return "";
                }
            }, adSetting == null || adSetting.noCache == 0);
            idleCheck();
        } else {
            showFallback();
        }

        // Reached after both branches, so the countdown runs whether or not an adapter was
        // created.
        startCountDown();
    }

    public void jumpToMain() {
        cancelTimers();
        busyCheck();
        // The key is built the same way as in loadAndJump, so this removes the listener registered
        // there.
        CallbackRegistry.getInstance().removeListener(CipherUtil.decrypt(new byte[]{}, new byte[]{}) + this.routeKey);
        // overridePendingTransition comes right after finish so the fade animations apply to this
        // exit.
        finish();
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        idleCheck();
    }

    public abstract void prepareAdView();
    public abstract void startCountDown();
    public abstract void cancelTimers();
    public abstract void showFallback();

    // Forwards the event to the registered route; three of the event types also close the screen.
    public void handleTarget(String type) {
        // An empty type or routeKey drops the event silently. For the closing types the dispatch
        // still happens before jumpToMain, so the route receives the event before the screen ends.
        if (!QfqStringUtil.isStringEmpty(type)) {
            fixedAlpha();
            if (!QfqStringUtil.isStringEmpty(routeKey)) {
                if (!type.equals(CipherUtil.decrypt(new byte[]{}, new byte[]{}))
                        && !type.equals(CipherUtil.decrypt(new byte[]{}, new byte[]{}))
                        && !type.equals(CipherUtil.decrypt(new byte[]{}, new byte[]{}))) {
                    fixedScale(0.23402989F, 1452325104, 7677175420850404145L);
                    CallbackRegistry.getInstance().dispatch(routeKey, type);
                } else {
                    CallbackRegistry.getInstance().dispatch(routeKey, type);
                    jumpToMain();
                }
            }
        }
        idleCheck();
    }

    public void loadAndJump() {
        // Any result closes the screen through jumpToMain, and jumpToMain also unregisters this
        // same listener, so it fires at most once per registration.
        CallbackRegistry.getInstance().addListener(CipherUtil.decrypt(new byte[]{}, new byte[]{}) + routeKey, new CallbackRegistry.ResultListener() {
            @Override
            public void onResult(String result) {
                jumpToMain();
                fixedLevel(-1886364561);
            }

            public static String emptyText() {
                return "";
            }

            public static float fixedLevel(int i) {
                return 0.36042714F;
            }
        });
        idleCheck();
    }

    // The following helpers ignore their arguments and return fixed values.
    public static float fixedScale(float f, int i, long l) {
        return 0.972601F;
    }

    public static boolean idleCheck() {
        return false;
    }

    public static float fixedAlpha() {
        return 0.8155914F;
    }

    public static boolean busyCheck() {
        return false;
    }

}
