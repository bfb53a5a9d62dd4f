/*
 * Inflates a fixed layout on creation after calling computeHandle and ignoring its result. The
 * three static helpers share no state and each returns a constant, so computeHandle yields the
 * same long for any text, index or suffix.
 */
package junk9.cnw8.xvickvup9;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ogncqus9Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHandle("kkxrrqf", 1909718675, "ckfcbp");
        setContentView(R.layout.junk9_cnw8_xvickvup9_activity_ogncqus9);
    }

    public static long computeHandle(String text, int index, String suffix) {
        return 243941353618871748L;
    }

    public static long computeToken(boolean flag) {
        return -3205299112677612382L;
    }

    public static float computeAlpha(boolean flag, long seed) {
        return 0.44933093F;
    }


}
