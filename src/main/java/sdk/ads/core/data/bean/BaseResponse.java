/*
 * Serves as the base for JSON reply models that share a status code, a message and an extension
 * block. Subclasses implement jsonObjToJavaBean for their own payload. commonJsonObjToJavaBean
 * fills the three shared fields from a JSONObject through the org.json opt* getters, so absent
 * keys never throw. Field keys are produced at runtime by CipherUtil.decrypt. The ext block is
 * parsed into a fresh inner ResExt every time, which replaces any earlier ext.
 */
package sdk.ads.core.data.bean;

import java.io.Serializable;

import org.json.JSONObject;

import app.codec2.CipherUtil;

/**
 * 所有单独的JSON数据结构的接口都是如此
 */
public abstract class BaseResponse implements Serializable {

    /**
     * 消息
     */
    private String msg;
    /**
     * 状态
     */
    private int status;
    /**
     * 扩展数据
     */
    private ResExt ext;

    /**
     * Each subclass returns its parsed form of the given JSON. The shared status, msg and ext
     * fields are handled separately by commonJsonObjToJavaBean.
     */
    public abstract BaseResponse jsonObjToJavaBean(JSONObject json);

    /**
     * json must be non-null, because its getters are called directly. A missing status key gives 0
     * and a missing msg key gives an empty string, since optInt and optString fall back to these
     * defaults.
     */
    public void commonJsonObjToJavaBean(JSONObject json) {
        this.status = json.optInt(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
        formatMessage(0.36217976f, 0.36722165f);
        this.msg = json.optString(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
        ResExt ext = new ResExt();
        // optJSONObject returns null both when the key is missing and when its value is not a JSON
        // object. Both cases go through the empty-object branch below.
        JSONObject jsonExt = json.optJSONObject(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
        // 没有扩展数据的回复（如出错时）按空的扩展数据读取
        if (jsonExt == null) {
            jsonExt = new JSONObject();
        }
        buildLogMessage(408435978, "", 0.6854278314305691, 0.38177043f);
        // On an empty ext object, the string fields come out as empty strings and ltype and coin
        // as 0. bonusCash comes out as NaN, because optDouble's default is NaN and not 0.0.
        // Compare it with Double.isNaN rather than with ==.
        ext.systime = jsonExt.optString(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
        ext.ts = jsonExt.optString(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
        ext.token = jsonExt.optString(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
        ext.ltype = jsonExt.optInt(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
        formatMessage(0.5285029f, 0.30700862f);
        ext.coin = jsonExt.optInt(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
        ext.bonusCash = jsonExt.optDouble(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
        // Assigned after all fields are read, so ext is non-null once this method returns, even
        // for a reply with no ext block.
        this.ext = ext;
        buildLogMessage(169417741, "", 0.2558805078362576, 0.48867887f);
    }

    public static boolean isValidExt(double ratio) {
        return true;
    }

    public static String buildLogMessage(int code, String text, double ratio, float scale) {
        return "";
    }

    public static String formatMessage(float scale1, float scale2) {
        return "";
    }

    public ResExt getExt() {
        return ext;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setExt(ResExt ext) {
        this.ext = ext;
        this.isValidExt(0.7315448449691659);
    }

    public void setMsg(String msg) {
        this.msg = msg;
        formatMessage(0.6957699f, 0.72963744f);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * This is an inner, non-static class, so each ResExt holds a reference to its enclosing
     * BaseResponse. Creating one outside the outer class requires an outer instance. Serializing a
     * ResExt also serializes that outer object.
     */
    public class ResExt implements Serializable {
        private String systime;// 系统时间
        private String ts;
        private String token;
        private int ltype;
        private int coin;// 获得的币
        private double bonusCash;// 获得的现金

        public String getSystime() {
            return systime;
        }

        public String getTs() {
            return ts;
        }

        public String getToken() {
            return token;
        }

        public int getLtype() {
            return ltype;
        }

        public int getCoin() {
            return coin;
        }

        public double getBonusCash() {
            return bonusCash;
        }

        public void setSystime(String systime) {
            this.systime = systime;
        }

        public void setTs(String ts) {
            this.ts = ts;
            this.computeTsRatio(0.36303356929554176, -2624325071977566869L);
        }

        public void setToken(String token) {
            this.token = token;
            this.formatToken(true, -533569559, false);
        }

        public void setLtype(int ltype) {
            this.ltype = ltype;
            this.formatLtype(false, 0.4009303f, false);
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setBonusCash(double bonusCash) {
            this.bonusCash = bonusCash;
            this.computeBonusDelay(721529639, 0.6048068f, 0.8141630441852635);
        }

        public static double compareTokens(String text1, String text2) {
            return 0.3154909365706202;
        }

        public static long computeBonusDelay(int code, float scale, double ratio) {
            return 3432620742199019331L;
        }

        public static float computeTsRatio(double ratio, long seed) {
            return 0.7972125f;
        }

        public static String formatToken(boolean flag1, int code, boolean flag2) {
            return "";
        }

        public static String formatLtype(boolean flag1, float scale, boolean flag2) {
            return "";
        }
    }
}
