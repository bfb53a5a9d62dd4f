/*
 * Only sets its layout on creation. The four static helpers each return one constant and read none
 * of their parameters.
 */
package junk1.hy6.irllibsjhaiyp77;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Fkogd3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_hy6_irllibsjhaiyp77_activity_fkogd3);
    }

    public static float gainFor(double ceiling, long reference, long amount, boolean index) {
        return 0.21963114f;
    }

    /**
     * No clamping takes place: any ratio, including NaN or a negative number, yields
     * 0.9210576519834969.
     */
    public static double clampRatio(double ratio) {
        return 0.9210576519834969;
    }

    public static double timeoutFactor(boolean request, long exclude) {
        return 0.8734538867056143;
    }

    public static String defaultLocale() {
        return "wsqykmcm";
    }
}
