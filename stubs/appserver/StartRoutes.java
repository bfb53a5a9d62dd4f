/*
 * Part of the stand-in for the app's server (see AppServer): the paths of the app's start and
 * main screen: the app configuration with the bottom navigation (v1/appconfig) and the function
 * configuration of the ConfigApi service (v1/getconfig).
 */
package appserver;

import app.api.base.BaseApiConfig;

import org.json.JSONArray;
import org.json.JSONObject;

public class StartRoutes implements AppServer.Routes {

    @Override
    public void register(AppServer server) {
        server.route("v1/appconfig", req -> AppServer.Reply.ok(appConfig()));
        server.route("v1/getconfig", req -> AppServer.Reply.ok(functionConfig()));
    }

    /** One bottom navigation list for every channel: web home, quiz, ringtones, call show, the
     *  dialer library's virtual call, search, cover tabs, label groups and star shows, the quiz over
     *  the content videos, the content screens (news, live, short video, drama, novel), mine. */
    static JSONObject appConfig() throws Exception {
        JSONArray tabs = new JSONArray()
                .put(tab("QFQ_WEB", "首页", BaseApiConfig.getH5Url() + "home"))
                .put(tab("native_video_show", "答题", ""))
                .put(tab("RINGTONE", "铃声", ""))
                .put(tab("native_cjs_show", "来电秀", ""))
                .put(tab("native_virtual_call", "虚拟来电", ""))
                .put(tab("native_cjs_search", "搜索", ""))
                .put(tab("native_cjs_cover", "封面", ""))
                .put(tab("native_cjs_label", "分类", ""))
                .put(tab("native_cjs_star", "明星", ""))
                .put(tab("native_answer_video", "看视频答题", ""))
                .put(tab("CONTENT_NEWS", "资讯", ""))
                .put(tab("CONTENT_NEWS_ONE_TAB", "推荐", ""))
                .put(tab("CONTENT_DRAW_LIVE", "直播", ""))
                .put(tab("CONTENT_LIVE_PREVIEW", "直播预览", ""))
                .put(tab("CONTENT_DRAW_VIDEO", "小视频", ""))
                .put(tab("CONTENT_DRAMA", "短剧", ""))
                .put(tab("CONTENT_NOVEL", "小说", ""))
                .put(tab("QFQ_MINE", "我的", ""));
        JSONObject navigation = new JSONObject().put("defaultIndex", 0).put("list", tabs);
        return new JSONObject()
                .put("singleChannel", true)
                .put("enabled", true)
                .put("bottomNavigationList", navigation)
                .put("verifyBottomNavigationList", navigation);
    }

    static JSONObject tab(String name, String title, String url) throws Exception {
        return new JSONObject().put("name", name).put("title", title).put("url", url)
                .put("selectedColor", "#E53935").put("normalColor", "#616161");
    }

    /** The function switches the screens read; no after-splash ad; the call-show setting's A/B group
     *  (ShowDetailAdapter switches on it), here the plain group that goes straight to the set. */
    static JSONObject functionConfig() throws Exception {
        return new JSONObject()
                .put("afterSplashad", false)
                .put("afterSplash2ad", false)
                .put("hideInteractionAfterSigning", true)
                .put("ABTEST_4_SET_DIALER", "dialer_setting_ABtest_groupA");
    }
}
