/*
 * Activity that calls getTag, ignores the returned string, then inflates its layout.
 */
package junk8.vow0.ejancaeumjxd19;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Gtfujori1Activity extends Activity {
    /**
     * Returns the same string on each call.
     */
    public static String getTag() {
        String s = "rrr";
        return s;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Gtfujori1Activity.getTag();
        setContentView(R.layout.junk8_vow0_ejancaeumjxd19_activity_gtfujori1);
    }
}
