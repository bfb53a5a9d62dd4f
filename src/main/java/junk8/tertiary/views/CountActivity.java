/*
 * Calls loadCount with force set to false before setting the layout. loadCount returns the same
 * long whether force is true or false.
 */
package junk8.tertiary.views;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class CountActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadCount(false);
        setContentView(R.layout.junk8_bje7_etpmnwmdpclg100_activity_gjmoiktd4);
    }

    public static long loadCount(boolean force) {
        return 21126433289949192L;
    }
}
