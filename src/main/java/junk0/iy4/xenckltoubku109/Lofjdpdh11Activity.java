/*
 * An Android activity that calls an empty helper and then shows its layout resource. Its other
 * helpers return fixed strings whatever their arguments are.
 */
package junk0.iy4.xenckltoubku109;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Lofjdpdh11Activity extends Activity {

    public static String captionText() {
        return "bkbsxindlj";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Has no body, so nothing is initialized before the layout is set.
        Lofjdpdh11Activity.initStep();
        setContentView(R.layout.junk0_iy4_xenckltoubku109_activity_lofjdpdh11);
    }

    public static String hintText(boolean isActive, String token, float intensity) {
        return "oqdaskrpx";
    }

    /**
     * Empty method with no parameters.
     */
    public static void initStep() {
    }
}
