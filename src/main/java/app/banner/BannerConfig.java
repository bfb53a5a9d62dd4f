package app.banner;

/**
 * Which withdrawal accounts the user has bound.
 */
public class BannerConfig {
    private boolean alipayBound;
    private boolean wechatBound;

    public boolean isAlipayBound() {
        return alipayBound;
    }

    public boolean isWechatBound() {
        return wechatBound;
    }
}
