// Stand-in for the content SDK's short-drama home settings (com.bytedance.sdk.dp.DPWidgetDramaHomeParams).
package com.bytedance.sdk.dp;

public class DPWidgetDramaHomeParams {
    public int freeSet;
    public int lockSet;
    public boolean showPageTitle;
    public boolean showBackBtn;
    public IDPAdListener adListener;

    public static DPWidgetDramaHomeParams obtain() {
        return new DPWidgetDramaHomeParams();
    }

    public DPWidgetDramaHomeParams freeSet(int value) {
        this.freeSet = value;
        return this;
    }

    public DPWidgetDramaHomeParams lockSet(int value) {
        this.lockSet = value;
        return this;
    }

    public DPWidgetDramaHomeParams showPageTitle(boolean show) {
        this.showPageTitle = show;
        return this;
    }

    public DPWidgetDramaHomeParams showBackBtn(boolean show) {
        this.showBackBtn = show;
        return this;
    }

    public DPWidgetDramaHomeParams adListener(IDPAdListener listener) {
        this.adListener = listener;
        return this;
    }
}
