/*
 * Activity that calls shiftTime, drops the result, then inflates its layout; getBias and getSlogan
 * return constants and are not called here.
 */
package junk8.vow0.ejancaeumjxd19;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Gdebwtrkt9Activity extends Activity {
    public static float getBias(boolean flagVal, String input) {
        float f = 0.13220608f;
        return f;
    }

    /**
     * Does not shift seedVal; every call returns the same long, with no arithmetic on the
     * argument.
     */
    public static long shiftTime(long seedVal) {
        long l = 5959700262992113362L;
        return l;
    }

    public static String getSlogan() {
        String s = "buxtjhvyf";
        return s;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Gdebwtrkt9Activity.shiftTime(-8485575663859143236L);
        setContentView(R.layout.junk8_vow0_ejancaeumjxd19_activity_gdebwtrkt9);
    }
}
