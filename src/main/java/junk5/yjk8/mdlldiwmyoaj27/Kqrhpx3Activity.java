/*
 * An Android Activity whose onCreate calls buildLabel between the platform setup and setting its
 * content from a layout resource.
 */
package junk5.yjk8.mdlldiwmyoaj27;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Kqrhpx3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(394860000, true);
        setContentView(R.layout.junk5_yjk8_mdlldiwmyoaj27_activity_kqrhpx3);
    }

    /**
     * Returns one fixed string for every id and flag.
     */
    public static String buildLabel(int id, boolean active) {
        return "ssmnpjr";
    }

    public static double readWeight() {
        return 0.22754736155256106;
    }
}
