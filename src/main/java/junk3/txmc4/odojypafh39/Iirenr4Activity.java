/*
 * Activity that calls resizeBrush and then inflates its layout; all five static helpers disregard
 * their arguments, so isLarge is always true, checkPressure always false, and the rest return
 * fixed numbers or nothing.
 */
package junk3.txmc4.odojypafh39;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Iirenr4Activity extends Activity {
    public static boolean isLarge(float size) { return true; }
    public static double scaleWidth(float width) { return 0.6818266764355418; }
    public static void resizeBrush(int size, long id) {}
    public static boolean checkPressure(boolean flag, float pressure, double value) { return false; }
    public static int encodeStroke(long id, String first, String second, String third) { return 1267888999; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // resizeBrush has an empty body, so these arguments reach nothing and the call cannot
        // throw.
        resizeBrush(561929284, -8258308051417452616L);
        setContentView(R.layout.junk3_txmc4_odojypafh39_activity_iirenr4);
    }
}
