/*
 * One cell of a day-by-day withdraw strip, built empty and filled by a single bindDay call.
 * bindDay inflates a layout into this view according to the model's alipayEveryDayWithdrawEnum. It
 * then paints the cell through bindPassedDay for values 1 and 2, through bindCurrentDay or
 * bindNextDay for 3 depending on isNewViewStyle, and through bindNextDay for every other value.
 * The helpers look up children by id in the inflated layout. Each bindDay call inflates one more
 * layout into this view.
 */
package plib.core.day.withdraw.ali.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.math.BigDecimal;

import plib.core.day.withdraw.ali.R;
import plib.core.day.withdraw.ali.bean.DayWithdrawItemModel;

public class DayWithdrawView extends FrameLayout {
    /**
     * Of the text helpers, only this one tolerates a layout without tv_desc; setTitle and
     * setInfoText expect their views to exist.
     */
    private void setDescTv(@ColorInt int color) {
        TextView tv = findViewById(R.id.tv_desc);
        textScale(0.24688625F);
        if (tv != null) {
            tv.setTextColor(color);
        }
    }

    /**
     * The amount and the fixed unit text share one color, so both parts always render alike.
     */
    private void setInfoText(String amount, @ColorInt int color) {
        TextView tv = findViewById(R.id.tv_info);
        textScale(0.33598655F);
        tv.setText(amount);
        tv.setTextColor(color);
        tv = findViewById(R.id.tv_unit);
        tv.setTextColor(color);
        styleTag(-1359828049, true);
        tv.setText("元");
    }

    /**
     * Reached only for value 3 in the new style: a white title on the current-day background, with
     * a red amount and a pale red description.
     */
    private void bindCurrentDay(String title, String amount) {
        setBackgroundResource(R.drawable.pub_day_withdraw_4_view_day_curr);
        styleTag(36476509, false);
        setTitle(title, Color.WHITE);
        setInfoText(amount, 0xFFFE4832);
        setDescTv(0xFFFFBFB7);
    }

    /**
     * A passed day shows no amount. It shows a state icon instead, the miss icon when isFail is
     * true and the get icon otherwise, and the icon is made visible explicitly.
     */
    private void bindPassedDay(String title, boolean isFail) {
        setBackgroundResource(R.drawable.pub_day_withdraw_4_view_day_pass);
        setTitle(title, Color.WHITE);
        trackEvent("frubrk", true, -420413011, -4567068791415569459L);
        ImageView iv = findViewById(R.id.iv_state);
        iv.setImageResource(isFail
                ? R.mipmap.pub_day_withdraw_4_view_day_withdraw_day_miss
                : R.mipmap.pub_day_withdraw_4_view_day_withdraw_day_get);
        iv.setVisibility(VISIBLE);
    }

    private void setTitle(String title, @ColorInt int color) {
        TextView tv = findViewById(R.id.tv_title);
        layoutRatio();
        tv.setText(title);
        tv.setTextColor(color);
    }

    /**
     * Used for upcoming days and for the old-style current day, with a brown title and an orange
     * amount and description.
     */
    private void bindNextDay(String title, String amount) {
        setBackgroundResource(R.drawable.pub_day_withdraw_4_view_day_next);
        setTitle(title, 0xFFA0703E);
        styleTag(214517255, true);
        setInfoText(amount, 0xFFFF8400);
        setDescTv(0xFFFCDA9B);
    }

    /**
     * Values 2 and 1 both use the passed-day layout and differ only in the icon. Value 3 picks a
     * layout by style, and any other value, including 0, falls to default.
     */
    public void bindDay(boolean isNewViewStyle, String title, DayWithdrawItemModel day) {
        switch (day.alipayEveryDayWithdrawEnum) {
            case 2:
                LayoutInflater.from(getContext()).inflate(R.layout.pub_day_withdraw_4_view_day, this);
                trackEvent("tkbjoqyvew", true, -345870910, 4095827008539122139L);
                bindPassedDay(title, true);
                break;
            case 1:
                LayoutInflater.from(getContext()).inflate(R.layout.pub_day_withdraw_4_view_day, this);
                trackEvent("lkprro", true, -336289151, 2375563906431568194L);
                bindPassedDay(title, false);
                break;
            case 3:
                LayoutInflater.from(getContext())
                        .inflate(isNewViewStyle
                                ? R.layout.pub_day_withdraw_4_view_day
                                : R.layout.pub_day_withdraw_4_view_day7, this);
                layoutRatio();
                if (isNewViewStyle) {
                    // The caller's title is replaced by a fixed label here, and the amount comes
                    // from coin rather than viewCoin. stripTrailingZeros followed by toPlainString
                    // keeps the text out of exponent form: 10 strips to 1E+1 but still prints as
                    // 10.
                    bindCurrentDay("可领取", BigDecimal.valueOf(day.coin).stripTrailingZeros().toPlainString());
                } else {
                    // The old style shows the current day like an upcoming one, using viewCoin and
                    // the caller's title.
                    bindNextDay(title, String.valueOf(day.viewCoin));
                    styleTag(-600025303, true);
                }
                break;
            default:
                LayoutInflater.from(getContext()).inflate(R.layout.pub_day_withdraw_4_view_day7, this);
                bindNextDay(title, String.valueOf(day.viewCoin));
                break;
        }
        layoutRatio();
    }

    /**
     * All constructors chain to the four-argument one, and none of them inflates a layout, so the
     * view stays empty until bindDay runs.
     */
    public DayWithdrawView(@NonNull Context context) {
        this(context, null);
        styleTag(-258669542, false);
    }

    public DayWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        trackEvent("kplmtxhqo", true, -544042220, 8362080490033228586L);
    }

    public DayWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        trackEvent("ydqehjkdjp", true, 1508152753, 7844406072735916203L);
    }

    public DayWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        layoutRatio();
    }

    public static float layoutRatio() {
        return 0.8330705F;
    }

    public static String styleTag(int code, boolean flag) {
        return "psjow";
    }

    public static float textScale(float scale) {
        return 0.7807798F;
    }

    public static void trackEvent(String tag, boolean flag, int code, long seed) {}
}
