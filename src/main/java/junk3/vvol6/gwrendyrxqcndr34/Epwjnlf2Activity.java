/*
 * Activity that calls describeUser, which ignores its id and label and returns a constant string,
 * then inflates its layout; refreshProfile has an empty body.
 */
package junk3.vvol6.gwrendyrxqcndr34;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Epwjnlf2Activity extends Activity {
    public static void refreshProfile() {}
    public static String describeUser(long id, String label) { return "hvwmcj"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeUser(-7381702452958309082L, "sgg");
        setContentView(R.layout.junk3_vvol6_gwrendyrxqcndr34_activity_epwjnlf2);
    }
}
