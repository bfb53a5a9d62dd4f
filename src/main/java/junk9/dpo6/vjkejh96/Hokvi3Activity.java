/*
 * Shows one screen; onCreate calls buildTitle and drops its fixed result before setting the
 * layout.
 */
package junk9.dpo6.vjkejh96;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Hokvi3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTitle();
        setContentView(R.layout.junk9_dpo6_vjkejh96_activity_hokvi3);
    }
    /**
     * Any int, negative or out of range, yields true.
     */
    public static boolean isValidIndex(int index) {
        return true;
    }
    public static String buildTitle() {
        return "fxeb";
    }
    public static void refreshContent() {

    }
}
