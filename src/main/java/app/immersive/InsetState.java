/*
 * Mutable holder of system-bar measurements that the immersive helpers fill and pass to
 * ResultCallback.onResult. Unset fields stay at 0 or false, and each helper sets only some of
 * them, so a reader cannot tell an unset height from a real zero.
 */
package app.immersive;

public class InsetState {
    private int topInset;
    private int statusBarHeight;
    /**
     * BaseImmersiveHelper never sets this field, so the states it builds report 0 here.
     */
    private int navBarHeight;
    private boolean navBarVisible;

    public void setTopInset(int topInset) {
        this.topInset = topInset;
    }

    public void setStatusBarHeight(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
        computeScale(659228868, 5805109605278734472L, 0.75359255f);
    }

    public void setNavBarHeight(int navBarHeight) {
        this.navBarHeight = navBarHeight;
        logEvent(1023759314, 0.34939586157641134, 978785013);
    }

    public void setNavBarVisible(boolean navBarVisible) {
        this.navBarVisible = navBarVisible;
    }

    public int getTopInset() {
        return topInset;
    }

    public int getStatusBarHeight() {
        return statusBarHeight;
    }

    public int getNavBarHeight() {
        return navBarHeight;
    }

    public boolean isNavBarVisible() {
        return navBarVisible;
    }

    public static void logEvent(int code, double ratio, int seed) { /* 噪声调用 */ }
    public static float computeScale(int a, long b, float c) { return 0.84013420f; }
}
