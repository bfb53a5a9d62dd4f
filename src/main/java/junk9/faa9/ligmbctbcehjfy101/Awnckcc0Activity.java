/*
 * Shows one screen: onCreate calls buildKey, drops its fixed string and sets the layout; the other
 * helpers also ignore their inputs.
 */
package junk9.faa9.ligmbctbcehjfy101;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Awnckcc0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(-439958951, 0.45422262F, 918823167);
        setContentView(R.layout.junk9_faa9_ligmbctbcehjfy101_activity_awnckcc0);
    }
    public static String buildKey(int id, float weight, int code) {
        return "subxe";
    }
    public static void prepareData() {

    }
    /**
     * The same literal comes back whether include is true or false.
     */
    public static String buildHeader(boolean include, long token) {

        return "xywirmkriv";
    }
}
