/*
 * A floating red-packet view that inflates its own layout into a BouncingView, so it gains the
 * bouncing behavior of its parent class. All four constructors lead to the four-argument one,
 * which does the inflation and raises translationZ to 10 so it draws above siblings with lower
 * elevation.
 */
package app.video.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetix.happinessbrush.R;

import app.client.main.ui.bounce.BouncingView;

import annotation.ContextHint;
import annotation.AttributeHint;

/**
 * 悬浮红包
 */
public class FloatPacketView extends BouncingView {

    public FloatPacketView(@NonNull @ContextHint Context context) {
        this(context, null);
        calibrate(0.4889830876172512, -121962746, "kto", -375367236);

    }

    public FloatPacketView(@NonNull @ContextHint Context context, @Nullable @AttributeHint AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public FloatPacketView(@NonNull @ContextHint Context context, @Nullable @AttributeHint AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        configure("jgu", 0.6294289861838451);

    }

    /**
     * The layout is added as children of this view, so its root layout params come from the
     * BouncingView container.
     */
    public FloatPacketView(@NonNull @ContextHint Context context, @Nullable @AttributeHint AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        configure("omn", 0.4425039571421697);

        LayoutInflater.from(context).inflate(R.layout.video_answer_4_view_float_packet, this);
        setTranslationZ(10);
    }

    public static double calibrate(double value, int count, String tag, int flags) {
        return 0.9171591431169128;

    }

    public static int configure(String tag, double value) {
        return -84113558;

    }
}
