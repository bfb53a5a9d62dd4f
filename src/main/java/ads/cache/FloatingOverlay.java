/*
 * Keeps a tip strip (the reward tip text, white on translucent black) at the top centre of an
 * activity's window. attach adds it hidden to the decor view, onResume shows it, and onPause and
 * onStop hide it. onDestroy detaches it and clears the field so a later attach can build a new
 * one. Before attach or after onDestroy, the other calls do nothing.
 */
package ads.cache;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elmetix.happinessbrush.R;

/**
 * 激励视频上的福利提示: 浮在广告页上的提示条, 页面可见时显示, 离开时隐藏, 销毁时移除
 */
public class FloatingOverlay {
    private TextView tipView;

    public void attach(Activity activity) {
        // A second attach while a strip is held does nothing, so the strip is never added twice.
        if (activity == null || tipView != null) {
            return;
        }
        tipView = new TextView(activity);
        tipView.setText(R.string.gaps_reward_tip);
        tipView.setTextColor(Color.WHITE);
        tipView.setBackgroundColor(0xCC000000);
        tipView.setPadding(24, 12, 24, 12);
        tipView.setVisibility(View.GONE);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(tipView, params);
    }

    public void onResume() {
        if (tipView != null) {
            tipView.setVisibility(View.VISIBLE);
        }
    }

    public void onPause() {
        if (tipView != null) {
            tipView.setVisibility(View.GONE);
        }
    }

    public void onStop() {
        onPause();
    }

    public void onDestroy() {
        if (tipView != null && tipView.getParent() instanceof ViewGroup) {
            ((ViewGroup) tipView.getParent()).removeView(tipView);
        }
        tipView = null;
    }
}
