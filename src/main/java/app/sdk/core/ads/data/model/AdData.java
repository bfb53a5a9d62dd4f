/*
 * Fills a serializable ad record from a JSON object. jsonToObject reads two text labels from the
 * top level, then builds the nested AdConfig2, Icon, TextInfo and AccountInfo holders from child
 * objects. Keys for text1, text2, adConfig and icon come from CipherUtil.decrypt, while textInfo
 * and accountInfo use literal keys. A field whose key is missing keeps the value it already had,
 * which is null on a fresh instance.
 */
package app.sdk.core.ads.data.model;

import java.io.Serializable;

import org.json.JSONObject;

import app.codec2.CipherUtil;

/**
 * Description：广告数据
 */
public class AdData implements Serializable {
    /**
     * 文字标签
     */
    public String text1;

    /**
     * 文字标签2
     */
    public String text2;

    /**
     * 图标标签
     */
    public Icon icon;

    /**
     * 广告配置
     */
    public AdConfig2 adConfig;

    /**
     * 文本信息（前缀，数值，单位）
     */
    public TextInfo textInfo;

    /**
     * 账户信息
     */
    public AccountInfo accountInfo;


    /**
     * Calls has and optJSONObject on jsonObject directly, so the argument must not be null. Each
     * has check runs before the matching read, so absent keys leave fields untouched rather than
     * overwriting them with defaults.
     */
    public void jsonToObject(JSONObject jsonObject) {
        //text1
        if (jsonObject.has(CipherUtil.decrypt(new byte[]{}, new byte[]{}))) {
            text1 = jsonObject.optString(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
        }
        //text2
        if (jsonObject.has(CipherUtil.decrypt(new byte[]{}, new byte[]{}))) {
            text2 = jsonObject.optString(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
        }
        //adConfig
        if (jsonObject.has(CipherUtil.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject obj = jsonObject.optJSONObject(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
            // optJSONObject gives null when the value is not a JSON object, and then adConfig is
            // left as it was.
            if (obj != null) {
                // Created as soon as the child object exists, even with none of its keys present;
                // time and adType then stay 0 and adCode stays null.
                adConfig = new AdConfig2();
                if (obj.has(CipherUtil.decrypt(new byte[]{}, new byte[]{}))) {
                    adConfig.time = obj.optInt(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
                }
                if (obj.has(CipherUtil.decrypt(new byte[]{}, new byte[]{}))) {
                    adConfig.adCode = obj.optString(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
                }
                if (obj.has(CipherUtil.decrypt(new byte[]{}, new byte[]{}))) {
                    adConfig.adType = obj.optInt(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        //icon
        if (jsonObject.has(CipherUtil.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject obj = jsonObject.optJSONObject(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
            // Icon is only created when the url key is present, so icon is either null or carries
            // a url.
            if (obj != null && obj.has(CipherUtil.decrypt(new byte[]{}, new byte[]{}))) {
                icon = new Icon();
                icon.iconUrl = obj.optString(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        //textInfo
        JSONObject text = jsonObject.optJSONObject("textInfo");
        // Unlike the blocks above, missing inner keys still give values: {"textInfo":{"number":5}}
        // yields preDesc "", number 5, unit "".
        if (text != null) {
            textInfo = new TextInfo();
            textInfo.preDesc = text.optString("preDesc");
            textInfo.number = text.optInt("number");
            textInfo.unit = text.optString("unit");
        }
        //accountInfo
        JSONObject account = jsonObject.optJSONObject("accountInfo");
        // Any JSON object under accountInfo creates the holder; a missing accountDesc becomes "".
        if (account != null) {
            accountInfo = new AccountInfo();
            accountInfo.accountDesc = account.optString("accountDesc");
        }
    }


    /**
     * Description：广告配置
     */
    public static class AdConfig2 implements Serializable {
        /**
         * 广告时间
         */
        public int time;

        /**
         * adCode
         */
        public String adCode;

        /**
         * 广告类型
         */
        public int adType;


    }


    /**
     * 图标
     */
    public static class Icon implements Serializable {

        /**
         * 图标url
         */
        public String iconUrl;

    }

    /**
     * 文本信息（数值，单位）
     */
    public static class TextInfo implements Serializable {
        public String preDesc;
        public int number;
        public String unit;

    }

    /**
     * 账户信息
     */
    public static class AccountInfo implements Serializable {
        public String accountDesc;
    }
}
