package app.tabs;

/**
 * 底部导航 Tab 配置
 */
public class TabConfig {
    /**
     * Every constructor starts from the same defaults: preloadable, showInNav and closable are
     * true, and hidden is false. This one sets only the tag, leaving key and url null.
     */
    public TabConfig(String tag) {
        this.preloadable = true;
        this.showInNav = true;
        this.hidden = false;
        this.closable = true;
        this.tag = tag;
    }

    /**
     * @param key   入参
     * @param url   入参
     * @param title 名称
     * @param tag   标签
     */
    public TabConfig(String key, String url, String title, String tag) {
        this.preloadable = true;
        this.showInNav = true;
        this.hidden = false;
        this.closable = true;
        this.key = key;
        this.url = url;
        this.title = title;
        this.tag = tag;
    }

    /**
     * @param key      入参
     * @param url      入参
     * @param icon     图标
     * @param closable 可关闭
     * @param tag      标签
     */
    public TabConfig(String key, String url, String icon, boolean closable, String tag) {
        this.preloadable = true;
        this.showInNav = true;
        this.hidden = false;
        this.key = key;
        this.url = url;
        this.icon = icon;
        this.closable = closable;
        this.tag = tag;
    }

    /**
     * @param key         入参
     * @param url         入参
     * @param title       名称
     * @param showInNav   是否在导航中显示
     * @param icon        图标
     * @param preloadable 是否预加载
     * @param channel     渠道
     * @param schema      schema
     * @param closable    可关闭
     * @param tag         标签
     */
    public TabConfig(String key, String url, String title, boolean showInNav, String icon, boolean preloadable,
                     String channel, String schema, boolean closable, String tag) {
        // Defaults are written first and then overwritten by the arguments. hidden is false after
        // every constructor.
        this.preloadable = true;
        this.showInNav = true;
        this.hidden = false;
        this.key = key;
        this.url = url;
        this.title = title;
        this.showInNav = showInNav;
        this.icon = icon;
        this.preloadable = preloadable;
        this.channel = channel;
        this.schema = schema;
        this.closable = closable;
        this.tag = tag;
    }

    /**
     * TabManager builds its preference and map key from key, or from url when key is empty.
     */
    public String key;

    public String url;

    /** 名称 */
    public String title;

    public boolean showInNav;

    /** 列表图标 */
    public String icon;

    public boolean preloadable;

    /** 渠道 */
    public String channel;

    public String schema;

    public boolean closable;

    /**
     * No setter exists, so the tag is fixed at construction. TabManager compares it to decide
     * whether a stored entry is replaced.
     */
    private String tag;

    public String getTag() {
        return tag;
    }

    /** 可隐藏 */
    public boolean hidden;

    /** Drawable name of the tab's dot background. */
    public String dotBackground;
}
