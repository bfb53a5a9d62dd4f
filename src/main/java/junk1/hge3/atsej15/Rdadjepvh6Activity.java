/*
 * Shows a single layout. defaultRate is called before it and returns the same constant every time,
 * and that value is not kept.
 */
package junk1.hge3.atsej15;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Rdadjepvh6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultRate();
        setContentView(R.layout.junk1_hge3_atsej15_activity_rdadjepvh6);
    }

    public static double defaultRate() {
        return 0.13661538878149793;
    }
}
