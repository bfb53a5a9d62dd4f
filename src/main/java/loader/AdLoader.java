package loader;

import android.app.Application;

import androidx.fragment.app.Fragment;

import com.bytedance.novel.pangolin.NovelSDK;
import com.bytedance.novel.pangolin.data.INovelInitListener;

import java.util.ArrayList;
import java.util.List;

import callback.AdCallback;

/**
 * Tells the novel page when the novel SDK is ready. Callbacks that ask before the SDK init has
 * reported wait here; passed to the novel init as its listener.
 */
public class AdLoader implements INovelInitListener {

    private static final AdLoader INSTANCE = new AdLoader();

    private final List<AdCallback> waiting = new ArrayList<>();
    /** Null until the novel SDK reports its init result. */
    private Boolean initResult;

    public static AdLoader getInstance() {
        return INSTANCE;
    }

    public void load(Application application, AdCallback callback) {
        if (initResult == null) {
            waiting.add(callback);
        } else {
            deliver(callback);
        }
    }

    /** The novel fragment once the SDK is ready, else null. */
    public Fragment getFragment() {
        return Boolean.TRUE.equals(initResult) ? NovelSDK.INSTANCE.getNovelFragment() : null;
    }

    @Override
    public void onInitComplete(boolean result) {
        initResult = result;
        List<AdCallback> pending = new ArrayList<>(waiting);
        waiting.clear();
        for (AdCallback callback : pending) {
            deliver(callback);
        }
    }

    private void deliver(AdCallback callback) {
        if (initResult) {
            callback.onLoadSuccess();
        } else {
            callback.onLoadFailed(-1, "novel init failed");
        }
    }
}
