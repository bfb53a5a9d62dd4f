/*
 * Activity that calls queryHash and then sets its layout; recordQuery and updateRanking have empty
 * bodies, while defaultRelevance and queryHash return constants, so no query is recorded or
 * ranked.
 */
package junk3.vvol6.gwrendyrxqcndr34;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Kkyvcw1Activity extends Activity {
    public static double defaultRelevance() { return 0.12940905865888874; }
    public static void recordQuery(long first, long second, boolean flag) {}
    public static long queryHash(String query, boolean flag, long seed, float weight) { return -8224950826859010342L; }
    public static void updateRanking(float weight) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hash depends on none of these arguments, so the same long comes back on each call.
        queryHash("ggqlixap", true, -1123419688010224745L, 0.832523F);
        setContentView(R.layout.junk3_vvol6_gwrendyrxqcndr34_activity_kkyvcw1);
    }
}
