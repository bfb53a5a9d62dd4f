/*
 * Shows one screen: onCreate calls applyScale, whose body is empty, and then sets the layout;
 * parseScore returns one constant for any text.
 */
package junk9.faa9.ligmbctbcehjfy101;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ibemib6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyScale(0.18648952F);
        setContentView(R.layout.junk9_faa9_ligmbctbcehjfy101_activity_ibemib6);
    }
    public static double parseScore(String text) {
        return 0.6823519525910234;
    }
    /**
     * The body is empty, so calling it releases nothing here.
     */
    public static void releaseResources() {

    }
    public static void applyScale(float ratio) {
    }
}
