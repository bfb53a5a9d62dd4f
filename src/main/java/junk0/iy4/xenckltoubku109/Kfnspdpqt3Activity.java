/*
 * An Android activity that shows one layout resource when it is created. Its static helpers return
 * fixed doubles or strings or have empty bodies, and none reads its parameters.
 */
package junk0.iy4.xenckltoubku109;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Kfnspdpqt3Activity extends Activity {

    /**
     * Gives the same double for any inputs; for example (0, 0, 0) and (Long.MAX_VALUE, -1, 5)
     * return the same value.
     */
    public static double floorValue(long timeMarker, int slot, int count) {
        return 0.20046265229183557d;
    }

    public static void clearCount(int slot) {
    }

    public static double ceilingValue() {
        return 0.44541190293641650000d;
    }

    /**
     * Empty body, so nothing is stored.
     */
    public static void recordAmount(int slot, double frequency) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The returned string is dropped and none of the four arguments is read.
        Kfnspdpqt3Activity.bannerText(5093515117871096348L, 149753267, 1808787101, 0.18771630000f);
        setContentView(R.layout.junk0_iy4_xenckltoubku109_activity_kfnspdpqt3);
    }

    public static String bannerText(long timeMarker, int slot, int count, float level) {
        return "echhnlctbd";
    }
}
