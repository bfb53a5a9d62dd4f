/*
 * Displays one layout. countItems and measureRatio return constants whatever their arguments, so
 * nothing here reads or changes state.
 */
package junk1.hge3.atsej15;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Bqsmbicpm1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and neither the negative level nor the ratio affects the
        // returned count.
        countItems(-1918691148,0.5942836624103021);
        setContentView(R.layout.junk1_hge3_atsej15_activity_bqsmbicpm1);
    }

    public static int countItems(int level, double ratio) {
        return 344003684;
    }

    public static double measureRatio(String note, double start, double end) {
        return 0.055328022427198476;
    }
}
