package model;

/**
 * One row of the user settings list: title, the action type ("feedback", "version",
 * "permission", "privacy", "agreement"), icon drawable and the text shown at the end of the row.
 */
public class SettingItem {
    public String title;
    public String type;
    public int icon;
    public String more;

    public SettingItem(String title, String type, int icon, String more) {
        this.title = title;
        this.type = type;
        this.icon = icon;
        this.more = more;
    }
}
