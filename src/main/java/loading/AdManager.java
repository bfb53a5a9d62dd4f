package loading;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * The loading overlay shown while an ad loads: the view comes from the ViewFactory set once
 * (status 1 loading, 2 done), laid over the activity's content. Also imported as manager.AdManager,
 * ads.core.AdManager and ads.loading.LoadingManager.
 */
public class AdManager {
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_DONE = 2;

    public interface ViewFactory {
        View obtainView(Holder holder, View convertView, int status);
    }

    /** What the factory is given: the context and what a retry runs. */
    public static class Holder {
        private final Context context;
        private final Runnable retryTask;

        Holder(Context context, Runnable retryTask) {
            this.context = context;
            this.retryTask = retryTask;
        }

        public Context getContext() {
            return context;
        }

        public Runnable getRetryTask() {
            return retryTask;
        }
    }

    private static final AdManager INSTANCE = new AdManager();
    private static ViewFactory viewFactory;

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public static void setLoadingViewFactory(ViewFactory factory) {
        viewFactory = factory;
    }

    public Listener createListener(Activity activity) {
        return new Listener(activity);
    }

    public Session getAdManager(Activity activity) {
        return new Session(activity);
    }

    /** One overlay: onStart shows it, onFinish takes it away. */
    public static class Listener {
        private final Activity activity;
        private View view;

        Listener(Activity activity) {
            this.activity = activity;
        }

        public void onStart() {
            if (viewFactory == null || activity == null || activity.isFinishing() || view != null) {
                return;
            }
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content == null) {
                return;
            }
            view = viewFactory.obtainView(new Holder(activity, this::onFinish), null, STATUS_LOADING);
            content.addView(view, new ViewGroup.LayoutParams(-1, -1));
        }

        public void onFinish() {
            if (view == null) {
                return;
            }
            viewFactory.obtainView(new Holder(activity, this::onFinish), view, STATUS_DONE);
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            view = null;
        }
    }

    /** The same overlay under the names prepare (show) and reset (hide). */
    public static class Session extends Listener {
        Session(Activity activity) {
            super(activity);
        }

        public void prepare() {
            onStart();
        }

        public void reset() {
            onFinish();
        }
    }
}
