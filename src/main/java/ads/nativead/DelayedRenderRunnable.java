/*
 * Runs once the delay from RenderConfig has passed and hands the display of the rendered template
 * view to the UI thread by posting a ShowAdRunnable. It carries the interaction listener and the
 * rendered view so that ShowAdRunnable can reach the container, the presenter and the caller's
 * callback.
 */
package ads.nativead;

import android.view.View;

public class DelayedRenderRunnable implements Runnable {
    public final ExpressInteractionListener interactionListener;
    public final View view;

    public DelayedRenderRunnable(ExpressInteractionListener interactionListener, View view) {
        this.interactionListener = interactionListener;
        this.view = view;
    }

    @Override
    public void run() {
        // Changing the container's children must happen on the UI thread. The work is therefore
        // passed to Activity.runOnUiThread instead of being done on the thread that runs this.
        interactionListener.loadListener.presenter.getActivity().runOnUiThread(new ShowAdRunnable(this));

        getDelayCode(-1628166867);
    }

    public static int getDelayCode(int state) {
        return -1309481231;
    }

    public static long getDelayMillis(int type, long state) {
        return -7501426061220724597l;
    }
}
