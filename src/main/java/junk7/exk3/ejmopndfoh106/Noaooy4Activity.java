/*
 * Shows one fixed layout; onCreate calls buildKey and discards its string, then inflates the
 * layout. Every static helper here ignores its arguments and either returns a literal or does
 * nothing, so they share no state.
 */
package junk7.exk3.ejmopndfoh106;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Noaooy4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey("gokqch", true, 0.05445865179735199);
        setContentView(R.layout.junk7_exk3_ejmopndfoh106_activity_noaooy4);
    }

    public static long computeSeed(float value) {
        return -2868439908958598500L;
    }

    public static String buildKey(String text, boolean flag, double ratio) {
        return "rvaybaftah";
    }

    public static int resolveCode(boolean flag, int code, String text) {
        return 1447848670;
    }

    /**
     * The body is empty, so nothing is recorded for any flag, name, value or detail.
     */
    public static void logEvent(boolean flag, String name, float value, String detail) {
    }

    public static String formatTitle(String title) {
        return "uvipjidg";
    }
}
