/*
 * Activity that inflates its layout in onCreate; its static helpers ignore their arguments and
 * return fixed constants or do nothing, so none of them change state.
 */
package junk3.txmc4.odojypafh39;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Bccov3Activity extends Activity {
    public static void logEvent(double value, String label) {}
    public static double computeRatio(double first, double second) { return 0.26726285863836674; }
    public static void recordMetric(int id, String label, int first, int second) {}
    public static int readVersionCode() { return 815542142; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_txmc4_odojypafh39_activity_bccov3);
        // Runs after setContentView; the returned constant is not stored, so the screen looks the
        // same without this call.
        computeRatio(0.6121320785993107, 0.0670598631673397);
    }
}
