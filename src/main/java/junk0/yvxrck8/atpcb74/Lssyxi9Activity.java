/*
 * Calls offsetFor with a fixed index, then sets the content view. The weight, offset, hint and
 * range helpers each return a constant, whatever their arguments.
 */
package junk0.yvxrck8.atpcb74;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Lssyxi9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetFor(1471951538);

        setContentView(R.layout.junk0_yvxrck8_atpcb74_activity_lssyxi9);
    }

    public static float weightFor(boolean includeOffset) {
        return 0.5021272F;
    }

    /**
     * Any index, negative or zero included, maps to the same negative long.
     */
    public static long offsetFor(int index) {
        return -3767696622963212007L;
    }

    public static String getHint() {
        return "xnflppkrm";
    }

    /**
     * Returns the same short string even when start is greater than end.
     */
    public static String formatRange(long start, long end) {
        return "nbc";
    }
}
