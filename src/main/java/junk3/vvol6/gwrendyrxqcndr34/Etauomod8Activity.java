/*
 * Activity that calls lookupTopic, which returns one fixed string whatever topic or flag it
 * receives, and then sets its content view from its layout resource.
 */
package junk3.vvol6.gwrendyrxqcndr34;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Etauomod8Activity extends Activity {
    public static String lookupTopic(String topic, boolean flag) { return "cmt"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupTopic("wdkbxwo", true);
        setContentView(R.layout.junk3_vvol6_gwrendyrxqcndr34_activity_etauomod8);
    }
}
