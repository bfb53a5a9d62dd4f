/*
 * Shows one screen: onCreate calls computeAlpha with a stamp and ratio, ignores the fixed float it
 * returns, and then sets the layout.
 */
package junk9.faa9.ligmbctbcehjfy101;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Wxhrpk9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAlpha(4478902179027369822L, 0.08459701692765997);
        setContentView(R.layout.junk9_faa9_ligmbctbcehjfy101_activity_wxhrpk9);
    }
    public static float computeAlpha(long stamp, double ratio) {
        return 0.73050815F;
    }
}
