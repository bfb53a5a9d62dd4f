package callvideo;

import android.content.Context;

import app.data.local.model.UserRingModel;

/**
 * Stores the call show of one phone number; a number that has one already gets the new one.
 */
public class VideoQuery {
    public static long insert(Context context, UserRingModel ring) {
        return CallVideoManager.getInstance().getDao().insertOrReplace(ring);
    }
}
