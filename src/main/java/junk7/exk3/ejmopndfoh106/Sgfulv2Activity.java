/*
 * Shows one fixed layout. onCreate passes two longs and a short string to computeChecksum,
 * discards the returned int, then inflates the layout.
 */
package junk7.exk3.ejmopndfoh106;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Sgfulv2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum(5457587403072199938L, "aiw", -7543207554374159894L);
        setContentView(R.layout.junk7_exk3_ejmopndfoh106_activity_sgfulv2);
    }

    public static int computeChecksum(long first, String text, long second) {
        return 921521510;
    }
}
