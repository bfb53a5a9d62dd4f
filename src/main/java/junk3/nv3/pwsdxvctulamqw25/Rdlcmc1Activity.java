/*
 * Inflates its layout and then calls formatTag, dropping the returned string; all three helpers
 * return constants independent of input.
 */
package junk3.nv3.pwsdxvctulamqw25;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Rdlcmc1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_nv3_pwsdxvctulamqw25_activity_rdlcmc1);
        Rdlcmc1Activity.formatTag("tqyrtpkguq", -4782362811692589523L, 1714454405, false);
    }

    /**
     * The prefix, id, padding and capitalized flag are all ignored, so the result is "qrhlco" for
     * any input, a null prefix included.
     */
    public static String formatTag(String prefix, long id, int padding, boolean capitalized) {
        return "qrhlco";
    }

    public static double blendAlpha(double toneShift, double moodShift) {
        return 0.5980414860104606;
    }

    public static String buildFileName() {
        return "ikhswjtvca";
    }
}
