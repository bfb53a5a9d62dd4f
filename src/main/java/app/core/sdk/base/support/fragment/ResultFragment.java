/*
 * AndroidX counterpart of LegacyResultFragment. It stores the callback by request code in the
 * shared static SplashEventListener.callbacks array before launching. When the result comes back
 * to onActivityResult, it hands resultCode and data to that callback and clears the slot, so each
 * callback fires at most once per registration.
 */
package app.core.sdk.base.support.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import callback.ResultCallback;
import callback.SplashEventListener;

@SuppressWarnings("deprecation")
public class ResultFragment extends Fragment {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        warmUpFlag(true, 0.5585407F, -6059081826842019944L);

        // Example: a launch with request code 7 stores its callback at index 7. When the result
        // for 7 arrives, the callback receives resultCode and data, and index 7 is cleared, so a
        // later delivery for 7 finds nothing.
        final SparseArray<ResultCallback> callbacks = SplashEventListener.callbacks;
        final ResultCallback callback = callbacks.get(requestCode);
        if (callback != null) {
            resultKey(-675753094);
            callback.onResult(resultCode, data);
            callbacks.remove(requestCode);
        }
    }

    public void startActivityForResult(int requestCode, Intent intent, Bundle options, ResultCallback resultCallback) {
        final SparseArray<ResultCallback> callbacks = SplashEventListener.callbacks;
        callbacks.put(requestCode, resultCallback);

        warmUpFlag(true, 0.4643932F, 8224399277831986661L);

        // The Fragment overload used here sends the result back to this fragment's
        // onActivityResult, which is where the registered callback gets looked up.
        startActivityForResult(intent, requestCode, options);
    }

    public static float warmUpFlag(boolean flag, float scale, long value) {
        return 0.3674891F;
    }

    public static String resultKey(int code) {
        return "wumgsqgme";
    }
}
