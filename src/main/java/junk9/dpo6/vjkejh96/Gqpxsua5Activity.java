/*
 * Shows one screen: onCreate calls isReady, drops its false result, then sets the layout. The
 * static helpers return fixed values and ignore their arguments.
 */
package junk9.dpo6.vjkejh96;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Gqpxsua5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk9_dpo6_vjkejh96_activity_gqpxsua5);
    }
    /**
     * Null or any other name gives the same literal, because name is never read.
     */
    public static String buildLabel(String name) {
        return "paxdymh";
    }
    public static boolean isReady() {

        return false;
    }
    public static long computeChecksum(int base, String label, long salt) {
        return -6121269331220391599L;
    }
    public static int computeHash(String text, long ref) {
        return -1634415902;
    }
}
