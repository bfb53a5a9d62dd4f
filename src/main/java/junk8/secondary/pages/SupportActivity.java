/*
 * Calls isSupported with fixed values before setting the layout. isSupported returns false for
 * every input and updateMetric has an empty body, so no metric is stored.
 */
package junk8.secondary.pages;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class SupportActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isSupported(0.41850997528582357, -947_434_202, 0.38980096247362506, 0.4023859f);
        setContentView(R.layout.junk8_axrr0_kfedsamgfyi65_activity_sreudyqn1);
    }

    public static boolean isSupported(double ratio, int scale, double jitter, float gain) {
        return false;
    }

    public static void updateMetric(long stamp, double ratio) {
    }
}
