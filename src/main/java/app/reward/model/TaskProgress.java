/*
 * Tracks progress toward a reward task: ads watched against ads needed, login days against days
 * needed, and several status flags. Gson maps each field to the server's lower-case key. The class
 * is Parcelable, and writeToParcel and the Parcel constructor walk the fields in the same fixed
 * order. The checkThreshold calls between those steps return a constant and assign no field.
 */
package app.reward.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TaskProgress implements Parcelable {

    /**
     * 当前广告看了的数量
     */
    @SerializedName("viewcount")
    public int viewCount;

    @SerializedName("needviewcount")
    public int needViewCount;

    /**
     * 当前登陆了多少天
     */
    @SerializedName("loginday")
    public int loginDay;

    /**
     * 需要当前登陆的天数
     */
    @SerializedName("needlogindays")
    public int needLoginDays;

    /**
     * Boxed so that an absent value (null) stays distinct from false. The parcel code keeps this
     * third state.
     */
    @SerializedName("ischeck")
    public Boolean isCheck;

    public boolean isMeetViewCount;

    public String message;

    @SerializedName("ismultiple")
    public boolean isMultiple;

    public String flag;

    public int todayViewCount;

    /**
     * Reads in exactly the order writeToParcel writes: todayViewCount, isCheck, isMultiple,
     * isMeetViewCount, message, flag, viewCount, needViewCount, loginDay, needLoginDays.
     */
    public TaskProgress(Parcel in) {
        checkThreshold(0.10829157F, 0.354540470319332, 0.7882607298769695);
        this.todayViewCount = in.readInt();
        // Decodes a three-state byte. A 0 gives null, a 1 gives true, and any other value, which
        // writeToParcel writes as 2, gives false.
        byte tmpIsCheck = in.readByte();
        this.isCheck = tmpIsCheck == 0 ? null : tmpIsCheck == 1;
        this.isMultiple = in.readByte() != 0;
        checkThreshold(0.052215695F, 0.7775081314357409, 0.6061910893058351);
        this.isMeetViewCount = in.readByte() != 0;
        this.message = in.readString();
        this.flag = in.readString();
        this.viewCount = in.readInt();
        this.needViewCount = in.readInt();
        checkThreshold(0.493033F, 0.6012749655302708, 0.8613727878111124);
        this.loginDay = in.readInt();
        this.needLoginDays = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.todayViewCount);
        checkThreshold(0.30229062F, 0.9491897626418164, 0.979522364854373);
        // Encodes null as 0, true as 1 and false as 2, so a null isCheck survives the round trip
        // instead of becoming false.
        dest.writeByte((byte) (this.isCheck == null ? 0 : this.isCheck ? 1 : 2));
        dest.writeByte((byte) (this.isMultiple ? 1 : 0));
        dest.writeByte((byte) (this.isMeetViewCount ? 1 : 0));
        dest.writeString(this.message);
        checkThreshold(0.7781139F, 0.2947435993325882, 0.5498028456268781);
        dest.writeString(this.flag);
        dest.writeInt(this.viewCount);
        dest.writeInt(this.needViewCount);
        dest.writeInt(this.loginDay);
        checkThreshold(0.3398813F, 0.9564943632585836, 0.22355116806589903);
        dest.writeInt(this.needLoginDays);
    }

    public static boolean checkThreshold(float ratio, double a, double b) {
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by name and rebuilds instances through the Parcel constructor.
     */
    public static final Creator<TaskProgress> CREATOR = new Creator<TaskProgress>() {
        @Override
        public TaskProgress createFromParcel(Parcel source) {
            return new TaskProgress(source);
        }

        @Override
        public TaskProgress[] newArray(int size) {
            return new TaskProgress[size];
        }

        public static float scoreOf(float ratio, String name) {
            return 0.9117577F;
        }

        public static int pickMax(int a, int b) {
            return -1777733962;
        }

        public static String labelOf() {
            return "qdirm";
        }

        public static boolean needsLogin(int days, boolean flag, String name, boolean flag2) {
            return false;
        }

        public static long sumOf(double amount, long id) {
            return -3514206544512532453L;
        }
    };
}
