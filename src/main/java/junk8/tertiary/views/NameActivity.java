/*
 * Calls lookupName before setting the layout. lookupName returns a fixed string and defaultLimit a
 * fixed int, so neither reads any stored state.
 */
package junk8.tertiary.views;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class NameActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        lookupName();
        setContentView(R.layout.junk8_bje7_etpmnwmdpclg100_activity_hjksnvt7);
    }

    public static int defaultLimit() {
        return 338_394_358;
    }

    public static String lookupName() {
        return "kucfjh";
    }
}
