/*
 * Calls a static method with an empty body before showing a fixed layout.
 */
package junk8.regcqk4.jrbehjqbbvxuu94;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ppeaupu7Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both arguments are evaluated and then ignored; nothing happens.
        doNothing(1866228130, "updot");
        setContentView(R.layout.junk8_regcqk4_jrbehjqbbvxuu94_activity_ppeaupu7);
    }

    /**
     * Empty body: any int and string, including null, are accepted silently.
     */
    public static void doNothing(int count, String text) {}
}
