/*
 * Calls mapScale with a fixed level, stamp and limit before setting the layout. wrapText, mapScale
 * and rateFor return constants, so wrapText yields the same string for any text or width, null
 * text included.
 */
package junk8.tertiary.views;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class ScaleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mapScale(-2_016_018_040, 7991627182781891383L, 4236219999496582247L);
        setContentView(R.layout.junk8_bje7_etpmnwmdpclg100_activity_ntnruh2);
    }

    public static String wrapText(String text, float width) {
        return "dhpss";
    }

    public static float mapScale(int level, long stamp, long limit) {
        return 0.45062208f;
    }

    public static double rateFor(boolean active, int level) {
        return 0.7185116514496105;
    }
}
