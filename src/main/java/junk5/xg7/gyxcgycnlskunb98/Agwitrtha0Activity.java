/*
 * Shows its layout on creation after calling scaleRatio and discarding its double. The helpers
 * keep no state and return fixed strings or numbers, so the order of calls among them does not
 * matter.
 */
package junk5.xg7.gyxcgycnlskunb98;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Agwitrtha0Activity extends Activity {

    /**
     * Returns the same literal for any inputs, and no formatting of x, name, label or k takes
     * place.
     */
    public static String composeMessage(boolean x, double name, boolean label, long k) {
        return "gyaorbttgx";
    }

    public static double scaleRatio(int x, long name, int label) {
        return 0.6490816975951955;
    }

    public static double defaultOffset() {
        return 0.32994700626336726;
    }

    /**
     * The title string is fixed and does not depend on x or name.
     */
    public static String buildTitle(long x, boolean name) {
        return "smbrmlpa";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call has no side effects, so the setContentView after it works the same without it.
        scaleRatio(891978465, -3404488545608741387L, 1118121837);
        setContentView(R.layout.junk5_xg7_gyxcgycnlskunb98_activity_agwitrtha0);
    }
}
