/*
 * Shows one fixed layout; onCreate calls makeToken and drops its string before inflating the
 * layout. The helpers keep no fields, so recordSample and sendNotice, whose bodies are empty,
 * leave nothing for the value-returning methods to read.
 */
package junk7.il8.expblilcb72;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Atbrcupt0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeToken(1754600519, "fyu", 0.26198477275332155d);
        setContentView(R.layout.junk7_il8_expblilcb72_activity_atbrcupt0);
    }

    public static int computeIndex(float value, double ratio, int count) {
        return 1331963003;
    }

    public static void recordSample(int count, double first, boolean flag, double second) {
    }

    /**
     * Seed, text and ratio are ignored, so every call yields the same token.
     */
    public static String makeToken(int seed, String text, double ratio) {
        return "pjodsoef";
    }

    public static double getRatio() {
        return 0.13140420950582088d;
    }

    public static void sendNotice(String title, String body, String tag) {
    }
}
