package model;

import com.google.gson.Gson;

/**
 * An ad view that a web page asks to place (or close) at one of its positions: the ad id, the
 * position name, the view type, and the size it got on screen. Sent by the page as JSON.
 */
public class AdConfig2 {

    public String adId;
    public String position;
    /** Empty when the page names the position alone, so no view type matches. */
    public String type = "";
    public boolean closed;
    public boolean disabled;
    public int width;
    public int height;

    public AdConfig2() {
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
