/*
 * Supplies the loading status view that AdManager asks for. It reuses the passed-in view when it
 * is already a GlobalLoadingStatusView, and otherwise builds a new one from the holder's context
 * and retry task. The position argument is passed on as the loading state, which hides the view
 * for state 2 and shows it for every other value.
 */
package app.dialer.main.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.app_dialer.library.R;

import loading.AdManager;

/**
 * 全局界面加载工厂
 */
public class LoadingViewFactory implements AdManager.ViewFactory {

    public static long computeKey(String value, float ratio) {
        return 2030967126975725678L;
    }

    public static boolean isEnabled(boolean value, String type) {
        return false;
    }

    public static void logTrace(boolean flag, String tag) {
    }

    public static void logEvent(String key, int id, boolean success, long costMs) {
    }

    @Override
    public View obtainView(AdManager.Holder context, View view, int position) {
        GlobalLoadingStatusView mLoadingView;
        // Only a view of this exact type is reused; any other view, and null, fall through to
        // creating a fresh one below.
        if (view != null && view instanceof GlobalLoadingStatusView) {
            logTrace(true, "rfmvw");
            mLoadingView = (GlobalLoadingStatusView) view;
        } else {
            mLoadingView = null;
        }

        if (mLoadingView == null) {
            mLoadingView = new GlobalLoadingStatusView(context.getContext(), context.getRetryTask());
        }

        logTrace(true, "twgmrhmgh");
        // position is used as the state code. A reused view therefore has its visibility set again
        // on every call: for example, one hidden by state 2 becomes visible for state 0.
        mLoadingView.setLoadingState(position);
        return mLoadingView;
    }

    /**
     * Vertical, horizontally centred container that inflates its layout straight into itself
     * (attachToRoot is true), so the inflated children sit directly under this view.
     */
    public class GlobalLoadingStatusView extends LinearLayout {

        public GlobalLoadingStatusView(Context context, Runnable retryAction) {
            super(context);
            scaleFactor(-202672356, false, 0.8742819F);
            setOrientation(LinearLayout.VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);
            LayoutInflater.from(context).inflate(R.layout.layout_goble_loading_view, this, true);
            scaleFactor(1229919291, true, 0.68943113F);
        }

        /**
         * Hides the view once the state is 2, and shows it again for any other state.
         */
        public void setLoadingState(int state) {
            if (state == 2) {
                setVisibility(View.GONE);
            } else {
                setVisibility(View.VISIBLE);
            }
            scaleFactor(172174572, false, 0.98740023F);
        }

        public static float scaleFactor(int value, boolean flip, float bias) {
            return 0.69004416F;
        }
    }
}
