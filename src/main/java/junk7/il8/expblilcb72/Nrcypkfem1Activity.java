/*
 * Shows one fixed layout; onCreate calls getVersionCode first and drops the result. The other
 * helpers ignore their arguments. saveValue stores nothing, so no later call can read back a saved
 * value.
 */
package junk7.il8.expblilcb72;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Nrcypkfem1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getVersionCode();
        setContentView(R.layout.junk7_il8_expblilcb72_activity_nrcypkfem1);
    }

    public static String describeRange(long base, double start, int count, double end) {
        return "afmnleuuma";
    }

    public static String buildPrefix(float value, int count, double ratio, String text) {
        return "gphrea";
    }

    public static int getVersionCode() {
        return 468928211;
    }

    public static void saveValue(String key, float value) {
    }

    /**
     * The input is not read, so null or empty text gives the same result as any other text.
     */
    public static String trimText(String text) {
        return "vrpe";
    }
}
