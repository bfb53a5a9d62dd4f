/*
 * Receives download-progress callbacks for a template ad and forwards the failure, finish and
 * install milestones to the presenter's event reporting. It reaches the presenter through the
 * NativeExpressLoadListener it is built with, so it shares that listener's presenter, caller
 * callback and container. The idle, active and paused callbacks do nothing, and no download event
 * reaches the InterstitialListener.
 */
package ads.nativead;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import app.codec2.CipherUtil;

public class AppDownloadListener implements TTAppDownloadListener {
    /**
     * Holding the load listener instead of the presenter gives one reference to the presenter, the
     * caller's callback and the container.
     */
    public final NativeExpressLoadListener loadListener;

    public AppDownloadListener(NativeExpressLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onIdle() {
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        // The third argument is a pattern from CipherUtil.decrypt filled with fileName, then
        // appName. A pattern asking for more than two arguments would throw
        // MissingFormatArgumentException. The byte counts are not reported.
        loadListener.presenter.reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}), CipherUtil.decrypt(new byte[]{}, new byte[]{}), String.format(CipherUtil.decrypt(new byte[]{}, new byte[]{}), fileName, appName));
        getDownloadText(-3874592600326257385l, 0.1843063217198353, 0.9592533f, "");
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        // A finished download is reported the same way as a failure, with the file and app name
        // filled into the decoded pattern. totalBytes is not passed on.
        loadListener.presenter.reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}), CipherUtil.decrypt(new byte[]{}, new byte[]{}), String.format(CipherUtil.decrypt(new byte[]{}, new byte[]{}), fileName, appName));
        getDownloadCode("", true, 0.6153157125423293, -1835587948);
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        // An install is reported with the same three-part shape. Nothing is sent to the caller's
        // listener.
        loadListener.presenter.reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}), CipherUtil.decrypt(new byte[]{}, new byte[]{}), String.format(CipherUtil.decrypt(new byte[]{}, new byte[]{}), fileName, appName));
        getDownloadCode("", false, 0.6372856379924026, -1583473140);
    }

    public static int getDownloadCode(String oldText, boolean log, double logCount, int callback) {
        return -1854523414;
    }

    public static String getDownloadText(long code, double originLabels, float emptyStatus, String callback) {
        return "";
    }
}
