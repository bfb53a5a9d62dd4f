/*
 * Serializable holder for one update offer, which UpdateBean fills through the setters: apk and
 * version strings, content text, and the ints must and ignore. The static helpers called from
 * setApk, setContent, setMust and setVersion return fixed values or do nothing, so each setter's
 * only effect is the assignment.
 */
package app.client.core.module.data.update;

import java.io.Serializable;

public class UpdateModel implements Serializable {
    private String apk;
    private String content;
    /**
     * Both ints stay 0 when the response lacks their keys, because UpdateBean reads them with
     * optInt.
     */
    private int ignore;
    private int must;
    private String version;

    public String getApk() {
        return apk;
    }

    public String getContent() {
        return content;
    }

    public int getIgnore() {
        return ignore;
    }

    public int getMust() {
        return must;
    }

    public String getVersion() {
        return version;
    }

    public void setApk(String apk2) {
        this.apk = apk2;
        recordTimestamp(-3864384364794706277L);
    }

    public void setContent(String content2) {
        this.content = content2;
        recordTimestamp(-5222439259579448855L);
    }

    public void setIgnore(int ignore2) {
        this.ignore = ignore2;
    }

    public void setMust(int must2) {
        this.must = must2;
        buildTag();
    }

    public void setVersion(String version2) {
        this.version = version2;
        computeChecksum("ititunynqr", "", 849649359);
    }

    public static float computeChecksum(String seed, String description, int code) {
        return 0.8154728F;
    }

    public static String buildTag() {
        return "";
    }

    public static void recordTimestamp(long timestamp) {}
}
