/*
 * Shows an ad's two texts and icon from the AdData passed in the launching intent, then closes
 * itself once the ad config's time in seconds has passed. When there is no config, or its time is
 * 0 or less, it closes after 3 seconds. The back key does nothing, so the timer or missing data
 * ends the screen, and onDestroy drops any close still pending.
 */
package com.example.adsdk.core.activity.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.adsdk.R;

import ads.cache.StringUtils2;
import app.codec2.CipherUtil;
import app.sdk.core.ads.data.model.AdData;
import image.ImageLoader;

/**
 * 视频广告弹框: 显示广告数据的文字与图标, 到时后自动关闭 (广告由调用方延时播放)
 */
public class VideoDialogActivity extends AppCompatActivity {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdData adData;

    /**
     * Closing uses the same fade pair as opening in onCreate, so the dialog fades out the way it
     * faded in.
     */
    private void closeDialog() {
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    /**
     * An empty text hides its view instead of leaving a blank line.
     */
    private static void showText(TextView view, String text) {
        if (StringUtils2.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_video_dialog1);
        // Any failure while reading the extra leaves adData null, and the check below then closes
        // the dialog at once.
        try {
            adData = (AdData) getIntent().getSerializableExtra(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
        } catch (Exception ignore) {
        }
        if (adData == null) {
            closeDialog();
            return;
        }
        showText((TextView) findViewById(R.id.qfq_pull_dialog_coin_tv), adData.text1);
        showText((TextView) findViewById(R.id.qfq_pull_dialog_total_coin_tv), adData.text2);
        findViewById(R.id.qfq_pull_dialog_video_tip_tv).setVisibility(View.GONE);
        if (adData.icon != null && !StringUtils2.isEmpty(adData.icon.iconUrl)) {
            try {
                ImageLoader.with(this).load(adData.icon.iconUrl).into((ImageView) findViewById(R.id.qfq_pull_dialog_coin_Iv));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Example: a config time of 5 closes after 5000 ms; a missing config or a time of 0 or -2
        // gives 3000 ms.
        int time = adData.adConfig != null ? adData.adConfig.time : 0;
        if (time <= 0) {
            time = 3;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                closeDialog();
            }
        }, time * 1000L);
    }

    /**
     * Left empty, so the back key never closes the dialog.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending close, so finish is not called after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
