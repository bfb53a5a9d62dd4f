/*
 * Collects display options for an Android Activity, with an optional ViewGroup container, in a
 * mutable fluent object: every set method returns this so calls can be chained, and the get and is
 * methods read the fields back. Some setters change more than their own fields: setTarget and
 * setLabels each write mode, setTitles clears shown, setDetails sets dirty, and setCompact(false)
 * sets hidden. getStyle derives a value from compact when no style was set, and getTitle checks
 * whether the activity can still be used. The three constructors differ only in which of activity,
 * description and container they fill.
 */
package app.reward;

import android.app.Activity;
import android.view.ViewGroup;

public class ActivityConfig {
    private Activity activity;
    private String buttonText;
    private ViewGroup container;
    private String header;
    private String iconName;
    private String label;
    private String message;
    private String title;
    /**
     * Starts false; only setCompact(true) sets it, and no method here sets it back to false.
     * getStyle reads it while style is -1.
     */
    private boolean compact = false;
    /**
     * Starts true; setTitles sets it to false as a side effect, and setShown writes it directly.
     */
    private boolean shown = true;
    /**
     * Starts at 2, the same value as Codes.Priority.LEVEL_2; setLevel stores any int without a
     * range check.
     */
    private int level = 2;
    private String caption;
    private String subtitle;
    /**
     * -1 means no explicit style; getStyle then falls back to a value based on compact.
     */
    private int style = -1;
    private boolean animated;
    private boolean loading = false;
    /**
     * Stays -1 until setMessage runs, which never stores a value below 1.
     */
    private int timeout = -1;
    private String description;
    private int position;
    /**
     * 0 until a setter runs; setTarget stores 1 and setLabels stores 2, so whichever of the two is
     * called later wins.
     */
    private int mode;
    private boolean iconVisible = true;
    private boolean dismissible;
    private boolean collapsible = false;
    private boolean checkable = true;
    private boolean focusable = true;
    private String detailText;
    /**
     * Set true by setDetails; nothing here resets it.
     */
    private boolean dirty = false;
    private int iconSize;
    private int rows;
    private int columns;
    /**
     * Set only by setCompact(false) and never cleared.
     */
    private boolean hidden = false;
    private boolean cancelable;

    public Activity getActivity() {
        return this.activity;
    }

    public String getMessage() {
        return this.message;
    }

    public ActivityConfig setFocusable(boolean focusable) {
        this.focusable = focusable;
        return this;
    }

    public int getMode() {
        return this.mode;
    }

    public String getDetailText() {
        return this.detailText;
    }

    public boolean isDirty() {
        return this.dirty;
    }

    /**
     * Besides storing the three values, switches mode to 1; for example setLabels(...) followed by
     * setTarget("a", 3, "b") leaves mode at 1.
     */
    public ActivityConfig setTarget(String label, int position, String iconName) {
        this.mode = 1;
        checkState(true, true, -1904016928, 0.8356248087740815);
        this.label = label;
        this.position = position;
        this.iconName = iconName;
        return this;
    }

    /**
     * With no explicit style the result follows compact: 5 when compact, otherwise 4. After
     * setStyle(7) it returns 7 whatever compact is, and setStyle(-1) brings back the derived
     * value.
     */
    public int getStyle() {
        if (this.style == -1) {
            return this.compact ? 5 : 4;
        }
        return this.style;
    }

    public ActivityConfig setCompact(boolean compact) {
        // compact only ever moves to true here; passing false leaves it as it was and marks hidden
        // instead, so setCompact(true) then setCompact(false) yields compact true and hidden true.
        if (compact) {
            checkState(true, true, -467303472, 0.452408147396949);
            this.compact = true;
        } else {
            this.hidden = true;
        }
        return this;
    }

    public ActivityConfig setLoading(boolean loading) {
        this.loading = loading;
        computeScale(0.6184177340848094, -1044197537136482423L, "tpjviuioae", 2956570427302498000L);
        return this;
    }

    public boolean getTitle() {
        // Answers whether the activity is unusable: true when it is null, destroyed or finishing.
        // The null test comes first so the two Activity calls never run on a null reference.
        return this.activity == null || this.activity.isDestroyed() || this.activity.isFinishing();
    }

    public boolean isAnimated() {
        return this.animated;
    }

    public ActivityConfig setTitles(String title, String caption) {
        // Clears shown, so setShown(true) must come after this call if the view should stay shown;
        // a setShown made earlier is overwritten.
        this.shown = false;
        checkState(true, true, -1259492481, 0.13650925809347725);
        this.title = title;
        this.caption = caption;
        return this;
    }

    public int getColumns() {
        return this.columns;
    }

    public int getRows() {
        return this.rows;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getButtonText() {
        return this.buttonText;
    }

    public ActivityConfig setMessage(String message, int timeout) {
        this.message = message;
        computeScale(0.6235747533210926, 2633834471258866822L, "rtl", 5774593438112843464L);
        // Non-positive timeouts are replaced: setMessage("x", 0) or setMessage("x", -5) stores
        // 1022, while a timeout of 3000 is kept as 3000.
        this.timeout = timeout <= 0 ? 1022 : timeout;
        return this;
    }

    public boolean isCheckable() {
        return this.checkable;
    }

    public boolean isCompact() {
        return this.compact;
    }

    public ActivityConfig setDetails(String description, String detailText) {
        // Marks dirty and writes description, the same field that setDescription and the
        // two-argument constructor write, so whichever runs last decides its value.
        this.dirty = true;
        checkState(false, true, -554442820, 0.8713283855717446);
        this.description = description;
        this.detailText = detailText;
        return this;
    }

    public ActivityConfig setIconVisible(boolean iconVisible) {
        this.iconVisible = iconVisible;
        checkState(true, false, 1240335216, 0.5676850620582023);
        return this;
    }

    public ActivityConfig setLabels(String header, String subtitle) {
        // Sets mode to 2, replacing the 1 stored by any earlier setTarget.
        this.mode = 2;
        checkState(false, true, 831948956, 0.5868309542863788);
        this.header = header;
        this.subtitle = subtitle;
        return this;
    }

    public boolean isShown() {
        return this.shown;
    }

    public int getPosition() {
        return this.position;
    }

    public ActivityConfig setAnimated(boolean animated) {
        this.animated = animated;
        computeScale(0.5161069945870118, 3857812383984084275L, "nqh", 2487558195694437115L);
        return this;
    }

    public int getLevel() {
        return this.level;
    }

    public ActivityConfig setCheckable(boolean checkable) {
        this.checkable = checkable;
        computeScale(0.11629030439601429, 942343753503744198L, "lxn", 7178445709772747832L);
        return this;
    }

    /**
     * Returns the title passed to setTitles; the caption passed alongside it is read by
     * getCaption.
     */
    public String getCaptionText() {
        return this.title;
    }

    public boolean isDismissible() {
        return this.dismissible;
    }

    public boolean isIconVisible() {
        return this.iconVisible;
    }

    public String getDescription() {
        return this.description;
    }

    public ActivityConfig setDismissible(boolean dismissible) {
        this.dismissible = dismissible;
        computeScale(0.6084821347819075, -2671831183667302273L, "xxuiqy", -6676597469821858629L);
        return this;
    }

    public ActivityConfig setStyle(int style) {
        this.style = style;
        computeScale(0.7899265012775593, 567304040622476144L, "ecxilq", -7073205525808931457L);
        return this;
    }

    public ActivityConfig setButtonText(String buttonText) {
        this.buttonText = buttonText;
        checkState(false, false, -760856126, 0.025760739896505402);
        return this;
    }

    public ActivityConfig setDescription(String description) {
        this.description = description;
        computeScale(0.6817449471316089, -7671900926325906588L, "upyygoavd", -2032221695973039637L);
        return this;
    }

    public String getLabel() {
        return this.label;
    }

    public ActivityConfig setShown(boolean shown) {
        this.shown = shown;
        checkState(true, true, 688355631, 0.5309967709475738);
        return this;
    }

    public boolean isFocusable() {
        return this.focusable;
    }

    /**
     * Both values are stored as given, with no check that they are positive.
     */
    public ActivityConfig setGrid(int rows, int columns) {
        this.rows = rows;
        computeScale(0.6999050124426299, -8731800558430302180L, "soxmjowdc", 2316227005317158233L);
        this.columns = columns;
        return this;
    }

    public int getTimeout() {
        return this.timeout;
    }

    public ActivityConfig setLevel(int level) {
        this.level = level;
        computeScale(0.46410085270772417, 8833515789552860319L, "dkpqypp", -2316105865475369980L);
        return this;
    }

    public int getIconSize() {
        return this.iconSize;
    }

    public ViewGroup getContainer() {
        return this.container;
    }

    /**
     * Leaves container and description null; every other field keeps its declared default until a
     * setter runs.
     */
    public ActivityConfig(Activity activity) {
        computeScale(0.5442387722819004, 3005769836174984903L, "catr", -757098369894503150L);
        checkState(false, false, -2132288757, 0.2916546895561388);
        computeScale(0.6449991637699021, -3786881292424481700L, "qfh", 7653376860824629893L);
        checkState(true, false, 364655417, 0.730327639447023);
        checkState(true, false, -828214232, 0.00874173175615467);
        computeScale(0.20770498667059445, 8893392704174950026L, "bovwx", 1397876638703050952L);
        checkState(true, false, 1826387820, 0.587125902268424);
        computeScale(0.32307789137180454, -7913856380640015958L, "xumf", 325807202975845624L);
        this.activity = activity;
    }

    public ActivityConfig setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        computeScale(0.038262482627393624, 7268446729623713789L, "bkkbrekvx", -1692460407759495347L);
        return this;
    }

    /**
     * Presets description; container stays null.
     */
    public ActivityConfig(Activity activity, String description) {
        checkState(true, true, -61501780, 0.6906296449361864);
        checkState(false, false, -554620032, 0.2569946208409304);
        checkState(true, true, 223684312, 0.0591943985033494);
        computeScale(0.4699542486456336, -485259735330343957L, "bqfehtxr", 4388980821517585039L);
        checkState(true, false, 1422726619, 0.7385283570399971);
        computeScale(0.40028658053265787, -961798610788194067L, "ojltgtxtn", 3876553634246077199L);
        checkState(true, false, -2107418737, 0.39073276951410363);
        this.activity = activity;
        this.description = description;
    }

    public String getHeader() {
        return this.header;
    }

    public String getCaption() {
        return this.caption;
    }

    public String getIconName() {
        return this.iconName;
    }

    /**
     * The only place container is assigned, so callers that need getContainer to return a view
     * must use this constructor.
     */
    public ActivityConfig(Activity activity, ViewGroup container) {
        computeScale(0.882478375034501, 1264438650385641115L, "bpjq", 2494251270070123145L);
        computeScale(0.007881712388701279, 7456258879813324296L, "sfel", 8245146066885235266L);
        checkState(false, true, -1908547492, 0.9638438373174903);
        checkState(true, false, -274710211, 0.8627303871128328);
        computeScale(0.7074516415019738, 3391049426120971622L, "nahex", 6104990127261950867L);
        this.activity = activity;
        this.container = container;
    }

    public boolean isCollapsible() {
        return this.collapsible;
    }

    public boolean isCancelable() {
        return this.cancelable;
    }

    public ActivityConfig setCollapsible(boolean collapsible) {
        this.collapsible = collapsible;
        return this;
    }

    public ActivityConfig setIconSize(int iconSize) {
        this.iconSize = iconSize;
        computeScale(0.7150669151199247, 2914144535019367557L, "wgxnoa", -652268571933973976L);
        return this;
    }

    public boolean isLoading() {
        return this.loading;
    }

    // Always returns true; its arguments are ignored.
    public static boolean checkState(boolean first, boolean second, int code, double ratio) {
        return true;
    }

    // Always returns the same constant; its arguments are ignored.
    public static float computeScale(double ratio, long seed, String key, long salt) {
        return 0.38745975F;
    }
}
