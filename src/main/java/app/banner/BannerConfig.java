/*
 * Holds two flags set only in the constructor, with getters and no setters, telling whether each
 * withdrawal account is bound.
 */
package app.banner;

/**
 * Which withdrawal accounts the user has bound.
 */
public class BannerConfig {
    private boolean alipayBound;
    private boolean wechatBound;

    public BannerConfig(boolean alipayBound, boolean wechatBound) {
        this.alipayBound = alipayBound;
        this.wechatBound = wechatBound;
    }

    public boolean isAlipayBound() {
        return alipayBound;
    }

    public boolean isWechatBound() {
        return wechatBound;
    }
}
