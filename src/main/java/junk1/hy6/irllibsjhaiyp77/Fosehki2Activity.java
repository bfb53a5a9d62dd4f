/*
 * Calls isAllowed, which always returns true, ignores the result and then shows its layout.
 * defaultAlpha returns a fixed float.
 */
package junk1.hy6.irllibsjhaiyp77;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Fosehki2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed();
        setContentView(R.layout.junk1_hy6_irllibsjhaiyp77_activity_fosehki2);
    }

    public static boolean isAllowed() {
        return true;
    }

    public static float defaultAlpha() {
        return 0.17070663f;
    }
}
