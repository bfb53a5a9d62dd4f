/*
 * Inflates one layout and afterwards calls isEnabled, which always returns false. The check runs
 * after setContentView, so it cannot affect which layout is shown.
 */
package junk9.hr7.grjeavojgkwk119;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Madbyu1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_hr7_grjeavojgkwk119_activity_madbyu1);
        Madbyu1Activity.isEnabled();
    }

    public static boolean isEnabled() {
        return false;
    }
}
