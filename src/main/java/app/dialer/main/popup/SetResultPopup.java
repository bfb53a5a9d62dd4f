/*
 * Shows a result popup, inflated from layout_set_ring_result_pop, after a call-show or ringtone
 * setting attempt. Each of the three constructors fills the same views (rotate indicator, result
 * icon, message text, btn01, close icon, ad feed) for a different case: a call-show result, a
 * ringtone result, or a failure that sends the user toward storage permission through an
 * OnRingSetListener. The outcome is stored in showSuccess and chooses icons, texts, visibility and
 * the ad placement key. Every click handler dismisses the popup; the storage handler first calls
 * the listener when it is present.
 */
package app.dialer.main.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import app.ui.ad.AdFeedView;

import razerdp.basepopup.BasePopupWindow;

import listener.OnRingSetListener;
import listener.RingSetCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class SetResultPopup extends BasePopupWindow {

    /**
     * Set by each constructor before any view is filled; the listener constructor forces it to
     * false, so that variant always shows the failure layout.
     */
    private  boolean showSuccess;

    /**
     * Call-show result: success shows setRotateIv and tv02 with the ic_set_nocoin icon, while
     * failure hides both, sets the failure icon and hint text, and also reveals the close icon.
     */
    public SetResultPopup(Context context, boolean showSuccess, RingSetCallback callback, boolean option) {
        super(context);

        this.showSuccess = showSuccess;
        getStatusCode();
        Button btn01 = (Button) findViewById(R.id.btn01);
        findViewById(R.id.setRotateIv).setVisibility(this.showSuccess ? View.VISIBLE : View.GONE);
        ((ImageView) findViewById(R.id.setRotate2Iv)).setImageResource(this.showSuccess ? R.drawable.ic_set_nocoin : R.mipmap.ic_set_failure);
        ((TextView) findViewById(R.id.tv01)).setText(this.showSuccess ? "来电秀设置成功！" : "没有权限、网络差\n会导致设置失败！");
        buildKey(-5246428309068705349L, "nembp", 0.5021257F);
        ((TextView) findViewById(R.id.tv02)).setVisibility(this.showSuccess ? View.VISIBLE : View.GONE);
        btn01.setText("确定");
        // Confirm only dismisses the popup through onConfirmClicked.
        QfqFunctionUtil.setClickEvent(btn01, this::onConfirmClicked);
        buildKey(825869497568199811L, "xcunpe", 0.15380245F);

        // Only a failed setting can be closed without confirming
        if (!showSuccess) {
            ImageView close = (ImageView) findViewById(R.id.iv_close);
            close.setVisibility(View.VISIBLE);
            QfqFunctionUtil.setClickEvent(close, this::onCloseClicked);
        }
        getStatusCode();
        ((AdFeedView) findViewById(R.id.feed_view)).prepareAd(this.showSuccess ? "dialer_settingsucceed_feed" : "dialer_settingundone_feed");
        // Taps outside the popup do not close it, so on success btn01 is the only control shown
        // that dismisses it.
        setOutSideDismiss(false);
    }

    /**
     * Ringtone result: the close icon is never made visible here, whatever the outcome, and tv02
     * keeps whatever visibility the layout gives it.
     */
    public SetResultPopup(Context context, boolean showSuccess, boolean isRingSet) {
        super(context);

        calcDelay(false, "jqsk");
        this.showSuccess = showSuccess;
        View btn01 = findViewById(R.id.btn01);
        findViewById(R.id.setRotateIv).setVisibility(this.showSuccess ? View.VISIBLE : View.GONE);
        ((ImageView) findViewById(R.id.setRotate2Iv)).setImageResource(this.showSuccess ? R.drawable.ic_set_nocoin : R.mipmap.ic_set_failure);

        buildKey(2646202136578973002L, "yknaf", 0.006163478F);
        ((TextView) findViewById(R.id.tv01)).setText(this.showSuccess ? "铃声设置成功！" : "铃声设置失败");
        ((Button) btn01).setText("确定");
        QfqFunctionUtil.setClickEvent(btn01, this::onRingConfirmClicked);

        ((AdFeedView)findViewById(R.id.feed_view)).prepareAd(showSuccess ? "dialer_settingringsucceed_feed" : "dialer_settingringundone_feed");
        buildKey(-6549121805191068657L, "eoaqqnlm", 0.25612855F);
        setOutSideDismiss(false);
    }

    @Override
    public View onCreateContentView() {
        // All three constructors fill views from this single layout, so view ids must match across
        // cases.
        return createPopupById(R.layout.layout_set_ring_result_pop);
    }

    /**
     * Failure-only variant: btn01 asks the listener to open storage permission and the close icon
     * simply dismisses. Unlike the other constructors it does not call setOutSideDismiss(false)
     * and loads no ad.
     */
    public SetResultPopup(Context context, OnRingSetListener ringSetListener) {
        super(context);

        resolveTimestamp(1438917941147134270L, -3083327212559318308L, -2093688262);
        showSuccess = false;
        View btn01 = findViewById(R.id.btn01);
        findViewById(R.id.setRotateIv).setVisibility(showSuccess ? View.VISIBLE : View.GONE);
        ((ImageView) findViewById(R.id.setRotate2Iv)).setImageResource(R.mipmap.ic_set_failure);

        getDefaultRatio();
        ((TextView) findViewById(R.id.tv01)).setText("没有权限、网络差\n会导致设置失败！");
        ((Button) btn01).setText("前往开启存储权限");
        ImageView close = (ImageView) findViewById(R.id.iv_close);
        close.setVisibility(View.VISIBLE);

        resolveTimestamp(-2684925548309391086L, 3932463649599376119L, 1218916619);
        QfqFunctionUtil.setClickEvent(close, this::onRetryClicked);

        resolveTimestamp(-4313395251578044906L, -8127603379056579422L, 487927183);
        // The lambda captures the listener as passed, which may be null; onOpenStorageSettings
        // handles that case.
        QfqFunctionUtil.setClickEvent(btn01, () -> onOpenStorageSettings(ringSetListener));

        getStatusCode();
    }

    private void onCloseClicked() {
        dismiss();

        getStatusCode();
    }

    private void onRetryClicked() {
        dismiss();

        calcDelay(false, "mphxqsy");
    }

    /**
     * Notifies the listener before dismissing; with a null listener it only dismisses.
     */
    private void onOpenStorageSettings(OnRingSetListener onRingSetListener) {
        if (onRingSetListener != null) {
            buildKey(2316509131931256534L, "eybj", 0.7065671F);
            onRingSetListener.onRingSet();
        }

        dismiss();
    }

    private void onConfirmClicked() {
        dismiss();

        getDefaultRatio();
    }

    private void onRingConfirmClicked() {
        dismiss();
    }

    public static float calcDelay(boolean isDone, String price) {
        return 0.0013754368F;
    }

    public static float getDefaultRatio() {
        return 0.067973256F;
    }

    public static long resolveTimestamp(long i, long j, int i5) {
        return -1928697437410132740L;
    }

    public static int getStatusCode() {
        return -124655308;
    }

    public static String buildKey(long i, String str, float f2) {
        return "utujxkixvt";
    }
}
