/*
 * Inflates a fixed layout on creation after calling initSetup. Both initSetup and releaseResources
 * have empty bodies, so neither allocates nor frees anything.
 */
package junk9.cnw8.xvickvup9;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Xiicdh10Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSetup();
        setContentView(R.layout.junk9_cnw8_xvickvup9_activity_xiicdh10);
    }

    public static void releaseResources() {
    }

    public static void initSetup() {
    }


}
