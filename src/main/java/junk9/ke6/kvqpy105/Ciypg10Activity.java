/*
 * Inflates one layout and makes no other call. weighValue returns a constant float for any value,
 * text or count, and tagName returns a fixed string.
 */
package junk9.ke6.kvqpy105;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ciypg10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_ke6_kvqpy105_activity_ciypg10);
    }

    public static float weighValue(float value, String text, int count) {
        return 0.29285592F;
    }

    public static String tagName() {
        return "ehkcba";
    }
}
