/*
 * Holds one calling style entry for a selectable list, with an id, a display name, a resource id
 * and a selected flag, and can be serialized. The three-argument constructor leaves id at its
 * default 0, while the four-argument one sets it. The setters simply replace each field.
 */
package app.dialer.main.data.bean;

import java.io.Serializable;

public class CallingStyleItem implements Serializable {

    /**
     * Set only by the four-argument constructor or setId; toString leaves it out.
     */
    private int id;
    private String name;
    private int resourceId;
    /**
     * A plain per-item flag; nothing here keeps only one item selected across a list.
     */
    private boolean isSelect;

    public CallingStyleItem(String name, int resourceId, boolean isSelect) {
        stubBoolean(0.9959860262897776,0.5843917492670614,0.01658934943788415);
        this.name = name;
        this.resourceId = resourceId;
        this.isSelect = isSelect;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getResourceId() {
        return resourceId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
        stubBoolean(0.5255407802577124,0.8511906441967426,0.7550727002787714);
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
        stubFlag(4370484046761187217L,203330433);
    }

    public void setSelect(boolean select) {
        this.isSelect = select;
        stubFlag(-1675692417029039990L,1859297456);
    }

    /**
     * The text is labelled CallingStyleBean and omits id, so two items that differ only by id
     * print the same.
     */
    @Override
    public String toString() {
        return "CallingStyleBean{" +
                "name='" + name + '\'' +
                ", resourceId=" + resourceId +
                ", isSelect=" + isSelect +
                '}';
    }

    public CallingStyleItem(int id, String name, int resourceId, boolean isSelect) {
        this.id = id;
        stubFlag(6847655683830130539L,-2063223046);
        this.name = name;
        this.resourceId = resourceId;
        this.isSelect = isSelect;
    }

    public static boolean stubBoolean(double a, double b, double c) {
        return false;
    }

    public static double stubDouble(double a, java.lang.String b) {
        return 0.4222767994138251;
    }

    public static boolean stubFlag(long a, int b) {
        return true;
    }
}
