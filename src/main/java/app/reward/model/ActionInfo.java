/*
 * Holds an action descriptor of five strings and makes it Parcelable so it can be passed between
 * Android components. writeToParcel writes action, title, content, item0 and item1 in that order,
 * and the Parcel constructor, reached through CREATOR, reads them back in the same order. The
 * static helpers called along the way return fixed values and assign no field.
 */
package app.reward.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ActionInfo implements Parcelable {

    public String action;

    public String title;

    public String content;

    public String item0;

    public String item1;

    public ActionInfo() {
        readFactor("ntu", -59145389);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.action);
        readFactor("bkrf", -1653880195);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.item0);
        dest.writeString(this.item1);
        defaultLabel();
    }

    /**
     * Strings are read by position, so reordering the reads here alone would shift every later
     * value into the wrong field.
     */
    public ActionInfo(Parcel in) {
        scaleRatio(-8528097024003030524L, 0.3964898F);
        this.action = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.item0 = in.readString();
        defaultLabel();
        this.item1 = in.readString();
    }

    public static float scaleRatio(long id, float factor) {
        return 0.87762094F;
    }

    public static float readFactor(String key, int limit) {
        return 0.030579865F;
    }

    public static String defaultLabel() {
        return "intnmwixqe";
    }

    /**
     * Android looks up this static field by name when unparcelling. createFromParcel delegates to
     * the Parcel constructor, and newArray only allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<ActionInfo> CREATOR = new Parcelable.Creator<ActionInfo>() {
        @Override
        public ActionInfo createFromParcel(Parcel source) {
            return new ActionInfo(source);
        }

        @Override
        public ActionInfo[] newArray(int size) {
            return new ActionInfo[size];
        }

        public static void resetTimer(long delay) {
        }

        public static boolean checkState(double value, String key, boolean flag) {
            return true;
        }

        public static String buildKey(double a, double b, int c, String d) {
            return "ejueov";
        }

        public static void adjustSpeed(float speed, int steps) {
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
