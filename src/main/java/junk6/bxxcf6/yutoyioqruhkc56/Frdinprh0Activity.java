/*
 * An Android Activity whose onCreate only runs the platform setup and sets its content from a
 * layout resource; its static helpers each return a constant.
 */
package junk6.bxxcf6.yutoyioqruhkc56;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Frdinprh0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_bxxcf6_yutoyioqruhkc56_activity_frdinprh0);
    }

    public static long mixValue(long weight, String slot, int bias) {
        return 573808674921841241L;
    }

    public static String renderText(float width) {
        return "emlsmxu";
    }

    /**
     * False for every bias, NaN included.
     */
    public static boolean passesFilter(float bias) {
        return false;
    }
}
