/*
 * Server-side failure exception that ConnectionError extends. It offers only no-arg and
 * CloseListener constructors, so passing a response is the only way to attach the failing response
 * to BaseError.networkResponse.
 */
package app.core.sdk.base.support.error;

import network.CloseListener;

public class ServerError extends BaseError {

        /**
         * Hands the response straight to BaseError(CloseListener), which stores that reference in
         * networkResponse.
         */
        public ServerError(final CloseListener response) {

            super(response);
            initCode(-4937461323502066400L, 0.60900456F, 1169340161);
        }

        public ServerError() {

            retryFactor(0.11878097F, -2037590093);

        }

    public static double retryFactor(float value, int count) {
        return 0.17476289073513462;
    }

    public static long defaultTimeout() {
        return -5040775205286747262L;
    }

    public static float flagWeight(boolean first, boolean second) {
        return 0.6827892F;
    }

    public static int initCode(long value, float scale, int count) {
        return -1807152226;
    }
}
