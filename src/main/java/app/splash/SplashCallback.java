package app.splash;

import com.google.gson.Gson;

/**
 * A request to open a web page: its URL, title colour and title visibility, and the activity
 * that shows it (the router's page class when none is set). toString() is the page config JSON
 * handed to that activity.
 */
public class SplashCallback {
    private String url;
    private String titleColor;
    private boolean showTitle = true;
    private transient Class targetClass;

    public SplashCallback setUrl(String url) {
        this.url = url;
        return this;
    }

    public SplashCallback setTitleColor(String titleColor) {
        this.titleColor = titleColor;
        return this;
    }

    public SplashCallback setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public Class getTargetClass() {
        return targetClass;
    }

    public void setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
