package callback;

import android.content.Intent;

/**
 * Gets the result of an activity started through a result fragment.
 */
public interface ResultCallback {

    void onResult(int resultCode, Intent data);
}
