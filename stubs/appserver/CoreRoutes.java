/*
 * Part of the stand-in for the app's server (see AppServer): the paths of the app's start and
 * account (user, share code, WeChat binding, screen policy, member flag) and the SDK modules'
 * configs (A/B test, function, withdraw).
 */
package appserver;

import org.json.JSONObject;

public class CoreRoutes implements AppServer.Routes {
    /** Coins of the newcomer reward (Home/DoFirst, answered by RewardsRoutes), granted once. */
    static final int NEWCOMER_COINS = 3000;


    @Override
    public void register(AppServer server) {
        AppState s = server.state;
        server.route("v1/getuser", req -> AppServer.Reply.ok(s.userInfo()));
        server.route("v1/bindsharecode", req -> {
            String code = req.params.optString("shareCode");
            if (code.isEmpty()) {
                return AppServer.Reply.fail("邀请码为空");
            }
            if (!s.canBindShare || !s.shareCode.isEmpty()) {
                return AppServer.Reply.fail("已绑定邀请码");
            }
            s.shareCode = code;
            return AppServer.Reply.ok(new JSONObject().put("shareCode", code));
        });
        server.route("share/bindwechat", req -> {
            String openId = req.params.optString("openId");
            if (openId.isEmpty()) {
                return AppServer.Reply.fail("openId为空");
            }
            if (openId.equals(s.wechatOpenId)) {
                return AppServer.Reply.fail("该微信号已绑定，无需重复绑定");
            }
            s.wechatOpenId = openId;
            s.nickName = req.params.optString("nickname");
            s.userId = req.params.optString("headImgUrl");
            s.status = 1;
            return AppServer.Reply.ok(s.userInfo());
        });
        // SDK module configs (abtest.*): A/B group per tab from the user id; function and withdraw
        // configs carry no switches here.
        server.route("v1/abtest", req -> {
            int tab = req.params.optInt("tabId");
            return AppServer.Reply.ok(new JSONObject().put("tabId", tab)
                    .put("group", Math.floorMod((s.uid + ":" + tab).hashCode(), 2)));
        });
        server.route("v1/functionconfig", req -> AppServer.Reply.ok(new JSONObject()));
        server.route("v1/withdrawconfig", req -> AppServer.Reply.ok(new JSONObject()));
        server.route("channel/screen-status", req -> AppServer.Reply.ok(new JSONObject().put("isScreen", s.screenAllowed)));
        server.route("Home/SetMemberFlag", req -> {
            s.memberFlags.add(req.params.optString("type") + ":" + req.params.optString("value"));
            return AppServer.Reply.ok(new JSONObject());
        });
    }
}
