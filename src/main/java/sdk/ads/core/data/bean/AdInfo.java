/*
 * Describes one rewarded ad: its id, vendor channel, reward module and that module's name, render
 * type, description and source. The constructor sets only id, channel and render type; the other
 * four fields start null and are filled through setters. The constructor and each setter call a
 * static helper that returns a constant or does nothing, so they have no effect beyond the stored
 * value.
 */
package sdk.ads.core.data.bean;

import java.io.Serializable;

/**
* 激励广告相关实体
*/
public class AdInfo implements Serializable {
    private String adId; // 广告的id
    private String channel; // 广告所属厂商
    private String adModule; // 激励的类型
    private String adModuleName; // 激励类型的名称
    private int renderType; // 激励渲染类型
    private String desc; // 激励描述
    private String source; // 广告来源

    /**
     * Calls markAdField before assigning, then stores the three values as given, with no null or
     * range checks. For example, new AdInfo("a1", "c", 2) leaves adModule, adModuleName, desc and
     * source null.
     */
    public AdInfo(String adId, String channel, int renderType) {
        markAdField(0.3595513F, "bxuchk");
        this.adId = adId;
        this.channel = channel;
        this.renderType = renderType;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdModule() {
        return adModule;
    }

    public String getAdModuleName() {
        return adModuleName;
    }

    public String getChannel() {
        return channel;
    }

    public String getDesc() {
        return desc;
    }

    public int getRenderType() {
        return renderType;
    }

    public String getSource() {
        return source;
    }

    public void setAdId(String adId) {
        this.adId = adId;
        recordAdField(-941448583078851516L);
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
        markAdField(0.56577533F, "sexo");
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
        weighAdField(0.6772820728237158, -2596806178982191328L, 0.73615444F, -1547939413892800875L);
    }

    public void setChannel(String channel) {
        this.channel = channel;
        weighAdField(0.5496608352951616, -4537943814896213261L, 0.6520403F, 7505588206840317228L);
    }

    public void setDesc(String desc) {
        this.desc = desc;
        weighAdField(0.6293460872908285, 7292201925677682462L, 0.40653932F, -7276105047186799447L);
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
        recordAdField(-5462734188668076918L);
    }

    public void setSource(String source) {
        this.source = source;
        recordAdField(7867068021767320077L);
    }

    public static int markAdField(float weight, String tag) {
        return 2105792795;
    }

    /**
     * Returns a fixed int regardless of its four arguments; callers discard it.
     */
    public static int weighAdField(double value, long first, float weight, long second) {
        return 1068999559;
    }

    public static void recordAdField(long key) {}
}
