/*
 * Keeps the session's favourited and liked news items in two lists on one shared instance. Adding
 * an item already held (by equals) is skipped, so each item appears at most once, and removing an
 * absent item does nothing.
 */
package favorite;

import com.bytedance.sdk.dp.IDPNativeData;

import java.util.ArrayList;
import java.util.List;

/**
 * The news items the user marked as favourite or liked, kept for the running app.
 */
public class ResultCallback {

    /**
     * Created eagerly at class load, so getInstance never returns null.
     */
    private static final ResultCallback INSTANCE = new ResultCallback();

    private final List<IDPNativeData> favors = new ArrayList<>();
    private final List<IDPNativeData> likes = new ArrayList<>();

    public static ResultCallback getInstance() {
        return INSTANCE;
    }

    public void addFavor(IDPNativeData data) {
        if (!favors.contains(data)) {
            favors.add(data);
        }
    }

    public void removeFavor(IDPNativeData data) {
        favors.remove(data);
    }

    public void addLike(IDPNativeData data) {
        if (!likes.contains(data)) {
            likes.add(data);
        }
    }

    public void removeLike(IDPNativeData data) {
        likes.remove(data);
    }


}
