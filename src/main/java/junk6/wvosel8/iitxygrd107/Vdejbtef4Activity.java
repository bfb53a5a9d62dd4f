/*
 * Displays one screen from its layout resource after calling baseStamp; the four static helpers
 * return constants, so buildName yields the same name for any index, label, gap or width.
 */
package junk6.wvosel8.iitxygrd107;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Vdejbtef4Activity extends Activity {

    public static long baseStamp() {
        return 5907953586295134242L;
    }

    public static float sizeRatio(long total, int count, String tag, float delta) {
        return 0.787012F;
    }

    public static String prefixText() {
        return "wry";
    }

    public static String buildName(int index, String label, float gap, int width) {
        return "kerdjphlu";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseStamp();
        setContentView(R.layout.junk6_wvosel8_iitxygrd107_activity_vdejbtef4);
    }
}
