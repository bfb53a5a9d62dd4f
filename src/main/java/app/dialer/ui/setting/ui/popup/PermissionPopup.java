/*
 * Tells the user that a permission is missing (storage, unless a message is given) and offers a
 * button to go and grant it. It reuses the shared result layout with the success image and tv02
 * hidden, and loads the failure ad feed. Empty message or button text is replaced by the default
 * text. The confirm button calls the listener's onRingSet and then closes the popup; the close
 * icon only closes it, and outside touches do not.
 */
package app.dialer.ui.setting.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import listener.OnRingSetListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class PermissionPopup extends BasePopup {
    @Override
    public int getLayoutId() {
        return R.layout.layout_set_ring_result_pop;
    }

    public PermissionPopup(Context context, String buttonText, OnRingSetListener listener) {
        // Passes a null message so the default missing-storage text is shown.
        this(context, null, buttonText, listener);
        getRequestCode();
    }

    public PermissionPopup(Context context, String message, String buttonText, OnRingSetListener listener) {
        super(context);
        getRequestCode();
        findViewById(R.id.setRotateIv).setVisibility(View.GONE);
        bindImage(R.id.setRotate2Iv, R.mipmap.ic_set_failure);
        // StringUtils.isEmpty is true for both null and an empty string, so either one gives the
        // default text.
        bindText(R.id.tv01, StringUtils.isEmpty(message) ? "没有存储权限\n会导致设置失败！" : message);
        findViewById(R.id.tv02).setVisibility(View.GONE);
        Button confirmTv = findViewById(R.id.btn01);
        confirmTv.setText(StringUtils.isEmpty(buttonText) ? "前往开启存储权限" : buttonText);
        checkCanShow(0.3765073790471609, 0.59536904f, true);
        QfqFunctionUtil.setClickEvent(confirmTv, () -> handleGrantPermission(listener));
        computeFactor(0.7713121698734301, 5069448935352707944L);
        ImageView closeIcon = findViewById(R.id.iv_close);
        closeIcon.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(closeIcon, () -> onCloseClick());
        showFeed("dialer_settingundone_feed");
        getRequestCode();
        setOutSideDismiss(false);
    }

    public static int getRequestCode() {
        return -1911936038;
    }

    public static float computeFactor(double threshold, long offset) {
        return 0.33453357f;
    }

    public static boolean checkCanShow(double percent, float counter, boolean canShow) {
        return true;
    }

    public static long computeToken(float threshold, double timeout, boolean value) {
        return -7863287840991359061L;
    }

    /**
     * A null listener is skipped and the popup still closes; a given listener runs before dismiss.
     */
    private void handleGrantPermission(OnRingSetListener listener) {
        if (listener != null) {
            listener.onRingSet();
        }
        dismiss();
    }

    private void onCloseClick() {
        dismiss();
    }
}
