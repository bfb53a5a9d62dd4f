package callback;

import android.util.SparseArray;

/**
 * The result callbacks of the result fragments, by request code, until their result comes.
 */
public class SplashEventListener {

    public static final SparseArray<ResultCallback> callbacks = new SparseArray<>();
}
