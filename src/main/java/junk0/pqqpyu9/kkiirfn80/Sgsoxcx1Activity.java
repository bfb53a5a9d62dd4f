/*
 * Activity that passes a literal alpha, style string and flag to applyStyle, then inflates its
 * layout.
 */
package junk0.pqqpyu9.kkiirfn80;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Sgsoxcx1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Sgsoxcx1Activity.applyStyle(0.91020215F, "losfgqtovy", true);
        this.setContentView(R.layout.junk0_pqqpyu9_kkiirfn80_activity_sgsoxcx1);
    }

    /**
     * Empty body, so the style arguments from onCreate reach nothing and the view is unchanged.
     */
    public static void applyStyle(float alpha, String style, boolean flag) {
    }

    public static double getOpacity() {
        return 0.1132058573227408D;
    }

    /**
     * Returns true for any flag, text (even null) and value.
     */
    public static boolean isVisible(boolean flag, String text, float value) {
        return true;
    }
}
