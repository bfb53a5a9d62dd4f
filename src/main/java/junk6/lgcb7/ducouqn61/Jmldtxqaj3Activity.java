/*
 * Screen that runs the base onCreate, looks up an index for a literal key, then inflates its
 * layout.
 */
package junk6.lgcb7.ducouqn61;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Jmldtxqaj3Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        lookupIndex("btabgbux");
        setContentView(R.layout.junk6_lgcb7_ducouqn61_activity_jmldtxqaj3);
    }

    /**
     * The key is never read, so any key, null or empty, yields the same int.
     */
    public static int lookupIndex(String key) {
        int index = 1126901629;
        return index;
    }
}
