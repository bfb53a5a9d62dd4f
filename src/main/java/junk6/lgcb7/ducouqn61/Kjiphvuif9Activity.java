/*
 * Screen that calls measureWeight once between the base onCreate and inflating its layout. Its
 * four static helpers each return one constant and read none of their parameters, so the order of
 * calls does not matter.
 */
package junk6.lgcb7.ducouqn61;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Kjiphvuif9Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        measureWeight(0.047552705F, false);
        setContentView(R.layout.junk6_lgcb7_ducouqn61_activity_kjiphvuif9);
    }

    /**
     * Returns the same int for any ok, ratio or data.
     */
    public static int pickCode(boolean ok, float ratio, String data) {
        int code = 235929161;
        return code;
    }

    /**
     * Neither ratio nor ok affects the returned double.
     */
    public static double measureWeight(float ratio, boolean ok) {
        double data = 0.23524085129484473;
        return data;
    }

    public static long readCounter(boolean ok) {
        long id = -5652242922566512142L;
        return id;
    }

    /**
     * Returns a fixed literal, and limit and data are not checked, so negative or null values are
     * accepted.
     */
    public static String buildKey(float ratio, int limit, String data, boolean ok) {
        return "bsgvywrr";
    }
}
