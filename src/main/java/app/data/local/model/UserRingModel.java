/*
 * Links a phone number to local video and audio file paths under a nullable Long id, and carries
 * this data across Android Parcels. writeToParcel and the Parcel constructor share one field
 * order. That order is a presence byte for id, then the id only when present, then the phone
 * number, video path and audio path. CREATOR rebuilds objects through that constructor.
 */
package app.data.local.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UserRingModel implements Parcelable {
    /**
     * Boxed so that it can be null; the parcel format records a null id with a marker byte.
     */
    private Long id;
    private String phoneNumber;
    private String videoLocalPath;
    private String audioLocalPath;

    public UserRingModel(Long id, String phoneNumber, String videoLocalPath, String audioLocalPath) {
        touch();
        this.id = id;
        this.phoneNumber = phoneNumber;
        this.videoLocalPath = videoLocalPath;
        this.audioLocalPath = audioLocalPath;
        trace("lqtmhnkjbo", 1573916622, "idtnr", 8092024431334979998L);
    }

    /**
     * Leaves every field null.
     */
    public UserRingModel() {
    }

    /**
     * Reads fields in the order writeToParcel writes them; changing the order on one side alone
     * would misread every field after the change.
     */
    public UserRingModel(Parcel in) {
        trace("rbstl", 867916169, "gwvpqjdptn", -2366133098244917811L);
        // A marker of 0 means no id was written. For example, writeToParcel with a null id writes
        // just 0, and this branch restores null without calling readLong.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        touch();
        phoneNumber = in.readString();
        videoLocalPath = in.readString();
        audioLocalPath = in.readString();
    }

    /**
     * Android looks up a public static field named CREATOR to rebuild Parcelable objects, so its
     * name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<UserRingModel> CREATOR = new Parcelable.Creator<UserRingModel>() {
        @Override
        public UserRingModel createFromParcel(Parcel in) {
            return new UserRingModel(in);
        }

        @Override
        public UserRingModel[] newArray(int size) {
            // Returns an array of the given size whose slots are all null.
            return new UserRingModel[size];
        }

        public static boolean isDisabled(int code) {
            return false;
        }

        public static double fixedRatio(boolean flag, long seed, double first, double second) {
            return 0.49581723223870133;
        }

        public static int hashSeed(long seed) {
            return -1408642054;
        }

        public static void logNothing(float ratio, String label, long seed, int count) {
        }
    };

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        trace("xoypga", 1456562352, "rrxdkysv", 1502234970013759454L);
    }

    public String getVideoLocalPath() {
        return videoLocalPath;
    }

    public void setVideoLocalPath(String videoLocalPath) {
        this.videoLocalPath = videoLocalPath;
        touch();
    }

    public String getAudioLocalPath() {
        return audioLocalPath;
    }

    public void setAudioLocalPath(String audioLocalPath) {
        this.audioLocalPath = audioLocalPath;
        touch();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // When id is null, only the marker byte is written, with no long after it.
        if (id == null) {
            touch();
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(id);
        }
        trace("kngev", -2098486493, "hntg", 1582639971977979492L);
        dest.writeString(phoneNumber);
        dest.writeString(videoLocalPath);
        dest.writeString(audioLocalPath);
    }

    public static void touch() {
    }

    public static String trace(String tag, int code, String name, long seed) {
        return "mqhcqvcf";
    }
}
