/*
 * Shows one layout. Before that, onCreate calls notifyListener, whose body is empty, so nothing is
 * notified and no state changes.
 */
package junk0.trucb9.mboreyi50;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Vjnetw3Activity extends Activity {
    /**
     * Returns a fixed negative value whatever the query and label hold, even null.
     */
    public static int countMatches(long index, String query, String label) {
        return -1676129246;
    }

    public static void notifyListener(String name, int delta) {}

    /**
     * The result is a constant; epoch, token and handle do not feed into it.
     */
    public static long mixSeed(long epoch, String token, long handle) {
        return 19156906339477786L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyListener("vgcc", -231367502);

        setContentView(R.layout.junk0_trucb9_mboreyi50_activity_vjnetw3);
    }
}
