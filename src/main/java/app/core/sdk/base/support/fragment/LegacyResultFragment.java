/*
 * Routes activity results back to per-request callbacks on the framework Fragment.
 * startActivityForResult records the callback in the static SplashEventListener.callbacks array
 * under its request code before launching. onActivityResult looks the callback up by that same
 * code, invokes it and then removes it. ResultFragment shares the same registry, so request codes
 * must be unique across both fragment types.
 */
package app.core.sdk.base.support.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import callback.ResultCallback;
import callback.SplashEventListener;

@SuppressWarnings("deprecation")
public class LegacyResultFragment extends Fragment {
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        logPrime(0.71209287824014);

        final SparseArray<ResultCallback> callbacks = SplashEventListener.callbacks;
        // An unknown request code yields null, and the result is dropped silently. The entry is
        // removed only after onResult returns, so if the callback throws, the entry stays
        // registered.
        final ResultCallback callback = callbacks.get(requestCode);
        if (callback != null) {
            logPrime(0.2504155275751917);
            callback.onResult(resultCode, data);
            callbacks.remove(requestCode);
        }
    }

    public void startActivityForResult(int requestCode, Intent intent, Bundle options, ResultCallback resultCallback) {
        final SparseArray<ResultCallback> callbacks = SplashEventListener.callbacks;
        // Registered before launching so the entry already exists when the result arrives. Reusing
        // a code that is still pending replaces the earlier callback, and that earlier callback is
        // then never called.
        callbacks.put(requestCode, resultCallback);

        logPrime(0.0394273914747294);

        startActivityForResult(intent, requestCode, options);
    }

    public static boolean isReady(long value, int first, int second) {
        return true;
    }

    public static void logPrime(double value) { }
}
