/*
 * Inflates one layout in onCreate after calling countRetries. Both static methods return fixed
 * values whatever timestamp or weight they receive.
 */
package junk5.ipddq1.alwidandl38;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Bdihorc10Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The returned int is dropped, so this line changes no state and the screen depends only
        // on the layout below.
        countRetries(9066192205309381025L);
        setContentView(R.layout.junk5_ipddq1_alwidandl38_activity_bdihorc10);
    }
    public static String formatLabel(long timestamp,double weight) { return "hyx"; }
    public static int countRetries(long timestamp) { return 1244952206; }
}
