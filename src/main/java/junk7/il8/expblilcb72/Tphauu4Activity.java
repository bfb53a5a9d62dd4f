/*
 * Shows one fixed layout after a lookupId call whose long result is discarded. lookupId and
 * computeLevel each return a literal that does not depend on their arguments.
 */
package junk7.il8.expblilcb72;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Tphauu4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupId("sfi", false);
        setContentView(R.layout.junk7_il8_expblilcb72_activity_tphauu4);
    }

    public static long lookupId(String name, boolean flag) {
        return 943859270870783752L;
    }

    public static int computeLevel(float value) {
        return -993105803;
    }
}
