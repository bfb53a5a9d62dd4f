/*
 * Shows a one-time guide that reads "answer N questions to withdraw", with N taken from
 * ElmeTixView.getRoundIndex() and drawn large. If N is not yet positive, the activity polls every
 * 200 ms and closes itself after repeated misses, setting guideDismissed. The back key is blocked,
 * so only the button closes the page, and an MMKV flag records that the guide was shown.
 */
package app.video.answer.ui.page.guide;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import cn.zalrefen.sdk.R;

import com.tencent.mmkv.MMKV;

import app.ui.fragment.BaseToolbarActivity;

import annotation.AttributeHint;

import app.sdk.ServiceLocator;

import quiz.answer.ElmeTixView;

import app.util4.ChannelUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 首次答题引导页，展示答对指定题数即可提现的提示。
 */
public class AnswerGuideActivity extends BaseToolbarActivity {
    /**
     * 等待题目轮次数据时已重试的次数（每 200ms 一次）。
     */
    private int retryCount = 0;

    /**
     * For a round index of 5, the title reads "答对5题\n即可提现", with "5" at 60 dip because the span's
     * second argument is true. The MMKV flag is written only when this content is actually shown.
     */
    private void setupViews() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("答对");
        spannableStringBuilder.append(String.valueOf(ElmeTixView.getRoundIndex()),
                new AbsoluteSizeSpan(60, true), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append("题\n即可提现");
        setTextViewText(R.id.tv_title, spannableStringBuilder);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::dismiss);

        MMKV.defaultMMKV().encode("answer_video_4_first_answer_guide", 1);
    }

    private void dismiss() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key here, together with the empty onBackPressed, leaves the button as
        // the only way out.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public int getLayoutId() {
        return com.elmetix.happinessbrush.R.layout.video_answer_4_activity_first_answer_guide;
    }

    @Override
    public boolean needsCustomTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initViews(@Nullable @AttributeHint Bundle savedInstanceState) {
        // retryCount is checked before it is incremented, so the poll gives up on the run that
        // sees 11, which is the twelfth check, about 2.4 s after start.
        if (ElmeTixView.getRoundIndex() <= 0) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (ElmeTixView.getRoundIndex() <= 0) {
                        if (retryCount > 10) {
                            guideDismissed = true;
                            finish();
                        } else {
                            handler.postDelayed(this::run, 200);
                        }
                    } else {
                        setupViews();
                    }
                    retryCount++;
                }
            }, 200);
        } else {
            setupViews();
        }
    }

    /**
     * 等待题目轮次数据超过重试次数、页面被关闭时置为 true。
     */
    public static boolean guideDismissed = false;

    /**
     * Returns true only when the manifest meta-data value equals the string "1"; null or any other
     * value gives false.
     */
    public static boolean shouldIgnoreGuide() {
        return "1".equals(ChannelUtils.getMetaData(ServiceLocator.getInstance().getApplication(), "ignore_first_answer_guide"));
    }
}
