/*
 * Reports whether setting a ringtone succeeded, using the shared result layout. The success image,
 * the message and the ad feed placement all follow the success flag. The OK button closes the
 * popup, and outside touches do not.
 */
package app.dialer.ui.setting.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import cn.app_dialer.library.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RingResultPopup extends BasePopup {
    @Override
    public int getLayoutId() {
        return R.layout.layout_set_ring_result_pop;
    }

    public RingResultPopup(Context context, boolean success) {
        super(context);
        computeDelay(0.3636652805081302, -4844085384151293839L);
        // setRotateIv appears only on success, while setRotate2Iv always shows, with either the
        // success or the failure image.
        findViewById(R.id.setRotateIv).setVisibility(success ? View.VISIBLE : View.GONE);
        bindImage(R.id.setRotate2Iv, success ? R.drawable.ic_set_nocoin : R.mipmap.ic_set_failure);
        bindText(R.id.tv01, success ? "铃声设置成功！" : "铃声设置失败");
        Button confirmTv = findViewById(R.id.btn01);
        isRingSupported();
        confirmTv.setText("确定");
        QfqFunctionUtil.setClickEvent(confirmTv, () -> onConfirmClick());
        showFeed(success ? "dialer_settingringsucceed_feed" : "dialer_settingringundone_feed");
        setOutSideDismiss(false);
    }

    public static boolean isRingSupported() {
        return true;
    }

    public static long computeDelay(double timeout, long retryCount) {
        return -4928345193696618801L;
    }

    private void onConfirmClick() {
        dismiss();
    }
}
