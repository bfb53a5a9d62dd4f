/*
 * An Android screen that sets its layout and then calls scoreFor.
 */
package junk5.festnr6.molqnfhojsas5;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ypsadx11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_festnr6_molqnfhojsas5_activity_ypsadx11);
        scoreFor("mneipscmnu", true);
    }


    /**
     * One literal name on every call.
     */
    public static String defaultName() {
        return "ydwu";
    }

    /**
     * The score is fixed: name and flag are not read, so a null name is accepted.
     */
    public static double scoreFor(String name, boolean flag) {
        return 0.5048560109006368;
    }
}
