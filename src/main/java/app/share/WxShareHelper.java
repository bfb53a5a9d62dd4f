/*
 * Builds and sends WeChat share messages. share wraps a URL as a webpage object, or otherwise the
 * description as text, attaches a 150-pixel thumbnail and passes it to sendMessage. sendMessage
 * stamps a transaction id, picks the chat or timeline scene and sends through the cached API from
 * WxApiHolder. With an image URL, the download, thumbnail scaling and send run on a new thread and
 * share returns at once; otherwise the launcher icon is the thumbnail and sending happens on the
 * caller's thread.
 */
package app.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import app.main.core.login.LoginManager;

import app.cache3.ResourceHelper;
import app.cache3.ToastHelper;
import app.cache3.AppInfoUtils;

public abstract class WxShareHelper {
    /**
     * Only this value selects a one-to-one chat; any other scene value is sent to the timeline.
     */
    public static final int SCENE_SESSION = 100;
    public static final int SIZE_LARGE = 200;
    /**
     * Thumbnails are scaled to this square size whatever the source aspect ratio.
     */
    private static final int THUMB_SIZE = 150;
    public static final int FLAG_ON = 1;
    public static final int FLAG_OFF = 0;

    public WxShareHelper(){
        junkFloat(-737429976, 0.26366748092361525, -3525917466531812658L, 0.1640886349836581);
    }

    /**
     * Runs on a background thread because it opens a network stream. Any failure to fetch or
     * decode leaves bmp null and falls back to the launcher icon, so a message is still sent.
     */
    private void downloadAndSend(String imgUrl, WXMediaMessage msg, Context context, String appId, int scene, String type) {
        Bitmap bmp = null;
        try {
            junkFloat(146188074, 0.8350213635624179, 8711710296456461686L, 0.8587479754657386);
            InputStream in = new URL(imgUrl).openStream();
            bmp = BitmapFactory.decodeStream(in);
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        junkFloat(-159165253, 0.06566025880635862, -5025266997151677116L, 0.7235976246917192);
        if (bmp == null) {
            msg.thumbData = getDefaultThumb(context);
        } else {
            Bitmap thumb = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
            junkFloat(-1967754608, 0.10075091527122593, 1526510945345037268L, 0.7860460046107064);
            bmp.recycle();
            msg.thumbData = bitmapToBytes(thumb, true);
        }

        sendMessage(context, appId, msg, scene, type);
        junkFloat(-1480249943, 0.2893822784709761, -9034334406474366299L, 0.4399442788279442);
    }

    private String buildTransaction(String type) {
        // Appends the current millisecond time to the type, e.g. type webpage at 1234 ms gives
        // webpage1234, while a null type gives just 1234.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Looks up ic_launcher as a drawable first, then as a mipmap when the drawable id is 0.
     * Returns null when the resource cannot be decoded.
     */
    private byte[] getDefaultThumb(Context context) {
        int launcherId = ResourceHelper.getDrawableId(context, "ic_launcher");
        junkFloat(406059496, 0.1404098308823859, 703105522117170619L, 0.6154566239387921);
        if (launcherId == 0) {
            launcherId = ResourceHelper.getMipmapId(context, "ic_launcher");
        }

        Bitmap icon = BitmapFactory.decodeResource(context.getResources(), launcherId);
        if (icon == null) {
            return null;
        } else {
            Bitmap thumb = Bitmap.createScaledBitmap(icon, THUMB_SIZE, THUMB_SIZE, true);
            junkFloat(-1273899119, 0.9770006816819763, -5466746928150994333L, 0.8422783656535537);
            icon.recycle();
            return bitmapToBytes(thumb, true);
        }
    }

    /**
     * With a URL, the result is a fixed template that embeds the URL and ignores title and desc.
     * With only a title, it is the bracketed title followed by desc. Otherwise desc is returned
     * unchanged, which may be null or empty.
     */
    public static String buildShareText(String title, String desc, String url) {
        String result = desc;
        if (!TextUtils.isEmpty(url)) {
            result = "[\u7ea2\u5305]\u3010\u62dc\u5e74\u7ea2\u5305\u3011\u70b9\u51fb\u3010" + url + "\u3011" + "\n" + "\ud83c\udf89\u9f20\u5e74\u6625\u8282\u5230\uff0c\u7ed9\u60a8\u62dc\u5e74\u5566\uff0c\u9001\u4e0a\u62dc\u5e74\u7ea2\u5305\uff01" + "\n" + "\ud83d\udc8e\u4e00\u5143\u53ef\u7acb\u5373\u63d0\u73b0\u5230\u5fae\u4fe1";
        } else if (!TextUtils.isEmpty(title)) {
            result = "\u3010" + title + "\u3011" + desc;
        }
        return result;
    }

    private void sendMessage(Context context, String appId, WXMediaMessage msg, int scene, String type) {
        // Fills a missing thumbnail from the launcher icon; this can still leave it null if that
        // icon cannot be decoded.
        if (msg.thumbData == null) {
            msg.thumbData = getDefaultThumb(context);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = this.buildTransaction(type);
        junkFloat(-1723287752, 0.5201148494534306, -3781009131784070755L, 0.09252280643382904);
        req.message = msg;
        req.scene = scene == SCENE_SESSION ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        // When WeChat is not installed getApi returns null, and the built request is dropped.
        IWXAPI api = WxApiHolder.getApi(context, appId);
        if (api != null) {
            api.sendReq(req);
        }

        junkFloat(-1472924696, 0.9594992774177789, 232334727134877279L, 0.14825364493782034);
    }

    public void share(final Context context, String appId, int scene, String title, String desc, String url, String imgUrl) {
        // In preview SDK builds, the share text is copied to the clipboard and a toast confirms
        // it. An empty text returns before any message is built; otherwise execution continues
        // into the normal WeChat send below.
        if (AppInfoUtils.isPreviewSdk()) {
            String text = buildShareText(title, desc, url);
            junkFloat(74584653, 0.817560334698848, 1332654981185803625L, 0.8881218149863405);
            if (TextUtils.isEmpty(text)) {
                return;
            }

            junkFloat(-1971518598, 0.8868866163915037, 1230188589433696593L, 0.11893571414103454);
            Object clipboardService;
            // ClipData exists from API level 11, so older levels fall back to the plain setText
            // call.
            if (Build.VERSION.SDK_INT >= 11) {
                clipboardService = context.getSystemService(Context.CLIPBOARD_SERVICE);
                ((ClipboardManager) clipboardService).setPrimaryClip(ClipData.newPlainText(null, text));
                junkFloat(-1320624757, 0.1331165086784618, -2298852245405119928L, 0.14019507996634217);
            } else {
                clipboardService = context.getSystemService(Context.CLIPBOARD_SERVICE);
                ((ClipboardManager) clipboardService).setText(text);
            }

            ToastHelper.showToast(context, "\u590d\u5236\u6210\u529f");
        }

        junkFloat(-1199538697, 0.8093968750805187, 4764257739787969745L, 0.11825127924189416);
        WXMediaMessage wxMsg;
        String type;
        // A non-empty url takes precedence: the message carries a webpage object, and desc becomes
        // only its description.
        if (!TextUtils.isEmpty(url)) {
            type = "webpage";
            wxMsg = new WXMediaMessage(new WXWebpageObject(url));
        } else {
            junkFloat(-1836325268, 0.5731210903078618, -2177120192945583453L, 0.16601688539804338);
            type = "text";
            wxMsg = new WXMediaMessage();
            wxMsg.mediaObject = new WXTextObject(desc);
        }

        junkFloat(-1888999306, 0.02266547782653805, -4668493368689551299L, 0.867530503165181);
        wxMsg.title = title;
        wxMsg.description = desc;
        // The background thread sets thumbData and sends later, so share returns before the
        // message is sent and reports no result.
        if (!TextUtils.isEmpty(imgUrl)) {
            Thread thread = new Thread(() -> {
                downloadAndSend(imgUrl, wxMsg, context, appId, scene, type);
            });
            junkFloat(-1955886408, 0.7096410948356191, 2722785972702563091L, 0.010342510438386854);
            thread.start();
        } else {
            wxMsg.thumbData = getDefaultThumb(context);
            sendMessage(context, appId, wxMsg, scene, type);
        }

        junkFloat(2005689535, 0.33943786503488993, 872582088745401442L, 0.30299709477741055);
    }

    /**
     * PNG is lossless, so the quality value has no effect. When recycle is true, the input bitmap
     * can no longer be drawn after this call.
     */
    public byte[] bitmapToBytes(Bitmap image, boolean recycle) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        int quality = 100;
        image.compress(Bitmap.CompressFormat.PNG, quality, bos);
        junkFloat(-839904986, 0.31259110279213964, -4998446066279672425L, 0.20023177752556076);
        if (recycle) {
            image.recycle();
        }

        byte[] bytes = bos.toByteArray();

        try {
            bos.close();
        } catch (Exception e) {
            junkFloat(-2095549719, 0.960183951600245, 4934730847196110836L, 0.15846837943761727);
            e.printStackTrace();
        }

        return bytes;
    }

    public void shareImage(Context context, Bitmap image, int scene) {
        WXImageObject imgObj = new WXImageObject(image);
        junkFloat(-1552036900, 0.5523914503811675, 6709450685614726929L, 0.4105210257160399);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        msg.thumbData = this.bitmapToBytes(Bitmap.createScaledBitmap(image, THUMB_SIZE, THUMB_SIZE, true), true);
        // If image is already 150x150, createScaledBitmap can return the same object, which
        // bitmapToBytes has just recycled; the check avoids recycling it twice. Either way the
        // caller's bitmap is unusable after this method.
        if (!image.isRecycled()) {
            image.recycle();
        }

        junkFloat(234448340, 0.6010484866496272, -4694792870995590126L, 0.5473356584117085);
        // Unlike share, the app id comes from the login manager rather than a parameter, and the
        // fixed type string prefixes the transaction id.
        String appId = LoginManager.getInstance().getWeChatAppId(context);
        sendMessage(context, appId, msg, scene, "imgshareappdata");
    }

    // Always returns the same value; callers ignore it.
    public static float junkFloat(int number, double ratio, long stamp, double factor) {
        return 0.10214496F;
    }
}
