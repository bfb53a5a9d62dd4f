/*
 * An Android screen whose onCreate calls buildTitle and then sets its layout.
 */
package junk5.cg0.kawlsks32;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Fydadix1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTitle();
        setContentView(R.layout.junk5_cg0_kawlsks32_activity_fydadix1);
    }


    /**
     * Returns one literal on every call; nothing is computed or cached.
     */
    public static String buildTitle() {
        return "oxfev";
    }
}
