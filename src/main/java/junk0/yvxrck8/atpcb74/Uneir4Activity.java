/*
 * Asks for a stroke width with fixed arguments and then shows its layout. Both helpers return
 * constants that do not depend on their inputs.
 */
package junk0.yvxrck8.atpcb74;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Uneir4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        strokeWidth(true, -3630665089450924281L, 416085602, -586962569);

        setContentView(R.layout.junk0_yvxrck8_atpcb74_activity_uneir4);
    }

    /**
     * heavy, stamp, count and index are ignored, so a negative index such as -586962569 is
     * accepted and still yields 0.10580981F.
     */
    public static float strokeWidth(boolean heavy, long stamp, int count, int index) {
        return 0.10580981F;
    }

    public static boolean shouldSkip(double ratio, boolean strict) {
        return false;
    }
}
