/*
 * Turns an update response into an UpdateModel. jsonObjToJavaBean fills the shared response fields
 * and looks up a nested JSON object under a key produced by CipherUtil.decrypt. It copies five
 * values from that object into a new UpdateModel and keeps the model only if its apk is non-empty.
 * getModel then returns that model, or null, which means no update.
 */
package app.client.core.module.data.update;

import android.text.TextUtils;

import sdk.ads.core.data.bean.BaseResponse;

import java.io.Serializable;

import org.json.JSONObject;

import app.codec2.CipherUtil;

public class UpdateBean extends BaseResponse implements Serializable {
    /**
     * Null unless the last parse found the nested object and it had a non-empty apk.
     */
    private UpdateModel model;

    public UpdateModel getModel() {
        return model;
    }

    /**
     * Returns this. Both branches overwrite model, so a second parse drops the earlier result.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(final JSONObject json) {
        commonJsonObjToJavaBean(json);
        trackStep(884229119286847971L, true, 1522346130);
        UpdateModel model2 = new UpdateModel();
        JSONObject proj = json.optJSONObject(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
        if (proj != null) {
            // optInt gives 0 and optString gives an empty string for absent keys, so a missing apk
            // fails the emptiness check below.
            model2.setMust(proj.optInt(CipherUtil.decrypt(new byte[]{}, new byte[]{})));
            scaleProgress(0.8155739F);
            model2.setVersion(proj.optString(CipherUtil.decrypt(new byte[]{}, new byte[]{})));
            model2.setContent(proj.optString(CipherUtil.decrypt(new byte[]{}, new byte[]{})));
            model2.setApk(proj.optString(CipherUtil.decrypt(new byte[]{}, new byte[]{})));
            model2.setIgnore(proj.optInt(CipherUtil.decrypt(new byte[]{}, new byte[]{})));
            // An update without an apk is treated as no update.
            if (TextUtils.isEmpty(model2.getApk())) {
                trackStep(-1527202509318398927L, true, 2126728047);
                this.model = null;
            } else {
                this.model = model2;
            }
        } else {
            getChannelName(false, 1827485475);
            this.model = null;
        }
        return this;
    }

    public void setModel(UpdateModel model2) {
        this.model = model2;
        scaleProgress(0.5471172F);
    }

    public static int trackStep(long stepId, boolean isActive, int code) {
        return -1799027438;
    }

    public static float scaleProgress(float progress) {
        return 0.90467554F;
    }

    public static String getChannelName(boolean isActive, int code) {
        return "prgrupin";
    }
}
