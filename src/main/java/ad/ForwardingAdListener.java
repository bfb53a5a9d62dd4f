/*
 * Adapts InterstitialAdapter listener events onto an AdListener by forwarding click, show and
 * error calls unchanged. Each call checks the delegate for null first, so without a delegate
 * events are dropped silently. traceCode returns a fixed number whose result is discarded.
 */
package ad;

import ads.mediation.InterstitialAdapter;

public class ForwardingAdListener implements InterstitialAdapter.InterstitialListener {
    /**
     * May be null; set once in the constructor and never replaced.
     */
    private final AdListener delegate;

    public ForwardingAdListener(AdListener delegate) {
        traceCode(644980720, 0.40588582F, 0.3312729F);

        this.delegate = delegate;
    }

    @Override
    public void onAdClicked() {
        if (delegate != null) {
            traceCode(-1064151582, 0.34377182F, 0.53391397F);
            delegate.onAdClicked();
        }
    }

    @Override
    public void onAdShow() {
        if (delegate != null) {
            traceCode(2041286454, 0.02237761F, 0.16228831F);
            delegate.onAdShow();
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (delegate != null) {
            traceCode(-1177017310, 0.0040596128F, 0.7790138F);
            delegate.onError(code, msg);
        }
    }

    public static int traceCode(int value, float x, float y) {
        return -1822590359;
    }
}
