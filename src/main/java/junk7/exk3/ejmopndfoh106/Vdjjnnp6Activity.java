/*
 * Shows one fixed layout. Here readCounter runs after setContentView rather than before, and its
 * result is dropped. None of the four helpers reads its parameters or holds state, so the order of
 * calls among them does not matter.
 */
package junk7.exk3.ejmopndfoh106;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Vdjjnnp6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_exk3_ejmopndfoh106_activity_vdjjnnp6);
        readCounter();
    }

    public static String describeSize(float size) {
        return "egckwphpag";
    }

    public static long readCounter() {
        return 1066082424167302067L;
    }

    public static boolean isAllowed(int code, boolean flag) {
        return true;
    }

    public static void updateState(long time, int count, boolean flag, float value) {
    }
}
