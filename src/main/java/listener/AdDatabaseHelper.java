package listener;

import com.bytedance.sdk.dp.IDPAdListener;

/**
 * Ad listener handed to the content SDK widgets; the app does not react to their ad events.
 */
public class AdDatabaseHelper extends IDPAdListener {
}
