/*
 * Part of the stand-in for the app's server (see AppServer): the paths of WeChat sign-in and the
 * Alipay binding. WeiXin/GetUserInfo turns a WeChat auth code into that user's openid (the same
 * code always gives the same openid). AlipayPrivateKeyGet gives the Alipay app id and pid that the
 * server is set up with; Share/AlipayRsaSign signs the authorisation content with the server's RSA
 * key (SHA256withRSA, Base64); Share/BindAlipay binds the Alipay user of an auth code to the
 * current user.
 */
package appserver;

import android.util.Base64;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Signature;

public class ContentRoutes implements AppServer.Routes {
    /** The Alipay application the server is set up with. */
    public String alipayAppId = "2021000000000000";
    public String alipayPid = "2088000000000000";
    /** The Alipay auth code of the current user's binding, empty while unbound. */
    public String alipayAuthCode = "";
    private KeyPair signKey;

    @Override
    public void register(AppServer server) {
        server.route("WeiXin/GetUserInfo", req -> {
            String code = req.params.optString("code");
            if (code.isEmpty()) {
                return AppServer.Reply.fail("code为空");
            }
            String openId = "o" + hex(code).substring(0, 27);
            return AppServer.Reply.ok(new JSONObject().put("openid", openId)
                    .put("nickname", "wx" + openId.substring(1, 7)).put("headimgurl", ""));
        });
        server.route("AlipayPrivateKeyGet", req ->
                AppServer.Reply.ok(new JSONObject().put("aliPayId", alipayAppId).put("pid", alipayPid)));
        server.route("Share/AlipayRsaSign", req -> {
            String content = req.params.optString("content");
            if (content.isEmpty()) {
                return AppServer.Reply.fail("content为空");
            }
            if (signKey == null) {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(2048);
                signKey = generator.generateKeyPair();
            }
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(signKey.getPrivate());
            signature.update(content.getBytes(StandardCharsets.UTF_8));
            String sign = Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
            return AppServer.Reply.ok(new JSONObject().put("sign", sign));
        });
        server.route("Share/BindAlipay", req -> {
            String code = req.params.optString("code");
            if (code.isEmpty()) {
                return AppServer.Reply.fail("授权码为空");
            }
            if (code.equals(alipayAuthCode)) {
                return AppServer.Reply.fail("该支付宝已绑定");
            }
            alipayAuthCode = code;
            server.state.alipayBound = true;
            return AppServer.Reply.ok(new JSONObject().put("bind", true));
        });
    }

    private static String hex(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder out = new StringBuilder();
        for (byte b : digest) {
            out.append(String.format("%02x", b));
        }
        return out.toString();
    }
}
