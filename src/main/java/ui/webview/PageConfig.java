package ui.webview;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A web page to open: title, address (the subtitle), status bar colour, back and refresh buttons,
 * the activity that shows it and the bottom tab it belongs to (getUrl). toString() is the page
 * config JSON in the toolbar/statusbar/buttonInfo form of sdk.ads.core.data.bean.PageConfig.
 */
public class PageConfig {
    private String title;
    private String subtitle;
    private String statusbarColor;
    private boolean hasBack = true;
    private boolean hasRefresh = true;
    private Class targetClass;
    private String url;

    public PageConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    public PageConfig setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public PageConfig setStatusbarColor(String statusbarColor) {
        this.statusbarColor = statusbarColor;
        return this;
    }

    public PageConfig setHasBack(boolean hasBack) {
        this.hasBack = hasBack;
        return this;
    }

    public PageConfig setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
        return this;
    }

    public PageConfig setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
        return this;
    }

    public Class getTargetClass() {
        return targetClass;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("toolbar", new JSONObject().put("title", title));
            json.put("statusbar", new JSONObject().put("statusbarColor", statusbarColor));
            json.put("buttonInfo", new JSONObject().put("hasBack", hasBack).put("hasRefresh", hasRefresh));
        } catch (JSONException e) {
            return "{}";
        }
        return json.toString();
    }
}
