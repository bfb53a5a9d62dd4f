/*
 * Plain data holder for a displayed action entry: text fields, an int action code, an id and an
 * ActionSetting carrying target details.
 */
package app.reward.model;

public class ActionItem {

    public String title;

    public String subtitle;

    public String icon;

    public String desc;

    public int action;

    public int id;

    public ActionSetting actionSetting;

    public static float parseScore(String text, int count, boolean flag, int limit) {
        return 0.8192325F;
    }
}
