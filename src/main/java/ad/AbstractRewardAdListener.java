/*
 * Gives InterstitialAd reward listeners a base that logs failures and routes events into simpler
 * hooks. Closing the ad calls onVideoComplete with the reward string, a download failure goes to
 * the two-argument onError, and the four-argument error goes to onRewardError. The other handlers
 * only call static helpers, and the class holds no state besides its log tag.
 */
package ad;

import android.util.Log;

import java.util.Locale;

import ads.mediation.InterstitialAd;

public abstract class AbstractRewardAdListener implements InterstitialAd.RewardListener {
    /**
     * These static helpers return fixed values, or nothing, whatever their arguments; handlers
     * discard what they return.
     */
    public static void callback() {
    }

    public static String describe(int value, String key, long stamp) {
        return "ncyowmeusw";
    }

    public static String label(int value, boolean flag) {
        return "cfjqg";
    }

    public static float scale(float x, double factor, boolean first, boolean second) {
        return 0.08111495F;
    }

    public static long stamp(long value, double factor, float x, String key) {
        return 1612298790282753412L;
    }

    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdShow(String ecpm) {
        String message = "onAdShow ecpm:" + ecpm;
        label(-1177535779, false);
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onAdVideoBarClick() {
        callback();
    }

    @Override
    public void onDownloadFinished() {
        stamp(-8442789497994865091L, 0.19341356674685828, 0.21298301F, "kioixmbq");
    }

    @Override
    public void onInstalled() {
        scale(0.56839556F, 0.45194119110067943, false, false);
    }

    @Override
    public void onRewardVerify() {
        describe(1702922853, "wrqolwesvw", 3329150190419619326L);
    }

    /** The ad closed: the video counts as complete. */
    @Override
    public void onAdClosed(String reward) {
        describe(-1972758192, "shgiw", 5372916453103363502L);
        onVideoComplete(reward);
    }

    public void onVideoComplete(String extra) {
    }

    @Override
    public void onDownloadFailed(int code, String msg) {
        // Logged before forwarding, so the failure is recorded even when a subclass leaves onError
        // empty.
        Log.e(TAG, "onDownloadFailed:[code=" + code + ",msg=" + msg + "]");
        label(989534539, true);
        onError(code, msg);
    }

    public void onError(int code, String msg) {
    }

    @Override
    public void onError(int code, String msg, String errChannel, String backupChannel) {
        // The default locale governs how %d renders the code; the line is logged before
        // onRewardError runs.
        Log.e(TAG,  String.format(Locale.getDefault(), "onError:[code=%d,msg=%s,errChannel=%s,backupChannel=%s]", code, msg, errChannel, backupChannel));
        onRewardError(code, msg, errChannel, backupChannel);
    }

    public void onRewardError(int code, String msg, String errChannel, String backupChannel) {
    }
}
