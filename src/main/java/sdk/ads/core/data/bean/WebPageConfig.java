/*
 * Parcelable settings for a web page screen: url, title, orientation, toolbar status, status bar
 * color, and flags for refresh, back, close and back-press interception. Instances come either
 * from the nested Builder or from a Parcel through CREATOR. writeToParcel and the Parcel
 * constructor must use exactly the same field order and types. A new field therefore has to be
 * added at the same position in both.
 */
package sdk.ads.core.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WebPageConfig implements Parcelable {

    private String url;//页面url
    private boolean hasRefresh;//显示刷新
    private boolean hasBack;//显示返回
    private boolean hasClose;//显示关闭
    private int orientation;//屏幕方向
    private int toolbarStatus;//toolbar状态
    private boolean hasInterceptBackBtn;//是否拦截返回事件 默认不拦截
    private String title;
    /**
     * Color kept as a String; nothing here parses or checks its format.
     */
    private String statusBarColor;
    /**
     * Android looks up this static field by name to rebuild instances from a Parcel. newArray only
     * allocates an array of nulls.
     */
    public static final Creator<WebPageConfig> CREATOR = new Creator<WebPageConfig>() {
        @Override
        public WebPageConfig createFromParcel(Parcel source) {
            return new WebPageConfig(source);
        }

        @Override
        public WebPageConfig[] newArray(int size) {
            return new WebPageConfig[size];
        }
    };

    public int getOrientation() {
        return orientation;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public String getTitle() {
        return title;
    }

    public int getToolbarStatus() {
        return toolbarStatus;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHasBack() {
        return hasBack;
    }

    public boolean isHasClose() {
        return hasClose;
    }

    public boolean isHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }


    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is url, title, orientation, four flag bytes, toolbarStatus and then
        // statusBarColor, and the Parcel constructor reads the same sequence.
        dest.writeString(url);
        dest.writeString(title);

        dest.writeInt(orientation);
        // Each boolean travels as one byte, 1 for true and 0 for false. The reader treats any
        // non-zero byte as true.
        dest.writeByte(hasRefresh ? (byte) 1 : (byte) 0);
        dest.writeByte(hasBack ? (byte) 1 : (byte) 0);
        dest.writeByte(hasClose ? (byte) 1 : (byte) 0);
        dest.writeByte(hasInterceptBackBtn ? (byte) 1 : (byte) 0);
        dest.writeInt(toolbarStatus);
        // always written so that the reading constructor stays aligned
        dest.writeString(statusBarColor);
    }

    /**
     * Private, so outside code reaches it only through Builder.build(), which overwrites every
     * field. These assignments equal Java's defaults.
     */
    private WebPageConfig() {
        hasRefresh = false;
        hasBack = false;
        hasClose = false;
        hasInterceptBackBtn = false;
        toolbarStatus = 0;
    }

    /**
     * The initial assignments are overwritten by the reads below, which must keep the
     * writeToParcel order. Reading orientation before title, for example, would misalign every
     * later value.
     */
    public WebPageConfig(Parcel source) {
        hasRefresh = false;
        hasBack = false;
        hasClose = false;
        hasInterceptBackBtn = false;
        toolbarStatus = 0;
        url = source.readString();
        title = source.readString();
        orientation = source.readInt();
        hasRefresh = source.readByte() != 0;
        hasBack = source.readByte() != 0;
        hasClose = source.readByte() != 0;
        hasInterceptBackBtn = source.readByte() != 0;
        toolbarStatus = source.readInt();
        // Reads back whatever was written, including null, since writeString accepts null.
        statusBarColor = source.readString();
    }

    /**
     * Every field starts at its Java default (false, 0 or null), so an unset url, title or color
     * reaches the config as null.
     */
    public static class Builder {
        private String url;
        private boolean hasRefresh;
        private boolean hasBack;
        private boolean hasClose;
        private int orientation;
        private int toolbarStatus;
        private boolean hasInterceptBackBtn;
        private String title;
        private String statusBarColor;

        public Builder() {
            hasRefresh = false;
            hasBack = false;
            hasClose = false;
            hasInterceptBackBtn = false;
            toolbarStatus = 0;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            return this;
        }

        public Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;
            return this;
        }

        public Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder toolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            return this;
        }

        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder statusBarColor(String color) {
            this.statusBarColor = color;
            return this;
        }

        /**
         * Creates a new config on each call and copies all nine fields. The builder can therefore
         * be reused, and later builder changes do not affect configs already built.
         */
        public WebPageConfig build() {
            WebPageConfig config = new WebPageConfig();
            config.url = this.url;
            config.hasBack = this.hasBack;
            config.hasClose = this.hasClose;
            config.hasInterceptBackBtn = this.hasInterceptBackBtn;
            config.hasRefresh = this.hasRefresh;
            config.toolbarStatus = this.toolbarStatus;
            config.statusBarColor = this.statusBarColor;
            config.title = this.title;
            config.orientation = this.orientation;
            return config;
        }
    }
}
