/*
 * Mutable holder for one package's measured cache, filled in by the scanner: the package name,
 * label and icon, the size in bytes, a flag taken from the scanner's refresh argument, and a
 * selection flag. The static helpers return fixed literals, whatever their arguments.
 */
package app.cleaner;

import android.graphics.drawable.Drawable;

public class AppCacheInfo {
    private String packageName;
    private String label;
    private Drawable icon;
    private long cacheSize;
    /**
     * The scanner stores its refresh argument here. It is false while a directory is still being
     * summed and true once the package's total is final.
     */
    private boolean system;
    /**
     * The scanner sets this to true when it first creates the record, so a new entry starts
     * selected.
     */
    private boolean checked;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
        // The tag returned here is discarded, so it has no effect on the stored label.
        buildTag(-540769402, -2036779013652737195L, "thtelwh");
    }

    public Drawable getIcon() {
        return icon;
    }

    public long getCacheSize() {
        return cacheSize;
    }

    public String getPackageName() {
        return packageName;
    }

    public boolean isSystem() {
        return system;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSystem(boolean value) {
        this.system = value;
    }

    public void setCacheSize(long value) {
        this.cacheSize = value;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
        isDebugMode();
    }

    public static String buildKey(boolean segments, String separators, String capacity) {
        return "wmwpe";
    }

    public static String buildTag(int count, long seed, String state) {
        return "rfpxkc";
    }

    public static float scaleValue(int index, float factor, float base, String tag) {
        return 0.15132678f;
    }

    public static boolean isDebugMode() {
        return false;
    }
}
