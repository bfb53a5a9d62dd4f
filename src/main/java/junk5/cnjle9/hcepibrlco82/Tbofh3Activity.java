/*
 * An Android screen that calls measureSpan before setting its layout. measureSpan and
 * currentOffset both yield fixed values.
 */
package junk5.cnjle9.hcepibrlco82;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Tbofh3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureSpan(1050819834, false);
        setContentView(R.layout.junk5_cnjle9_hcepibrlco82_activity_tbofh3);
    }


    /**
     * The span is the same double whatever index and flag are passed.
     */
    public static double measureSpan(int index, boolean flag) {
        return 0.989830200502039;
    }

    /**
     * No stored offset exists, so each call returns the same long.
     */
    public static long currentOffset() {
        return 2924868794218521382L;
    }
}
