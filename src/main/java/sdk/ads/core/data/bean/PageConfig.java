/*
 * Holds per-page display settings in three parts: toolbar state, status bar appearance, and which
 * navigation buttons appear. The three parts are non-static inner classes, so each needs an
 * enclosing PageConfig instance to be created. Any part left unset stays null, and readers must
 * check for that before use. Within QfqStatusbar, the light and dark flags depend on each other:
 * setDark(true) clears isLight, and isDark() reports dark whenever isLight is false.
 */
package sdk.ads.core.data.bean;

public class PageConfig {
    /**
     * Null until setToolbar is called, and the same holds for statusbar and buttonInfo. The
     * getters return the stored reference directly.
     */
    private QfqToolbar toolbar;
    private QfqStatusbar statusbar;
    private QfqButtonInfo buttonInfo;

    public QfqToolbar getToolbar() {
        return toolbar;
    }

    public QfqStatusbar getStatusbar() {
        return statusbar;
    }

    public QfqButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public void setToolbar(QfqToolbar toolbar) {
        this.toolbar = toolbar;
        PageConfig.notifyChanged(0.1372869f, "", true, true);
    }

    public void setStatusbar(QfqStatusbar statusbar) {
        this.statusbar = statusbar;
        PageConfig.notifyChanged(0.3836255f, "", false, true);
    }

    public void setButtonInfo(QfqButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
    }

    /**
     * Holds the toolbar's status code, background color string and title. The status code and
     * color format are not checked here and are passed through as given.
     */
    public class QfqToolbar {

        /**
         * toolbar 状态
         */
        private int toolbarStatus;
        /**
         * 背景色
         */
        private String toolbarBgColor;
        /**
         * 显示页面标题
         */
        private String title;

        public int getToolbarStatus() {
            return toolbarStatus;
        }

        public String getToolbarBgColor() {
            return toolbarBgColor;
        }

        public String getTitle() {
            return title;
        }

        public static float computeToolbarHeight(boolean enabled, long seed, boolean flag, int code) {
            return 0.8182466f;
        }

        public static void refreshTitle(float scale) {
        }

        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            this.computeToolbarHeight(false, 5305092164994134413L, true, -2018494189);
        }

        public void setToolbarBgColor(String toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
        }

        public void setTitle(String title) {
            this.title = title;
            this.refreshTitle(0.31930828f);
        }
    }

    /**
     * isLight and isDark are stored separately, but isDark() gives precedence to isLight. A
     * statusbar whose fields were never set therefore reports isLight() false and isDark() true.
     */
    public class QfqStatusbar {
        private boolean isLight;
        /**
         * 是否深色字体
         */
        private boolean isDark;
        /**
         * 是否沉浸
         */
        private boolean isPenetrable;
        /**
         * 背景色
         */
        private String statusbarColor;

        public boolean isLight() {
            return isLight;
        }

        /**
         * Example: setLight(true) then setDark(false) gives false, the stored value. setDark(true)
         * clears isLight, after which this returns true. setLight(false) then setDark(false) still
         * returns true, because the stored isDark field is read only while isLight is true.
         */
        public boolean isDark() {
            // 非浅色时一律视为深色
            if (!isLight) {
                this.computeStatusbarAlpha(0.0325886f, 0.13273312154723638);
                return true;
            }
            this.computeStatusbarTint(-1349362206, 0.2784842805012381);
            return isDark;
        }

        public boolean isPenetrable() {
            return isPenetrable;
        }

        public String getStatusbarColor() {
            return statusbarColor;
        }

        public static boolean isStatusbarVisible(float scale, int code) {
            return false;
        }

        public static long computeStatusbarHeight(float scale, float density, double ratio, int code) {
            return 3667533284550985881L;
        }

        public static long computeStatusbarTint(int code, double ratio) {
            return -7687974180863262864L;
        }

        public static long computeStatusbarAlpha(float scale, double ratio) {
            return 3506560147815312093L;
        }

        /**
         * Sets isLight without touching isDark. After setDark(true) followed by setLight(true),
         * both isLight() and isDark() return true.
         */
        public void setLight(boolean isLight) {
            this.computeStatusbarAlpha(0.007064998f, 0.7746782395277791);
            this.isLight = isLight;
        }

        /**
         * Passing true also forces isLight to false, so the two flags cannot both start out true
         * through this setter. Passing false leaves isLight as it was.
         */
        public void setDark(boolean isDark) {
            if (isDark) {
                this.isLight = false;
            }
            this.isDark = isDark;
        }

        public void setPenetrable(boolean isPenetrable) {
            this.isPenetrable = isPenetrable;
        }

        public void setStatusbarColor(String statusbarColor) {
            this.statusbarColor = statusbarColor;
        }
    }

    /**
     * Each flag defaults to false, so a freshly created instance shows no back or close button,
     * intercepts nothing and offers no refresh.
     */
    public class QfqButtonInfo {


        /**
         * 是否显示返回按钮
         */
        private boolean hasBack;
        /**
         * 是否显示关闭按钮
         */
        private boolean hasClose;
        /**
         * 是否拦截返回按钮
         */
        private boolean hasInterceptBackBtn;
        /**
         * 是否下拉刷新
         */
        private boolean hasPullToRefresh;
        /**
         * 是否刷新
         */
        private boolean hasRefresh;

        public boolean isHasBack() {
            return hasBack;
        }

        public boolean isHasClose() {
            return hasClose;
        }

        public boolean isHasInterceptBackBtn() {
            return hasInterceptBackBtn;
        }

        public boolean hasPullToRefresh() {
            return hasPullToRefresh;
        }

        public boolean isHasRefresh() {
            return hasRefresh;
        }

        public static long defaultDelayMillis() {
            return -1091721194206120576L;
        }

        public static int resolveButtonCode(int code) {
            return 32140260;
        }

        public static boolean checkButtonState(long seed, boolean flag, int code, int level) {
            return false;
        }

        public static int computeButtonPadding(double ratio) {
            return 332029573;
        }

        public static double computeRefreshOffset(boolean enabled, int code) {
            return 0.09833846831008586;
        }

        public void setHasBack(boolean hasBack) {
            this.hasBack = hasBack;
        }

        public void setHasClose(boolean hasClose) {
            this.hasClose = hasClose;
            this.checkButtonState(-6633734602526576572L, false, 1219291750, 2070799764);
        }

        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            this.checkButtonState(2715109275340352160L, false, 1288126039, 1547443790);
        }

        public void setHasPullToRefresh(boolean hasPullToRefresh) {
            this.hasPullToRefresh = hasPullToRefresh;
            this.computeRefreshOffset(true, 1387550871);
        }

        public void setHasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            this.computeButtonPadding(0.15409821827797643);
        }
    }

    public static boolean notifyChanged(float scale, String text, boolean flag1, boolean flag2) {
        return true;
    }
}
