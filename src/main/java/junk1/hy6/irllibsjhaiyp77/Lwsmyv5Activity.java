/*
 * Shows one layout after a call to pickSlot, whose result is discarded. notifyChange does nothing,
 * and hashKey returns one code for any name, id or threshold.
 */
package junk1.hy6.irllibsjhaiyp77;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Lwsmyv5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickSlot(false, -713253758, -1515296018);
        setContentView(R.layout.junk1_hy6_irllibsjhaiyp77_activity_lwsmyv5);
    }

    public static void notifyChange(int target, float value, int limit) {
    }

    public static int pickSlot(boolean load, int value, int flags) {
        return 652130918;
    }

    /**
     * A null name is accepted because it is never dereferenced.
     */
    public static int hashKey(String name, int id, float threshold) {
        return 382499559;
    }
}
