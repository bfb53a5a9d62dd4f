/* Part of the stand-in for the app's server (see AppServer): the ad configuration (area ads).
 * The app asks for its ad configuration (ads.gromore.AdManager -> RequestSender.postRecord) at a
 * path that the code keeps hidden; as the tree stands that path is empty, so the configuration is
 * answered at the server's root. Its model is AdConfigBean.AdConfigModel (Gson field names): the ad
 * platforms with their app ids, and per ad code (position) its type and the slot ids per network;
 * csj_un is the GroMore ad unit that the GroMore stand-in's settings (stubs/adstandin/ad_standin.json) name. */
package appserver;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdsRoutes implements AppServer.Routes {

    static JSONObject platform(String channel, String id, String appKey) throws Exception {
        return new JSONObject().put("id", id).put("channel", channel).put("appKey", appKey);
    }

    /** An ad code of the given type (0 feed, 1 splash, 2 banner, 3 interaction, 4 reward, 5 full screen, 7 interaction full). */
    static JSONObject position(String code, int type, String gromoreUnit, String csj, String gdt) throws Exception {
        return new JSONObject().put("code", code).put("type", type).put("desc", code)
                .put("csj_un", gromoreUnit).put("csj_unEnable", 1)
                .put("csj", csj).put("gdt", gdt).put("cache", 1);
    }

    static JSONObject adConfig() throws Exception {
        JSONArray platforms = new JSONArray()
                .put(platform("gromore", "gm_app", ""))
                .put(platform("csj", "csj_app", ""))
                .put(platform("gdt", "gdt_app", ""))
                .put(platform("ks", "ks_app", ""))
                .put(platform("topon", "to_app", "to_key"));
        JSONArray positions = new JSONArray()
                .put(position("default", 1, "gm_splash", "csj_splash", "gdt_splash"))
                .put(position("np_feed", 0, "gm_feed", "csj_feed", "gdt_native"))
                .put(position("np_award_feed", 0, "gm_native", "csj_feed", "gdt_native"))
                .put(position("checkin_feed", 0, "gm_feed", "csj_feed", "gdt_native"))
                .put(position("checkin_multiple_feed", 0, "gm_feed", "csj_feed", "gdt_native"))
                .put(position("checkin_result_feed", 0, "gm_native", "csj_feed", "gdt_native"))
                .put(position("checkin_RP_reward", 4, "gm_reward", "csj_reward", "gdt_reward"))
                .put(position("dialer_permissionback_reward", 4, "gm_reward", "csj_reward", "gdt_reward"))
                .put(position("dialer_wechat_reward", 4, "gm_reward", "csj_reward", "gdt_reward"))
                .put(position("elmetix_revive_fullscreen", 5, "gm_full", "csj_full", "gdt_full"))
                .put(position("dialer_wechat_fullscreen", 5, "gm_full", "csj_full", "gdt_full"))
                .put(position("tab_interaction", 3, "gm_interstitial", "", "gdt_interstitial"))
                .put(position("dialer_permissback_newinteraction", 7, "gm_interstitial_full", "", "gdt_interstitial"))
                .put(position("banner", 2, "gm_banner", "csj_banner", ""));
        return new JSONObject()
                .put("turn", 1).put("adTurn", 1).put("off", 0).put("day", 1)
                .put("channel", "default").put("adPopConfirm", 0).put("isForceWaterfall", 0)
                .put("csj_unEnable", new JSONObject().put("splashEnable", 1).put("bannerEnable", 1)
                        .put("interactionEnable", 1).put("feedEnable", 1).put("fullscreenEnable", 1)
                        .put("rewardEnable", 1).put("interactionfullEnable", 1).put("splashBottomCode", "csj_splash"))
                .put("dimension", new JSONObject())
                .put("platform", platforms)
                .put("position", positions);
    }

    @Override
    public void register(AppServer server) {
        server.route("", req -> AppServer.Reply.ok(adConfig()));
    }
}
