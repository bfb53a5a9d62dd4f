/*
 * Plain data of a reward pop window: its title, reward amount and unit, description, flags, and
 * two buttons, each button with its own fields.
 */
package app.sdk.core.ads.data.model;

import java.io.Serializable;

/** A reward pop window, as ad.RewardDialogInfo writes it (the same keys, read by Gson). */
public class PopInfo implements Serializable {
    public String fromUrl;
    public String adCode;
    public String title;
    public String rewardCount;
    public String rewardUnit;
    public String desc;
    public int hasReward;
    public int noIntercept;
    public int noCache;
    public TopButtonInfo topButtonInfo;
    public BottomButtonInfo bottomButtonInfo;

    /**
     * The nested classes are Serializable too, because Java serialization of a PopInfo also writes
     * the button objects it holds.
     */
    public static class TopButtonInfo implements Serializable {
        public String text;
        public int multipleCount;
        public int isVideo;
        public String data;
    }

    public static class BottomButtonInfo implements Serializable {
        public String data;
        public String text;
        public String text1;
        public String text2;
        public int hasTimer;
        public int time;
    }
}
