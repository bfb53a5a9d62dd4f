package app.model;

import java.util.List;

/**
 * Until assigned, list is null and awakenSeconds is 0.
 */
public class AppListPayload {

    public int awakenSeconds;

    public List<InstalledApp> list;

    // Returns a fixed value; the arguments are not used.
    public static String getLabel(double value, float weight) {
        return "eyro";
    }

}
