/*
 * Shows one fixed layout after calling hashName and dropping its result. None of the five static
 * helpers reads its parameters, so each returns the same literal for every input, null strings
 * included.
 */
package junk7.exk3.ejmopndfoh106;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Otocxv0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashName("vac");
        setContentView(R.layout.junk7_exk3_ejmopndfoh106_activity_otocxv0);
    }

    public static long calculateOffset(int start, long base, float scale, int end) {
        return -9111463905879717360L;
    }

    public static float measureWeight(double first, boolean flag, double second) {
        return 0.28839898f;
    }

    /**
     * The result does not depend on name, so two different names yield the same value.
     */
    public static long hashName(String name) {
        return -5881900097387145404L;
    }

    public static long parseTimestamp(String text, double ratio) {
        return 8862606245439037909L;
    }

    public static String buildMessage(String text) {
        return "wrssgcevwr";
    }
}
