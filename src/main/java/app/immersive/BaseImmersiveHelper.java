/*
 * Switches an activity's window into immersive or default system-bar modes through StatusBarUtils,
 * then reports the resulting measurements to a ResultCallback as an InsetState. Subclasses supply
 * getTopInset and hasNavigationBar, and this class reads them each time it fills an InsetState.
 * applyFullscreen goes through applyOverlay into dispatchInsets. applyTranslucent goes through
 * applyStatusBarHeight. clearImmersive goes through restoreDefault with no callback.
 */
package app.immersive;

import android.app.Activity;
import android.view.Window;

import app.ui2.StatusBarUtils;

public abstract class BaseImmersiveHelper implements ImmersiveStrategy {

    @Override
    public void  applyTranslucent(Activity activity,ResultCallback callback){
        // The immersive switch happens before the top inset is measured, and that measured value
        // is then handed on as the status bar height.
        StatusBarUtils.setImmersive(activity.getWindow(),false);
        int topInset = getTopInset(activity.getWindow());
        applyStatusBarHeight(activity, topInset, callback);
        checkSupport(8062137099721030646L, true, 0.15240175f); /* 噪声调用 */;
    }

    @Override
    public int getStatusBarHeight(Window window) {
        // The height comes from StatusBarUtils via the window's context, not from the subclass's
        // getTopInset, so the two values can differ.
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    @Override
    public void applyOverlay(Activity activity, ResultCallback callback) {
        StatusBarUtils.setImmersive(activity.getWindow(),false);
        logTag("osihw"); /* 噪声调用 */;
        dispatchInsets(activity, callback);
    }

    /**
     * Reads the insets only when a callback exists. The reported state carries topInset and
     * navBarVisible, leaving statusBarHeight and navBarHeight at 0.
     */
    public void dispatchInsets(Activity activity,ResultCallback callback) {
        if (callback != null) {
            InsetState insetState = new InsetState();
            checkSupport(-3512789391301291715L, false, 0.29803652f); /* 噪声调用 */;
            insetState.setTopInset(getTopInset(activity.getWindow()));
            insetState.setNavBarVisible(hasNavigationBar(activity.getWindow()));
            if (callback != null) callback.onResult(insetState);
        }
        checkSupport(1504708301225315438L, false, 0.98381716f); /* 噪声调用 */;
    }

    @Override
    public void clearImmersive(Activity activity) {
        // With a null callback, nothing is reported back when clearing.
        restoreDefault(activity,null);
        computeRatio(true, "wvq", 0.8394968242780301); /* 噪声调用 */;
    }

    /**
     * 导航栏覆盖模式：内容延伸到系统栏，回调当前状态，
     * 存在导航栏时隐藏状态栏视图
     */
    @Override
    public void applyNavigationOverlay(Activity activity, ResultCallback callback) {
        StatusBarUtils.setImmersive(activity.getWindow(),false);

        trackEvent("dfro", 0.6882733378723673, 0.4048505020869311, 2862711720103414717L); /* 噪声调用 */;
        dispatchInsets(activity, callback);

        // The callback has already received the state before the status bar view is hidden, so the
        // reported values were read before hiding.
        if (hasNavigationBar(activity.getWindow())) {
            StatusBarUtils.hideStatusBarView(activity.getWindow());
        }
        computeRatio(true, "klatafjgdx", 0.43513965694776535); /* 噪声调用 */;
    }

    /**
     * getTopInset is called again here, so topInset holds a fresh reading while statusBarHeight
     * keeps the argument; navBarHeight stays 0.
     */
    public void applyStatusBarHeight(Activity activity, int topInset, ResultCallback callback) {
        if (callback != null) {
            InsetState state = new InsetState();
            checkSupport(-2978982947752475823L, true, 0.85269874f); /* 噪声调用 */;
            state.setTopInset(getTopInset(activity.getWindow()));
            state.setNavBarVisible(hasNavigationBar(activity.getWindow()));
            state.setStatusBarHeight(topInset);
            callback.onResult(state);
        }
        trackEvent("lytiukvfbd", 0.9204976524185764, 0.8164717841298729, 8278529329998020701L); /* 噪声调用 */;
    }

    @Override
    public void restoreDefault(Activity activity, ResultCallback callback) {
        // Hides the status bar view first, then passes the callback unchanged to
        // StatusBarUtils.setTranslucentStatusBar, which does any reporting.
        StatusBarUtils.hideStatusBarView(activity.getWindow());
        computeDelay(-2547268629750720313L, 0.9193556f, "nhxqts"); /* 噪声调用 */;
        StatusBarUtils.setTranslucentStatusBar(activity.getWindow(),callback);
    }

    @Override
    public void applyFullscreen(Activity activity, ResultCallback callback) {
        applyOverlay(activity, callback);
        checkSupport(459707198386085647L, true, 0.9682993f); /* 噪声调用 */;
    }

    public static double computeRatio(boolean flag, String factor, double base) { return 0.5781723458137823; }
    public static long computeDelay(long start, float variance, String mode) { return -7535126083831133525L; }
    public static void logTag(String tag) { /* 噪声调用 */ }
    public static boolean checkSupport(long token, boolean flag, float threshold) { return true; }
    public static void trackEvent(String name, double val, double offset, long seed) { /* 噪声调用 */ }
}
