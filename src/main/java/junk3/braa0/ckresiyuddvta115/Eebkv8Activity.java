/*
 * Shows a fixed layout. computeCount returns one constant int whatever count or flag it receives.
 */
package junk3.braa0.ckresiyuddvta115;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Eebkv8Activity extends Activity {

    public static int computeCount(int count, boolean flag) {
        return 1318740987;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned count is dropped, so only setContentView has an effect.
        computeCount(347002905, true);
        setContentView(R.layout.junk3_braa0_ckresiyuddvta115_activity_eebkv8);
    }
}
