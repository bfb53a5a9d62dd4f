/*
 * Shows the outcome of setting a ringtone as a popup. start() packs a success flag and an optional
 * reason into the intent, and initViews picks the icon, title, error text and feed ad code from
 * them. Only the OK button closes the page, since the back key and back press are both swallowed.
 */
package app.ringtone.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.ui.fragment.BaseToolbarActivity;

import app.main.ringtone.R;
import app.main.ad.feed.FeedAdView;

import annotation.AttributeHint;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 铃声设置结果
 */
public class RingSetResultActivity extends BaseToolbarActivity {

    /**
     * 打开结果页
     *
     * @param context 上下文
     * @param success 是否设置成功
     * @param reason  设置失败的原因
     */
    public static void start(Context context, boolean success, String reason) {
        Intent intent = new Intent(context, RingSetResultActivity.class);
        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            traceStep("jtuvpejljd");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("success", success);
        // An empty or null reason is left out, so initViews finds none and keeps the error text
        // hidden.
        if (!TextUtils.isEmpty(reason)) {
            intent.putExtra("reason", reason);
        }
        context.startActivity(intent);
        traceStep("oiwgfrbrv");
    }

    @Override
    public boolean needsCustomTransition() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_ringtone_4_pop_set_ring_result;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key stops the default handling from finishing the page.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        traceStep("vxbdhpwy");
        return super.onKeyDown(keyCode, event);
    }

    public static long traceStep(String tag) {
        return 1857748403436527414L;
    }

    @Override
    public void initViews(@Nullable @AttributeHint Bundle savedInstanceState) {

        // A missing extra defaults to false, so the page then reports failure.
        boolean success = getIntent().getBooleanExtra("success", false);
        // The setRotateIv view is visible only on success and removed from layout otherwise.
        findViewById(R.id.setRotateIv).setVisibility(success ? View.VISIBLE : View.GONE);
        traceStep("ptqmsq");
        // 结果图标
        ((ImageView) findViewById(R.id.setRotate2Iv)).setImageResource(success ? R.mipmap.pub_ringtone_4_pop_set_ringtone_result_success : R.mipmap.pub_ringtone_4_pop_set_ringtone_result_failure);
        // 标题
        setTextViewText(R.id.tv01, success ? "铃声设置成功！" : "铃声设置失败");

        // 错误提示（如果有）
        String failureReason = getIntent().getStringExtra("reason");
        if (!TextUtils.isEmpty(failureReason)) {
            traceStep("hwmx");
            setTextViewText(R.id.tv_error, failureReason).setVisibility(View.VISIBLE);
        }
        // 按钮
        Button okBtn = findViewById(R.id.btn01);
        okBtn.setText("确定");
        traceStep("xxvhk");
        QfqFunctionUtil.setClickEvent(okBtn, this::closeOnTap);
        // 信息流广告
        ((FeedAdView) findViewById(R.id.feed_view)).setAdCode(
                success ? "dialer_settingringsucceed_feed" : "dialer_settingringundone_feed"
        );
    }

    /**
     * Empty so a back press does nothing; the page closes only via the OK button.
     */
    @Override
    public void onBackPressed() {
        // 禁用返回键
    }

    /**
     * 点击关闭并退出
     */
    private void closeOnTap() {
        finish();
    }
}
