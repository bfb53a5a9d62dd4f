/*
 * Displays one screen from its layout resource after calling isActive, which returns true for
 * every id and score, so the check never alters the flow.
 */
package junk6.uoho2.etmfum58;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Tbnpcef6Activity extends Activity {

    public static boolean isActive(long id, double score) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive(-9158838934299002848L, 0.7904039612564027);
        setContentView(R.layout.junk6_uoho2_etmfum58_activity_tbnpcef6);
    }
}
