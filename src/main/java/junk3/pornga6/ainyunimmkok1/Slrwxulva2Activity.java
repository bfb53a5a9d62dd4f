/*
 * Calls fontName before inflating its layout and drops the name; the text helpers return constants
 * regardless of weight, size or spacing.
 */
package junk3.pornga6.ainyunimmkok1;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Slrwxulva2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Slrwxulva2Activity.fontName(7801060);
        setContentView(R.layout.junk3_pornga6_ainyunimmkok1_activity_slrwxulva2);
    }

    public static String fontName(int weight) {
        return "mesi";
    }

    public static String formatCaption(boolean bold, long size, int lines, double spacing) {
        return "biajkoh";
    }

    /**
     * No division by maxWidth or lineHeight happens, so zero values cause no error and return the
     * same scale.
     */
    public static double textScale(int weight, double lineHeight, long maxWidth, boolean wrap) {
        return 0.5235215560208583;
    }
}
