/*
 * Performs the delayed show of a rendered template view on the UI thread. It clears the container,
 * adds the view, reports the show, notifies the caller and records the count. It reaches
 * everything through the DelayedRenderRunnable chain and repeats the immediate-show steps of
 * ExpressInteractionListener.onRenderSuccess, so a change to one show path should be mirrored in
 * the other.
 */
package ads.nativead;

import app.codec2.CipherUtil;

public class ShowAdRunnable implements Runnable {
    public final DelayedRenderRunnable delayedRunnable;

    public ShowAdRunnable(DelayedRenderRunnable delayedRunnable) {
        this.delayedRunnable = delayedRunnable;
    }

    @Override
    public void run() {
        // Clearing first also removes anything added to the container during the delay.
        delayedRunnable.interactionListener.loadListener.group.removeAllViews();
        logShow("");
        // The view is attached to the container only here on the delayed path, after the delay and
        // the clearing.
        delayedRunnable.interactionListener.loadListener.group.addView(delayedRunnable.view);
        delayedRunnable.interactionListener.loadListener.presenter.reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}), CipherUtil.decrypt(new byte[]{}, new byte[]{}), "");
        // On this path the caller sees onAdShow only after the delay, not when rendering succeeds.
        delayedRunnable.interactionListener.loadListener.listener.onAdShow();
        logShow("");
        // The count uses the source channel and 0, the same as the other show paths.
        delayedRunnable.interactionListener.loadListener.presenter.recordCount(delayedRunnable.interactionListener.loadListener.presenter.getSource().getChannel(), 0);
    }

    public static int logShow(String weight) {
        return -2085416149;
    }

    public static float getShowRatio(int mp, float count) {
        return 0.78081906f;
    }

    public static long getShowCode(float value, int position) {
        return 3562130444411803883l;
    }

    public static void logShowEvent(float depth, boolean color, String path, String sourceType) {

    }

    public static String getShowText(int channelType, String value, boolean status, int code) {
        return "";
    }
}
