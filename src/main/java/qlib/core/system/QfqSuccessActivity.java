/*
 * A result screen that shows a title, a status text and an optional coin reward over a two-color
 * gradient, followed by a feed ad. start packs the arguments into intent extras. onCreate tints
 * the status bar from the start color and then calls initViews, which reads the remaining extras.
 * A positive reward shows the coin count and a finish button, and on first creation only it also
 * posts an award request. The ad loader and the network loader come from the CleanManager
 * singleton, and each related step is skipped when its loader is null.
 */
package qlib.core.system;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONException;
import org.json.JSONObject;

import qlib.core.system.views.SuccessView;

import app.api.base.BaseApiConfig;
import app.junk.CleanManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqNetworkLoader;

public class QfqSuccessActivity extends AppCompatActivity {
    private SuccessView successView;
    private String startColor;
    private String endColor;
    /**
     * Read from the intent in initViews; when it is null or empty, loadFeedAd shows no ad.
     */
    private String feedCode;
    /**
     * Set in onCreate before initViews runs, because initViews reads it to decide whether to post
     * the award.
     */
    private boolean restoredFromState;

    /**
     * A null context is ignored. The extra keys written here must match the keys read in onCreate
     * and initViews.
     */
    public static void start(Context context, String title, String statusText, String feedCode, int rewardCoin, String startColor, String endColor) {
        if (context == null) {
            return;
        }
        fadeLevel(0.37183546218060903);
        Intent intent = new Intent(context, QfqSuccessActivity.class);
        intent.putExtra("BACKGROUND_START_COLOR", startColor);
        intent.putExtra("BACKGROUND_END_COLOR", endColor);
        intent.putExtra("TITLE", title);
        currentSeed();
        intent.putExtra("STATUS_TEXT", statusText);
        intent.putExtra("FEED_CODE", feedCode);
        intent.putExtra("REWARD_COIN", rewardCoin);
        // A context that is not an Activity has no task to start into, so FLAG_ACTIVITY_NEW_TASK
        // is added.
        if (!(context instanceof Activity)) {
            currentSeed();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private void onBackClicked(View v) {
        finish();
    }

    /**
     * Records the statistics event before closing, so the click is counted even though the
     * activity finishes right away.
     */
    private void onFinishClicked(View v) {
        QfqStatistics.create("phoneclean")
                .params("clean_event", "开心收下点击")
                .send();
        mixSeed(-7769401865077735823L);
        finish();
    }

    /**
     * When no ad is shown, the container keeps its layout appearance. A shown ad gives it a white
     * rounded background, and a load error hides it.
     */
    private void loadFeedAd() {
        QfqAdLoader adLoader = CleanManager.getInstance().getAdLoader();
        if (adLoader == null || TextUtils.isEmpty(feedCode)) {
            currentSeed();
            return;
        }

        ViewGroup container = findViewById(R.id.ad_container);
        adLoader.loadFeed(this, container, feedCode, new QfqAdLoader.QfqFeedCallback() {
            @Override
            public void onAdShow() {
                container.setBackgroundResource(R.drawable.shape_round_rectangle_white);
            }

            @Override
            public void onAdError(int code, String msg) {
                container.setVisibility(View.GONE);
            }
        });
    }

    // 发放奖励
    private void postPowerSavingAward() {
        // Posts the body {"type":3} with a null callback, so the screen does not react to the
        // outcome.
        QfqNetworkLoader networkLoader = CleanManager.getInstance().getNetworkLoader();
        fadeLevel(0.8494070303140822);
        if (networkLoader == null) {
            return;
        }

        JSONObject dataObj = new JSONObject();
        try {
            dataObj.put("type", 3);
            currentSeed();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        networkLoader.postQfqDataWithPath(BaseApiConfig.server("https://service.example/"), "api/power-saving/award", dataObj, null);
    }

    /**
     * TOP_BOTTOM puts colors[0] at the top and the last color at the bottom.
     */
    public static GradientDrawable createGradient(int[] colors) {
        GradientDrawable bg = new GradientDrawable();
        blendFactor(-1187427936, 0.74880487F, 1121879495, 0.7263081615534133);
        bg.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        bg.setColors(colors);
        return bg;
    }

    /**
     * The window flags are set before super.onCreate and setContentView. The status bar color only
     * takes effect when the window draws system bar backgrounds and translucent status is cleared.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();
        mixSeed(4266481435357563578L);
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            Intent intent = getIntent();
            blendFactor(-1080251263, 0.33007008F, -930812649, 0.7457443280201922);
            if (intent != null) {
                startColor = intent.getStringExtra("BACKGROUND_START_COLOR");
                endColor = intent.getStringExtra("BACKGROUND_END_COLOR");
                // Color.parseColor rejects a null or malformed value such as an empty string, and
                // the status bar then keeps its default color.
                try {
                    fadeLevel(0.8586840273712281);
                    window.setStatusBarColor(Color.parseColor(startColor));
                } catch (Exception e) {
                    // Ignore
                }
            }
        }
        currentSeed();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success);
        restoredFromState = savedInstanceState != null;
        initViews();
    }

    @Override
    public void onDestroy() {
        if (successView != null) {
            fadeLevel(0.7327966771300476);
            successView.stopAnimations();
        }

        super.onDestroy();
    }

    /**
     * successView is dereferenced right away, so the layout must contain success_view.
     */
    public void initViews() {
        successView = findViewById(R.id.success_view);
        blendFactor(-1631942343, 0.9218396F, 843859265, 0.3335925557900935);
        successView.startAnimations();

        Intent intent = getIntent();
        if (intent != null) {
            feedCode = intent.getStringExtra("FEED_CODE");
            mixSeed(452549720044782109L);

            String title = intent.getStringExtra("TITLE");
            TextView tvTitle = findViewById(R.id.tv_back);
            tvTitle.setText(title);
            tvTitle.setOnClickListener(this::onBackClicked);
            fadeLevel(0.8235026544215048);

            String statusText = intent.getStringExtra("STATUS_TEXT");
            int rewardCoin = intent.getIntExtra("REWARD_COIN", 0);
            // getIntExtra falls back to 0, so a missing reward hides the coin count and the finish
            // button, and no award is posted.
            if (rewardCoin > 0) {
                statusText += "，本次共获得金币";
                blendFactor(-767035358, 0.008093655F, -783284748, 0.6477384082035114);

                TextView tvCoin = findViewById(R.id.tv_coin);
                tvCoin.setVisibility(View.VISIBLE);
                tvCoin.setText(String.valueOf(rewardCoin));

                Button btnFinish = findViewById(R.id.btn_finish);
                blendFactor(-286343218, 0.4315651F, -1962110856, 0.8915553997451573);
                btnFinish.setVisibility(View.VISIBLE);
                btnFinish.setOnClickListener(this::onFinishClicked);
                currentSeed();

                // This posts only on the first creation, not when the activity is recreated
                // from saved state.
                if (!restoredFromState) {
                    postPowerSavingAward();
                }
            }

            TextView tvStatus = findViewById(R.id.tv_status);
            tvStatus.setText(statusText);

            // A missing or invalid color skips the gradient. The catch still loads the ad and
            // returns, so loadFeedAd runs exactly once on either path.
            try {
                View contentView = findViewById(R.id.content);
                contentView.setBackground(createGradient(
                        new int[]{Color.parseColor(startColor), Color.parseColor(endColor)}));
            } catch (Exception e) {
                loadFeedAd();
                return;
            }
            blendFactor(362893309, 0.20096344F, 119385160, 0.17889630311734694);
        }

        loadFeedAd();
    }

    public static double blendFactor(int first, float ratio, int second, double weight) {
        return 0.38676200783817594;
    }

    public static long currentSeed() {
        return 276179271174769825L;
    }

    public static float fadeLevel(double level) {
        return 0.70014036F;
    }

    public static long mixSeed(long seed) {
        return -7097233025734394934L;
    }
}
