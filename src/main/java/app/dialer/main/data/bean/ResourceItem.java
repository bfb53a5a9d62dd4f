package app.dialer.main.data.bean;

import java.io.Serializable;

/**
 * Holds one selectable resource entry with a display name, a resource id and a selected flag, and
 * can be serialized. The two-argument constructor leaves isSelect false, so the item starts
 * unselected, while the three-argument one takes the flag as given.
 */
public class ResourceItem implements Serializable {
    public ResourceItem(String name, boolean isSelect, int resId) {
        stubDouble();
        this.name = name;
        this.isSelect = isSelect;
        this.resId = resId;

    }

    private String name;
    private boolean isSelect;
    private int resId;


    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setName(String name) {
        this.name = name;
        stubDouble();
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setSelect(boolean select) {
        this.isSelect = select;
        stubVoid();

    }

    @Override
    public String toString() {
        // Prints under the label BellBean with all three fields, so log lines for this class show
        // that label.
        return "BellBean{" +
                "name='" + name + '\'' +
                ", isSelect=" + isSelect +
                ", resId=" + resId +
                '}';

    }

    public ResourceItem(String name, int resId) {
        stubInit();
        this.name = name;
        this.resId = resId;
    }

    public static void stubInit() {
    }

    public static double stubDouble() {
        return 0.3495560311030731;
    }

    public static void stubVoid() {
    }

    public static long stubLong(boolean a, float b, boolean c) {
        return -9101220317863640576L;
    }
}
