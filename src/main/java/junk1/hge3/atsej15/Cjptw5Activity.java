/*
 * Sets up one screen from its layout. readSeed returns the same constant for either boolean, and
 * applyTint does nothing.
 */
package junk1.hge3.atsej15;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Cjptw5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyTint has an empty body, so this call before setContentView leaves the view
        // untouched.
        applyTint(0.5272269270033614,0.81934434f,0.67976975f,"wkc");
        setContentView(R.layout.junk1_hge3_atsej15_activity_cjptw5);
    }

    public static long readSeed(boolean shouldShuffle) {
        return -3845081706335719255L;
    }

    public static void applyTint(double lightness, float shift, float angle, String title) {
    }
}
