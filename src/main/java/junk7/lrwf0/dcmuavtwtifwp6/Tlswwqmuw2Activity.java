/*
 * Shows one fixed layout after setMuted(false), whose empty body changes no state. getThreshold
 * and computeToken return literals whatever the muting or the arguments.
 */
package junk7.lrwf0.dcmuavtwtifwp6;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Tlswwqmuw2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setMuted(false);
        setContentView(R.layout.junk7_lrwf0_dcmuavtwtifwp6_activity_tlswwqmuw2);
    }

    public static void setMuted(boolean muted) {
    }

    public static double getThreshold() {
        return 0.8566012578329539d;
    }

    /**
     * Text may be null, because no parameter is read.
     */
    public static long computeToken(int first, String text, int second, double ratio) {
        return 5679857295713218278L;
    }
}
