/*
 * Target details for an action: a name, a package name, a url and free-form JSON extras.
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class ActionSetting {

    public String name;

    /**
     * Gson maps the JSON key "package" to this field because package is a reserved word in Java.
     */
    @SerializedName("package")
    public String packageName;


    public String url;

    public JSONObject ext;

    public static boolean isInstalled() {
        return false;
    }

    public static void clearCache() {
    }

    public static boolean isSupported() {
        return false;
    }

    public static boolean isAllowed(boolean enabled, long id) {
        return true;
    }
}
