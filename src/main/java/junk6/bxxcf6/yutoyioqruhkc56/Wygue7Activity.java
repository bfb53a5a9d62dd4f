/*
 * An Android Activity whose onCreate only runs the platform setup and sets its content from a
 * layout resource; clampValue and makeTag each return a constant.
 */
package junk6.bxxcf6.yutoyioqruhkc56;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Wygue7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_bxxcf6_yutoyioqruhkc56_activity_wygue7);
    }

    /**
     * Returns one small fixed float for any arguments, a null max included.
     */
    public static float clampValue(float unit, long speed, String max, long min) {
        return 0.0039465427F;
    }

    public static String makeTag(int anchor, boolean max) {
        return "bkvpk";
    }
}
