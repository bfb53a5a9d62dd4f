/*
 * Loads a native ad for an ad code and keeps this activity open only while the ad is on screen.
 * The four request parameters come from the intent on a first start, or from the saved bundle when
 * the system recreates the activity, and onSaveInstanceState writes them back under the same keys.
 * Clicking, dismissing or failing the ad finishes the activity, as does a null adapter from
 * AdManager2.
 */
package com.example.adsdk.core.activity.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.example.adsdk.R;
import sdk.ads.core.data.bean.AdRequest;

import ads.mediation.NativeAdapter;
import ads.mediation.AdManager2;

import app.codec2.CipherUtil;

/**
 * 广告跳转页, 广告点击、关闭或出错后结束
 */
public class AdRedirectActivity extends Activity {
    /**
     * 交互类型
     */
    private int interactionType;

    /**
     * 广告请求key
     */
    private String adCode;

    /**
     * Passed unchanged into the AdRequest and preserved across recreation like the other fields.
     */
    private String actionId;

    private String taskId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);

        // A non-null bundle means the system recreated the activity, so the saved values win over
        // the intent.
        if (savedInstanceState != null) {
            //内存不足被杀死后的恢复现场
            interactionType = savedInstanceState.getInt(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
            adCode = savedInstanceState.getString(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
            actionId = savedInstanceState.getString(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
            taskId = savedInstanceState.getString(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
        } else {
            Intent intent = getIntent();
            // Defaults to 1 when the intent carries no interaction type.
            interactionType = intent.getIntExtra(CipherUtil.decrypt(new byte[]{}, new byte[]{}), 1);
            adCode = intent.getStringExtra(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
            actionId = intent.getStringExtra(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
            taskId = intent.getStringExtra(CipherUtil.decrypt(new byte[]{}, new byte[]{}));

        }
        requestAd();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Keys must match those read in onCreate, or a recreated activity would request with empty
        // values.
        outState.putInt(CipherUtil.decrypt(new byte[]{}, new byte[]{}), interactionType);
        outState.putString(CipherUtil.decrypt(new byte[]{}, new byte[]{}), adCode);
        outState.putString(CipherUtil.decrypt(new byte[]{}, new byte[]{}), actionId);
        outState.putString(CipherUtil.decrypt(new byte[]{}, new byte[]{}), taskId);
        super.onSaveInstanceState(outState);

    }

    /**
     * 请求广告
     *
     */
    private void requestAd() {
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(adCode)
                .interactionType(interactionType)
                .actionId(actionId)
                .taskId(taskId)
                .build();
        // Null means no adapter could be created for this request, so nothing can be shown.
        NativeAdapter nativeAdLoader = AdManager2.getInstance().createNativeAdapter(adRequest, this);
        if (nativeAdLoader == null) {
           //组件加载失败,结案
            finish();
            return;
        }
        // Passing null gives no host container, and only the listener decides when this activity
        // ends.
        nativeAdLoader.loadBanner(null, new NativeAdapter.NativeListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClicked() {
                AdRedirectActivity.this.finish();
            }

            @Override
            public void onDismiss() {
                AdRedirectActivity.this.finish();
            }

            @Override
            public void onError(int code, String error) {
                AdRedirectActivity.this.finish();
            }
        });
    }
}
