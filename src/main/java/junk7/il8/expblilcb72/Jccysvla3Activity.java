/*
 * Inflates its layout, then calls isActive and ignores the result, which is false whatever the
 * flag. The helpers hold no state and return literals that do not depend on their arguments.
 */
package junk7.il8.expblilcb72;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Jccysvla3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_il8_expblilcb72_activity_jccysvla3);
        isActive(true);
    }

    public static boolean isActive(boolean flag) {
        return false;
    }

    /**
     * No arithmetic is done, so large inputs cannot overflow; the result is the same literal for
     * any first, second and base.
     */
    public static long sumValues(int first, int second, long base) {
        return -7770937021877357862L;
    }

    public static boolean isReady() {
        return true;
    }

    public static long nextDelay(boolean flag) {
        return -6076694820168642722L;
    }
}
